package com.inmobi.appmodule.main.view.fragment

/**
 * Shows the stub section with isRefresh false, whereas the deep-link path passes true.
 */
internal suspend fun FolderHomeFragment.refreshNetworkSections() {
    showHideRecommendationCard(viewModel.recommendationSection)
    showHideStub(viewModel.stubSection, isRefresh = false)
}
