// Stand-in for the core module's recommendations (not in this repository): read from the local catalogue.
package com.inmobi.coremodule.recommendation

import com.inmobi.coremodule.server.CatalogueServer

class Recommendation internal constructor(private val server: CatalogueServer) {

    /** The catalogue's recommended apps, in catalogue order; new objects on every call. */
    fun getRecommendedApps(): List<CoreRecommendedApps> =
        server.catalogue().recommendedApps.map {
            CoreRecommendedApps(it.packageName, it.appName, it.genre, it.storeUri, it.priority, it.logoUrl, it.webUrl)
        }

    /** The genre of a recommended app, else the package's catalogue category; null if unknown. */
    fun getCategoryFromPackageName(packageName: String): String? {
        val catalogue = server.catalogue()
        return catalogue.recommendedApps.firstOrNull { it.packageName == packageName }?.genre
            ?: catalogue.categories[packageName]
    }
}
