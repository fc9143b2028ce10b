/*
 * Returns the view model's stub-list cleanup result for the hosting activity.
 */
package com.inmobi.appmodule.main.view.fragment

internal suspend fun FolderHomeFragment.isStubDbUpdated(): Boolean {
    return viewModel.cleanStubList(requireActivity())
}
