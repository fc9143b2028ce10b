// Stand-in for the widget module (not in this repository): records each heartbeat instead of uploading it.
package com.inmobi.uiwidgetmodule

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class WidgetHeartBeatWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val preferences = applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.edit()
            .putInt(KEY_COUNT, preferences.getInt(KEY_COUNT, 0) + 1)
            .apply()
        return Result.success()
    }

    companion object {
        const val PREFERENCES = "widget_heartbeat"
        const val KEY_COUNT = "heartbeat_count"
    }
}
