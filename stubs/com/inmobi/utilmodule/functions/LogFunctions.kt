// Stand-in for the util module (not in this repository): logging helpers.
package com.inmobi.utilmodule.functions

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

/** A String tag is used as it is; any other object is named by its class's simple name. */
private fun tagName(tag: Any): String = if (tag is String) tag else tag.javaClass.simpleName

fun d(tag: Any, message: String) {
    Log.d(tagName(tag), message)
}

fun e(tag: Any = "Folder", message: String) {
    Log.e(tagName(tag), message)
}

fun logToFirebase(message: String) {
    Firebase.crashlytics.log(message)
}
