/*
 * Pushes a map of user attributes to the core SDK's analytics, suspending the caller until the
 * call returns.
 */
package com.inmobi.appmodule.main.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetUserAttributeTask(
    private val viewModel: MainViewModel,
    private val hashMap: HashMap<String, String>
) {
    suspend fun execute() {
        try {
            // Runs the SDK call on the IO pool, off the caller's thread.
            withContext(Dispatchers.IO) {
                viewModel.coreModuleSDK.analytics.setUserAttribute(hashMap)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
