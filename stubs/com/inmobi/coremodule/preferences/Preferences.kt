// Stand-in for the core module's preferences (not in this repository): one SharedPreferences file.
package com.inmobi.coremodule.preferences

import android.content.Context
import com.inmobi.utilmodule.functions.checkIfFolderWidgetExist

class Preferences(private val context: Context) {

    private val prefs = context.getSharedPreferences("folder_core_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun saveBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun saveInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun saveLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun isDealsExplored(): Boolean = getBoolean(DEALS_EXPLORED)

    fun getUserOnboarded(defValue: Boolean): Boolean = prefs.getBoolean(USER_ONBOARDED, defValue)

    fun saveUserOnboarded(value: Boolean) = saveBoolean(USER_ONBOARDED, value)

    fun getDealsNotScrolled(defValue: Boolean): Boolean = prefs.getBoolean(DEALS_NOT_SCROLLED, defValue)

    fun saveDealsNotScrolled(value: Boolean) = saveBoolean(DEALS_NOT_SCROLLED, value)

    /** The enrich (deals) section's expanded state: saved and read under one key. */
    fun saveEnrichExpanded(value: Boolean) = saveBoolean(DEALS_EXPANDED, value)

    fun getDealsExpanded(defValue: Boolean): Boolean = prefs.getBoolean(DEALS_EXPANDED, defValue)

    fun getAppOpened(defValue: Boolean): Boolean = prefs.getBoolean(APP_OPENED, defValue)

    fun saveAppOpened(value: Boolean) = saveBoolean(APP_OPENED, value)

    fun isFtueInteractionHappened(defValue: Boolean): Boolean = prefs.getBoolean(FTUE_INTERACTION, defValue)

    fun saveFtueInteraction(value: Boolean) = saveBoolean(FTUE_INTERACTION, value)

    fun getBottomCategoryStubShown(): Boolean = getBoolean(BOTTOM_CATEGORY_STUB_SHOWN)

    fun setBottomCategoryStubShown(value: Boolean) = saveBoolean(BOTTOM_CATEGORY_STUB_SHOWN, value)

    /** True when a widget of this package is placed on the home screen. */
    fun isWidgetPlaced(): Boolean = checkIfFolderWidgetExist(context)

    private companion object {
        const val DEALS_EXPLORED = "FOLDER_DEALS_EXPLORED"
        const val USER_ONBOARDED = "FOLDER_USER_ONBOARDED"
        const val DEALS_NOT_SCROLLED = "FOLDER_DEALS_NOT_SCROLLED"
        const val DEALS_EXPANDED = "FOLDER_DEALS_EXPANDED"
        const val APP_OPENED = "FOLDER_APP_OPENED"
        const val FTUE_INTERACTION = "FOLDER_FTUE_INTERACTION"
        const val BOTTOM_CATEGORY_STUB_SHOWN = "FOLDER_BOTTOM_CATEGORY_STUB_SHOWN"
    }
}
