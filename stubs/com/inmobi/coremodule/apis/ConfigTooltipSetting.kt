// Stand-in for the core module (not in this repository): the setting tooltip's config, parsed by Gson.
package com.inmobi.coremodule.apis

/**
 * JSON shape: {"show": true, "message": "...", "cta": "..."}. Every field has a default, so Gson
 * can build it from a partial object.
 */
data class ConfigTooltipSetting(
    val show: Boolean = false,
    val message: String? = null,
    val cta: String? = null
) {
    fun shouldShow(): Boolean = show
}
