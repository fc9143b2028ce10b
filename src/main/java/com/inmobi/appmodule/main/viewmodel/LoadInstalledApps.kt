/*
 * Posts installed package names from the IO dispatcher.
 */
package com.inmobi.appmodule.main.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.loadInstalledApps() {
    try {
        // Any exception from the package lookup is swallowed, so the caller resumes normally and
        // _installedApps keeps its earlier value.
        withContext(Dispatchers.IO) {
            postInstalledAppNames()
        }
    } catch (_: Exception) {
        // swallow
    }
}
