package com.inmobi.appmodule.main.view.fragment

private suspend fun FolderHomeFragment.initBaseUiAction() {
    showHideEnrichToggle(viewModel.enrichSection)
    // The stub is shown only when not opened from the recommended deep link.
    if (!viewModel.openedFromRecommendedDeepLink) {
        viewModel.openedFromRecommendedDeepLink = false
        showHideStub(viewModel.stubSection)
    }
    showHideRecommendationCard(viewModel.recommendationSection)
    initWidgetSetUpPopup()
}
