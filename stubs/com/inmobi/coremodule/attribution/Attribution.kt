// Stand-in for the core module's attribution (not in this repository): counts the bulk sends, nothing is uploaded.
package com.inmobi.coremodule.attribution

import java.util.concurrent.atomic.AtomicInteger

class Attribution {

    private val sends = AtomicInteger()

    /** How many times attribution was sent. */
    val bulkAttributionsSent: Int
        get() = sends.get()

    fun sendBulkAttribution() {
        sends.incrementAndGet()
    }
}
