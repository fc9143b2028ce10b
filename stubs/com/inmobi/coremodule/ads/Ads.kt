// Stand-in for the core module's ads privacy service (not in this repository): no do-not-sell UI is offered.
package com.inmobi.coremodule.ads

class Ads {

    /** Calls back at once: no do-not-sell setting, advisory or full setting to show. */
    fun getDoNotSellStatus(
        callback: (isDmnSettingVisible: Boolean, isDmnAdvisoryVisible: Boolean, isDmnFullSettingVisible: Boolean) -> Unit
    ) {
        callback(false, false, false)
    }
}
