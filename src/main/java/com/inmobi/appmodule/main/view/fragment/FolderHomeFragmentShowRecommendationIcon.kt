/*
 * Shows the app as a shimmer and rebuilds the pager, then waits. It marks the last installed app
 * as recommended if it matches, and rebuilds again.
 */
package com.inmobi.appmodule.main.view.fragment

import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType
import kotlinx.coroutines.delay

internal suspend fun refreshRecommendationIcon(app: App, fragment: FolderHomeFragment) = with(fragment) {
    app.appType = AppType.SHIMMER
    setupInstalledAppsViewPager()
    delay(delayOneSecond)
    // last() throws NoSuchElementException when installedApps is empty.
    val recApp = installedApps.last()
    if(recApp.packageName == app.packageName){
        recApp.appType = AppType.RECOMMEND
    }
    setupInstalledAppsViewPager()
}
