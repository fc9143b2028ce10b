/*
 * Forwards the enrich switch state to any enrich fragment, then hides the shimmer layout.
 */
package com.inmobi.appmodule.main.view.fragment

import android.view.View

internal suspend fun addEnrichFragmentOnMain(fragment: FolderHomeFragment) = with(fragment) {
    viewModel.enrichFragment?.onEnrichToggled(binding.switchEnrich.isChecked)
    binding.shimmerLayout.visibility = View.GONE
}
