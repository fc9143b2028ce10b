/*
 * Gives a screen's view model two services from one lazily built CoreModuleSDK: analytics events
 * sent on the IO dispatcher inside viewModelScope, and boolean preferences written on the caller's
 * thread.
 */
package com.inmobi.appmodule.main.view.ftux

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.inmobi.coremodule.CoreModuleSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderFTUXViewModel(private val applicationContext: Application) :
    AndroidViewModel(applicationContext) {

    /**
     * Built on first use by either method, then reused for the view model's lifetime.
     */
    val coreModuleSDK: CoreModuleSDK by lazy {
        CoreModuleSDK.build(applicationContext)
    }

    fun trackEvents(event: String, params: HashMap<String, String> = hashMapOf()) {
        viewModelScope.launch {
            coroutineScope {
                // Exceptions from the analytics call are caught and dropped, so a tracking failure
                // does not cancel viewModelScope's other work.
                try {
                    withContext(Dispatchers.IO) {
                        coreModuleSDK.analytics.trackEvents(event, params)
                    }
                } catch (e: Exception) {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, unlike trackEvents.
     */
    fun saveBooleanPref(key: String, value: Boolean) {
        coreModuleSDK.preferences.saveBoolean(key, value)
    }
}
