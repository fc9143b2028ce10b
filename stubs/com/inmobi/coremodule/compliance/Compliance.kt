// Stand-in for the core module's compliance service (not in this repository): hands back the ads privacy flags.
package com.inmobi.coremodule.compliance

import com.inmobi.coremodule.ads.Ads
import java.util.concurrent.atomic.AtomicInteger

class Compliance(private val ads: Ads) {

    private val requests = AtomicInteger()

    /** How many times the privacy flags were asked for. */
    val privacyFlagRequests: Int
        get() = requests.get()

    /** The do-not-sell flags (setting, advisory, full setting) as [Ads] reports them. */
    fun getPrivacyFlags(): Triple<Boolean, Boolean, Boolean> {
        requests.incrementAndGet()
        var flags = Triple(false, false, false)
        ads.getDoNotSellStatus { setting, advisory, fullSetting -> flags = Triple(setting, advisory, fullSetting) }
        return flags
    }
}
