// Stand-in for the core module's remote config (not in this repository): catalogue values over shipped defaults.
package com.inmobi.coremodule.remoteconfig

import android.content.Context
import com.inmobi.contracts.RemoteConfigType
import com.inmobi.coremodule.server.CatalogueServer

class RemoteConfig internal constructor(private val server: CatalogueServer) {

    /** A hash of the effective values; it changes when a download brings other values. */
    val hash: Int
        get() = values().toSortedMap().toString().hashCode()

    fun getStringConfig(context: Context, key: String): String = values()[key]?.toString().orEmpty()

    fun getBooleanConfig(context: Context, key: String): Boolean =
        when (val value = values()[key]) {
            is Boolean -> value
            else -> value.toString().toBoolean()
        }

    fun getLongConfig(context: Context, key: String): Long =
        when (val value = values()[key]) {
            is Number -> value.toLong()
            else -> value?.toString()?.toLongOrNull() ?: 0L
        }

    fun downloadAllConfigs(context: Context, type: RemoteConfigType, publisherId: String) {
        server.reload()
    }

    private fun values(): Map<String, Any> = DEFAULTS + server.catalogue().remoteConfig

    private companion object {
        val DEFAULTS: Map<String, Any> = mapOf(
            // seconds before the intro's skip button shows
            "FOLDER_SKIP_DELAY" to 3L,
            "FOLDER_SRA_SETUP" to
                """{"FOLDER_SRA_REPEAT_INTERVAL":3,"FOLDER_SHOW_SRA_IF_APPS_LESS_THAN":4}""",
            "FOLDER_SHOW_OOBE_SCREEN" to true,
            "FOLDER_ENRICH_EDUCATION_SETUP" to
                """{"FOLDER_EDUCATION_ENRICH_SETUP_CONDITION":"ONCE","FOLDER_EDUCATION_OPEN_INTERVAL":3,""" +
                """"FOLDER_EDUCATION_ENRICH_STATE":false}""",
            "FOLDER_WIDGET_POPUP_FIRST_SHOW_INTERVAL" to 3L,
            "FOLDER_WIDGET_NUDGE_POPUP_INTERVAL" to 5L,
            "FOLDER_WIDGET_RED_DOT_DAYS" to 7L
        )
    }
}
