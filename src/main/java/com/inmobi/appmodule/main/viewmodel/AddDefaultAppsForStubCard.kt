/*
 * Forwards the installed app list unchanged to addDefaultApps, adding nothing else.
 */
package com.inmobi.appmodule.main.viewmodel

import com.inmobi.coremodule.model.App

internal suspend fun MainViewModel.addDefaultAppsForStubCard(
    installedApps: java.util.ArrayList<App>
) {
    addDefaultApps(installedApps)
}
