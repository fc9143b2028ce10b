/*
 * Stores 0 under the setting-tooltip visibility preference key through the view model.
 */
package com.inmobi.appmodule.main.view.fragment

internal fun FolderHomeFragment.saveSettingTooltipVisibility() {
    viewModel.saveIntPref("FOLDER_SETTING_TOOLTIP_VISIBILITY", 0)
}
