package com.inmobi.appmodule.main.viewmodel

/**
 * The do-not-sell flags last reported by the ads SDK; false until the first report.
 */
object PrivacyManager {
    var shouldDisplayDmnDescription = false
    var shouldDisplayDmnSettings = false
    var shouldDisplayShortDmnSettings = false
}
