/*
 * Shows the stub section for a deep link; an unselected switch also saves the interaction
 * preference and calls onStubClicked(false).
 */
package com.inmobi.appmodule.main.view.fragment

internal suspend fun observeStubDeepLinkWork(fragment: FolderHomeFragment) = with(fragment) {
    showHideStub(viewModel.stubSection, true)
    if (!binding.switchStub.isSelected) {
        viewModel.saveBooleanPref("FOLDER_USER_INTERACTED_WITH_STUB", true)
        onStubClicked(false)
    }
}
