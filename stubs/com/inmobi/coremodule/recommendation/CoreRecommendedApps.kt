// Stand-in for the core module (not in this repository): an app the catalogue recommends.
package com.inmobi.coremodule.recommendation

/**
 * [uri] is the store link; one with an offer_id query parameter marks a paid app. The folder
 * rewrites [priority] when it ranks paid apps.
 */
class CoreRecommendedApps(
    val packageName: String,
    val appName: String,
    val genre: String?,
    val uri: String,
    var priority: Int?,
    val logo: String?,
    val webUrl: String
)
