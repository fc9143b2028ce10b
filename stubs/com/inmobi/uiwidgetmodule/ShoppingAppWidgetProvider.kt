// Stand-in for the widget module (not in this repository): records the AUTO_UPDATE requests it gets.
package com.inmobi.uiwidgetmodule

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

class ShoppingAppWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_AUTO_UPDATE) {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            preferences.edit().putInt(KEY_UPDATE_COUNT, preferences.getInt(KEY_UPDATE_COUNT, 0) + 1).apply()
        } else {
            super.onReceive(context, intent)
        }
    }

    companion object {
        const val ACTION_AUTO_UPDATE = "AUTO_UPDATE"
        const val PREFERENCES = "shopping_app_widget"
        const val KEY_UPDATE_COUNT = "auto_update_count"
    }
}
