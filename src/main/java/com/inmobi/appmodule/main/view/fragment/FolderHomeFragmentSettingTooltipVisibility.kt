/*
 * Reads the setting-tooltip visibility preference, with -1 as the default.
 */
package com.inmobi.appmodule.main.view.fragment

internal fun FolderHomeFragment.fetchTooltipVisibility(): Int {
    return viewModel.getIntPref("FOLDER_SETTING_TOOLTIP_VISIBILITY", -1)
}
