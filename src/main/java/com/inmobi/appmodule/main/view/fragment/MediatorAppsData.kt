/*
 * Rebuilds the installed-apps list from a pair of device packages and stubs, then hands it to the
 * view pager. It first runs the stub database cleanup on the IO dispatcher and refreshes
 * recommendations when that returns true. Packages are kept only if they exist on the device. Each
 * kept package gets its label and is merged with previously known stubs, sorted by name, then
 * followed by default apps, newly seen stubs and the recommendation.
 */
package com.inmobi.appmodule.main.view.fragment

import com.inmobi.coremodule.model.fromStubsToApps
import com.inmobi.coremodule.model.toApp
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.coremodule.stub.StubEntity
import com.inmobi.utilmodule.functions.doesPackageExistOnDevice
import com.inmobi.utilmodule.functions.getApplicationLabel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun observeMediatorWork(fragment: FolderHomeFragment, pair: Pair<List<CorePackages>?, List<StubEntity>?>) = with(fragment) {
    val isStubDBUpdated = withContext(Dispatchers.IO) { isStubDbUpdated() }
    if (isStubDBUpdated) refreshAppRec()
    val newStubList = pair.second?.toMutableList()
    // Splits incoming stubs by the previous list: with old [a,b] and incoming [a,b,c], tempList is
    // [c] and newStubList becomes [a,b].
    val tempList = newStubList?.minus(viewModel.oldStubsList)
    tempList?.let { newStubList?.removeAll(it) }
    viewModel.boolFirst = false
    // Taken before the list is cleared, so the recommendation on show is kept.
    val app = getRecommendedAppAndRemoveDiscover()
    installedApps.clear()

    pair.first?.forEach {
        if (doesPackageExistOnDevice(requireActivity(), it.packageName, requireActivity())) {
            it.appName = context?.let { cxt -> getApplicationLabel(cxt, it.packageName) }.toString()
            installedApps.add(it.toApp())
        }
    }

    newStubList?.let { installedApps.addAll(fromStubsToApps(it)) }
    installedApps.sortBy { it.appName }
    viewModel.addDefaultApps(installedApps)
    tempList?.let { installedApps.addAll(fromStubsToApps(it)) }
    // New stubs go after the sort and after the default apps, so they stay at the end. The stored
    // recommendation is reused only when there are new stubs.
    if (tempList != null && curRecommendApp != null) curRecommendApp?.let { installedApps.add(it) }
    else addRecommendedIcon(app)

    // New stubs count as added only if they were not part of the previous batch
    val areNewStubsAdded = !tempList?.filterNot { it.packageName in lastAddedStubs }.isNullOrEmpty()
    lastAddedStubs.clear()
    tempList?.let { newStub -> lastAddedStubs.addAll(newStub.map { it.packageName }) }
    setupInstalledAppsViewPager(areNewStubsAdded)
}
