/*
 * Bounds the IO privacy flag fetch by a timeout and drops any failure silently.
 */
package com.inmobi.appmodule.main.viewmodel

import kotlinx.coroutines.withTimeout

internal suspend fun MainViewModel.fetchPrivacyFlagsWithTimeout() {
    try {
        // 100_000 milliseconds is 100 seconds; the resulting timeout exception is caught below.
        withTimeout(100_000L) {
            fetchPrivacyFlagsOnIo()
        }
    } catch (_: Exception) {
        // swallow
    }
}
