// Stand-in for the core module (not in this repository): the folder's deep links, on the host's deep-link host.
package com.inmobi.coremodule.deeplink

import android.content.Context
import android.content.pm.PackageManager

/**
 * Links read "swish://<host><path>", where host is the application meta-data
 * com.swish.folder.FOLDER_DEEPLINK_HOST.
 */
class DeepLinks(private val context: Context) {

    private val host: String by lazy {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.swish.folder.FOLDER_DEEPLINK_HOST").orEmpty()
    }

    val appRecommendationDeeplink: String
        get() = link(DeepLinkPath.APP_RECOMMENDATION)

    val settingDeepLink: String
        get() = link(DeepLinkPath.SETTINGS)

    val widgetPopupDeepLink: String
        get() = link(DeepLinkPath.WIDGET_SETUP)

    fun getHomeDeepLink(): String = link(DeepLinkPath.HOME)

    private fun link(path: DeepLinkPath) = "swish://$host${path.path}"
}
