// Stand-in for the enrich SDK (not in this repository): a plain enrich section shown when toggled on.
package com.inmobi.folderenrichsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class EnrichFragment : Fragment() {

    /** The last state passed to [onEnrichToggled]. */
    var isEnrichEnabled = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "Deals for your shopping apps"
            visibility = if (isEnrichEnabled) View.VISIBLE else View.GONE
        }

    fun onEnrichToggled(enabled: Boolean) {
        isEnrichEnabled = enabled
        view?.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
