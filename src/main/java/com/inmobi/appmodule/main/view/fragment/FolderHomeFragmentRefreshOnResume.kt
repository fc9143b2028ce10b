/*
 * Runs on resume. It collects the installed package names on the IO dispatcher, may reload the
 * recommendation, then refreshes the apps.
 */
package com.inmobi.appmodule.main.view.fragment

import com.inmobi.coremodule.model.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resumeWithRecommendation(recApp: App?, fragment: FolderHomeFragment) = with(fragment) {
    val allApps = withContext(Dispatchers.IO) {
        (viewModel.getLatestInstalledApps().map {
            it.packageName
        })
    }
    // The reload happens only when a recommended app exists and is now installed.
    if (recApp != null && allApps.contains(recApp.packageName)) {
        getRecommendedAppToShowNew()
    }
    viewModel.refreshApps()
}
