// Stand-in for the onboarding module (not in this repository): the plain loading screen of the folder.
package com.inmobi.onboarding.loader

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

open class ShowLoadingFolder : Fragment() {

    /** The views of the loading screen, built in code. */
    class Binding(val title: TextView, val loaderView: ProgressBar)

    protected lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply {
            text = "Finding your shopping apps"
            gravity = Gravity.CENTER
        }
        val loaderView = ProgressBar(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(title)
            addView(loaderView)
        }
        binding = Binding(title, loaderView)
        return root
    }
}
