/*
 * Turns installed apps into package names and publishes them through _installedApps.
 */
package com.inmobi.appmodule.main.viewmodel

internal fun MainViewModel.postInstalledAppNames() {
    _installedApps.postValue(coreModuleSDK.packages.getInstalledApps().map { it.packageName })
}
