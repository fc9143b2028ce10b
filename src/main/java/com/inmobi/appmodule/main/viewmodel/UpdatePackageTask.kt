/*
 * Hands one CorePackages value to the core SDK's package updater on the IO dispatcher, keeping
 * blocking work off the calling thread.
 */
package com.inmobi.appmodule.main.viewmodel

import com.inmobi.coremodule.packages.CorePackages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdatePackageTask(
    private val viewModel: MainViewModel,
    private val corePackage: CorePackages
) {
    suspend fun execute() {
        // A failed update is dropped, and execute returns normally either way.
        try {
            withContext(Dispatchers.IO) {
                viewModel.coreModuleSDK.packages.updatePackage(corePackage)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
