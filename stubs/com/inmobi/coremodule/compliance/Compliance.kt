// Stand-in for the core module's compliance service (not in this repository): hands back the ads privacy flags.
package com.inmobi.coremodule.compliance

import com.inmobi.coremodule.ads.Ads

class Compliance(private val ads: Ads) {

    /** The do-not-sell flags (setting, advisory, full setting) as [Ads] reports them. */
    fun getPrivacyFlags(): Triple<Boolean, Boolean, Boolean> {
        var flags = Triple(false, false, false)
        ads.getDoNotSellStatus { setting, advisory, fullSetting -> flags = Triple(setting, advisory, fullSetting) }
        return flags
    }
}
