/*
 * Builds the base UI from view model sections; the stub is shown or hidden only when not opened
 * from the recommended deep link.
 */
package com.inmobi.appmodule.main.view.fragment

internal suspend fun initBaseUIAsync(fragment: FolderHomeFragment) = with(fragment) {
    showHideEnrichToggle(viewModel.enrichSection)
    if (!viewModel.openedFromRecommendedDeepLink) {
        viewModel.openedFromRecommendedDeepLink = false
        showHideStub(viewModel.stubSection)
    }
    showHideRecommendationCard(viewModel.recommendationSection)
    initWidgetSetUpPopup()
}
