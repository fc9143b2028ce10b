package com.inmobi.appmodule.main.view.fragment

/**
 * Shows the stub section with isDeepLink false, whereas the deep-link path passes true.
 */
internal suspend fun observeNetworkRefreshWork(fragment: FolderHomeFragment) = with(fragment) {
    showHideRecommendationCard(viewModel.recommendationSection)
    showHideStub(viewModel.stubSection, isDeepLink = false)
}
