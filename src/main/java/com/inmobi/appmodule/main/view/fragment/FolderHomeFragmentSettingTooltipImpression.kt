/*
 * Reports an impression of the settings tooltip with its message and CTA copy, or empty strings
 * when no view exists.
 */
package com.inmobi.appmodule.main.view.fragment

import java.util.HashMap

internal fun FolderHomeFragment.logTooltipShown() {
    val data = HashMap<String, String>()
    data["message"] = settingTooltipView?.tooltipMessage ?: ""
    data["cta_copy"] = settingTooltipView?.tooltipCTACopy ?: ""
    viewModel.trackEvents("FOLDER_SETTINGS_ENHANCE_TOOLTIP_IMPRESSION", data)
}
