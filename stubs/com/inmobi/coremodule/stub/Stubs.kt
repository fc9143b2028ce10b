// Stand-in for the core module's stub store (not in this repository): stub apps kept in SharedPreferences.
package com.inmobi.coremodule.stub

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.inmobi.utilmodule.helper.RefreshableLiveData

/** The stubs, in the order they were added, as a Gson JSON list; each change reloads the LiveData that read them. */
class Stubs(context: Context) {

    private val prefs = context.getSharedPreferences("folder_core_stubs", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val lock = Any()
    private val source = RefreshableLiveData.Source()

    fun getStubs(): List<StubEntity> = synchronized(lock) {
        source.read()
        val json = prefs.getString(KEY, null) ?: return emptyList()
        gson.fromJson(json, object : TypeToken<List<StubEntity>>() {}.type)
    }

    fun getStubSyncs(): List<StubEntity> = getStubs()

    /** Adds [stub] at the end, replacing a stub of the same package. */
    fun addStub(stub: StubEntity) = update { stubs -> stubs.filterNot { it.packageName == stub.packageName } + stub }

    fun removeStub(packageName: String) = update { stubs -> stubs.filterNot { it.packageName == packageName } }

    fun deleteStubItemByPackageList(packages: List<String>) =
        update { stubs -> stubs.filterNot { it.packageName in packages } }

    private fun update(change: (List<StubEntity>) -> List<StubEntity>) {
        synchronized(lock) {
            prefs.edit().putString(KEY, gson.toJson(change(getStubs()))).apply()
        }
        source.changed()
    }

    private companion object {
        const val KEY = "stubs"
    }
}
