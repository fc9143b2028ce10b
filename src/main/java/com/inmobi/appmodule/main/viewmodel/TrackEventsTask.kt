/*
 * Reports one named event with its string parameters to the core SDK's analytics, suspending the
 * caller until the call returns.
 */
package com.inmobi.appmodule.main.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrackEventsTask(
    private val viewModel: MainViewModel,
    private val event: String,
    private val params: HashMap<String, String>
) {
    suspend fun execute() {
        // Any exception from the call ends here, so execute returns normally.
        try {
            withContext(Dispatchers.IO) {
                viewModel.coreModuleSDK.analytics.trackEvents(event, params)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
