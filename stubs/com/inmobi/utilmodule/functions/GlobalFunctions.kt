// Stand-in for the util module (not in this repository): opening store and web links.
package com.inmobi.utilmodule.functions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object GlobalFunctions {

    fun openAppCTA(url: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
