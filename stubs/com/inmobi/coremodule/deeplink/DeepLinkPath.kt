// Stand-in for the core module (not in this repository): the paths of the folder's deep links.
package com.inmobi.coremodule.deeplink

enum class DeepLinkPath(val path: String) {
    WIDGET_SETUP("/widgetsetup"),
    LAUNCH_WIDGET_SETUP("/launchwidgetsetup"),
    APP_RECOMMENDATION("/apprecommendation"),
    HOME("/home"),
    SETTINGS("/settings")
}
