// Stand-in for the folder SDK's server (not in this repository): one local JSON catalogue named by the host.
package com.inmobi.coremodule.server

import android.content.Context
import com.inmobi.utilmodule.functions.getMetaData
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the asset file named by the application meta-data com.inmobi.coremodule.CATALOGUE, on
 * first use and again on [reload]. Schema (every part optional):
 *
 * ```
 * {
 *   "categories": { "<package name>": "<category, e.g. SHOPPING>" },
 *   "recommended_apps": [
 *     { "package_name": "..", "app_name": "..", "genre": "..", "priority": 7,
 *       "logo_url": "https://..", "store_uri": "https://..?id=..[&offer_id=N]", "web_url": "https://.." }
 *   ],
 *   "remote_config": { "<key>": <string, number, boolean, or object (read as its JSON text)> }
 * }
 * ```
 */
internal class CatalogueServer(private val context: Context) {

    @Volatile
    private var loaded: Catalogue? = null

    fun catalogue(): Catalogue = loaded ?: reload()

    @Synchronized
    fun reload(): Catalogue = load().also { loaded = it }

    private fun load(): Catalogue {
        val name = getMetaData(context, CATALOGUE_KEY).ifEmpty { return Catalogue(emptyMap(), emptyList(), emptyMap()) }
        val json = JSONObject(context.assets.open(name).bufferedReader().use { it.readText() })
        return Catalogue(
            categories = json.optJSONObject("categories")?.toMap { getString(it) }.orEmpty(),
            recommendedApps = json.optJSONArray("recommended_apps")?.objects()?.map { it.toApp() }.orEmpty(),
            remoteConfig = json.optJSONObject("remote_config")?.toMap {
                when (val value = get(it)) {
                    is JSONObject, is JSONArray -> value.toString()
                    else -> value
                }
            }.orEmpty()
        )
    }

    private fun JSONObject.toApp() = CatalogueApp(
        packageName = getString("package_name"),
        appName = getString("app_name"),
        genre = optString("genre").ifEmpty { null },
        priority = if (has("priority")) getInt("priority") else null,
        logoUrl = optString("logo_url").ifEmpty { null },
        storeUri = optString("store_uri"),
        webUrl = optString("web_url")
    )

    private fun <V> JSONObject.toMap(value: JSONObject.(String) -> V): Map<String, V> =
        keys().asSequence().associateWith { value(it) }

    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    private companion object {
        const val CATALOGUE_KEY = "com.inmobi.coremodule.CATALOGUE"
    }
}

internal class Catalogue(
    val categories: Map<String, String>,
    val recommendedApps: List<CatalogueApp>,
    val remoteConfig: Map<String, Any>
)

internal class CatalogueApp(
    val packageName: String,
    val appName: String,
    val genre: String?,
    val priority: Int?,
    val logoUrl: String?,
    val storeUri: String,
    val webUrl: String
)
