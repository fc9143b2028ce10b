// Stand-in for the core module's attribution (not in this repository): nothing is sent.
package com.inmobi.coremodule.attribution

class Attribution {

    fun sendBulkAttribution() {
    }
}
