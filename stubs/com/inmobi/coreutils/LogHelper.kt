// Stand-in for the core utils module (not in this repository): debug logging.
package com.inmobi.coreutils

import android.util.Log

object LogHelper {

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
