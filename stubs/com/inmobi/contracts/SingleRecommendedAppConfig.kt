// Stand-in for the contracts module (not in this repository): which single recommended app the folder may show.
package com.inmobi.contracts

/**
 * A data class: its toString() is persisted by the folder to detect a changed config.
 */
data class SingleRecommendedAppConfig(
    val genre: String?,
    val onlyPaidApps: Boolean
)
