// Stand-in for the core module (not in this repository): the folder's deep links, on the host's deep-link host.
package com.inmobi.coremodule.deeplink

import android.content.Context
import com.inmobi.utilmodule.functions.getMetaData

/**
 * Links read "swish://<host><path>", where host is the application meta-data
 * com.swish.folder.FOLDER_DEEPLINK_HOST.
 */
class DeepLinks(private val context: Context) {

    private val host: String by lazy { getMetaData(context, "com.swish.folder.FOLDER_DEEPLINK_HOST") }

    val appRecommendationDeeplink: String
        get() = link(DeepLinkPath.APP_RECOMMENDATION)

    val settingDeepLink: String
        get() = link(DeepLinkPath.SETTINGS)

    val widgetPopupDeepLink: String
        get() = link(DeepLinkPath.WIDGET_SETUP)

    fun getHomeDeepLink(): String = link(DeepLinkPath.HOME)

    private fun link(path: DeepLinkPath) = "swish://$host${path.path}"
}
