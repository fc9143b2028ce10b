/*
 * Posts the cloud-selected app list from the IO dispatcher.
 */
package com.inmobi.appmodule.main.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.loadShoppingApps() {
    try {
        // If the cloud fetch throws, the exception is swallowed and _list keeps its earlier value.
        withContext(Dispatchers.IO) {
            postSelectedAppsFromCloud()
        }
    } catch (_: Exception) {
        // swallow
    }
}
