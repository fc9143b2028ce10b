/*
 * Runs fetchPrivacyFlags on the IO dispatcher, suspending the caller until it finishes.
 */
package com.inmobi.appmodule.main.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.fetchPrivacyFlagsOnIo() {
    withContext(Dispatchers.IO) {
        fetchPrivacyFlags()
    }
}
