// Stand-in for the util module (not in this repository): deep-link parsing.
package com.inmobi.utilmodule.helper

import android.net.Uri

object DeeplinkHelper {

    /** The screen is the link's last path segment; value holds its query parameters. */
    data class DeeplinkData(val screen: String?, val value: Map<String, String>?)

    fun getDeeplinkData(uri: Uri?): DeeplinkData? {
        if (uri == null) return null
        return DeeplinkData(
            screen = uri.lastPathSegment,
            value = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
        )
    }
}
