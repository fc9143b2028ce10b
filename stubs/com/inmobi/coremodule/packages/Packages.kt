// Stand-in for the core module's package store (not in this repository): installed apps and their folder status.
package com.inmobi.coremodule.packages

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.inmobi.utilmodule.helper.RefreshableLiveData

/**
 * Installed apps come from PackageManager (packages with a MAIN/LAUNCHER activity, named by their
 * label). The folder status of each package the user or the folder decided on is kept in a
 * SharedPreferences file as a Gson JSON list; each change reloads the LiveData that read it.
 */
class Packages(private val context: Context) {

    private class Stored(
        val packageName: String,
        val appName: String,
        val status: AppSelectedStatus,
        val opened: AppStatus
    )

    private val prefs = context.getSharedPreferences("folder_core_packages", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val lock = Any()
    private val source = RefreshableLiveData.Source()

    /** Every launchable installed app, with its stored status (NOT_DECIDED when none). */
    fun getInstalledApps(): List<CorePackages> {
        val stored = readStored()
        val packageManager = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .map { info ->
                val label = packageManager.getApplicationLabel(info).toString()
                val record = stored[info.packageName]
                if (record == null) {
                    CorePackages(info.packageName, label)
                } else {
                    CorePackages(info.packageName, label, record.status, record.opened)
                }
            }
    }

    /** The same list as [getInstalledApps], loaded on a background thread. */
    fun getInstalledAppsFromDB(): LiveData<List<CorePackages>> = RefreshableLiveData { getInstalledApps() }

    fun getSelectedApps(): List<CorePackages> =
        getSelectedAppsFromCloud().filter { it.isSelected == AppSelectedStatus.SELECTED }

    fun getSelectedAppsValue(): List<CorePackages> = getSelectedApps()

    /** Every stored package with its status. */
    fun getSelectedAppsFromCloud(): List<CorePackages> =
        readStored().values.map { CorePackages(it.packageName, it.appName, it.status, it.opened) }

    fun updatePackage(pkg: CorePackages) {
        synchronized(lock) {
            val stored = readStored()
            stored[pkg.packageName] = Stored(pkg.packageName, pkg.appName, pkg.isSelected, pkg.isOpened)
            write(stored)
        }
        source.changed()
    }

    /** Stores each package as SELECTED; nulls are skipped. */
    fun insertAllPackages(list: List<CorePackages?>) {
        synchronized(lock) {
            val stored = readStored()
            list.filterNotNull().forEach {
                stored[it.packageName] = Stored(it.packageName, it.appName, AppSelectedStatus.SELECTED, it.isOpened)
            }
            write(stored)
        }
        source.changed()
    }

    private fun readStored(): LinkedHashMap<String, Stored> = synchronized(lock) {
        source.read()
        val json = prefs.getString(KEY, null) ?: return LinkedHashMap()
        val list: List<Stored> = gson.fromJson(json, object : TypeToken<List<Stored>>() {}.type)
        list.associateByTo(LinkedHashMap()) { it.packageName }
    }

    private fun write(stored: Map<String, Stored>) {
        prefs.edit().putString(KEY, gson.toJson(stored.values.toList())).apply()
    }

    private companion object {
        const val KEY = "packages"
    }
}
