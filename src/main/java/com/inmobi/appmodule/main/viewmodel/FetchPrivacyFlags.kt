/*
 * Requests privacy flags from the core compliance component, ignoring any result.
 */
package com.inmobi.appmodule.main.viewmodel

internal suspend fun MainViewModel.fetchPrivacyFlags() {
    coreModuleSDK.compliance.getPrivacyFlags()
}
