/*
 * Publishes the cloud-selected apps through _list; postValue accepts background-thread callers.
 */
package com.inmobi.appmodule.main.viewmodel

internal suspend fun MainViewModel.postSelectedAppsFromCloud() {
    _list.postValue(coreModuleSDK.packages.getSelectedAppsFromCloud())
}
