/*
 * Forwards a tapped app, converted with toDefaultApp, to the provider's default-app click
 * listener; nothing happens when no listener is set.
 */
package com.inmobi.appmodule.main.view.fragment

import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.toDefaultApp

internal suspend fun onDefaultAppClick(fragment: FolderHomeFragment, app: App) = with(fragment) {
    viewModel.coreModuleSDK.apis.folderApplicationProvider.defaultAppClickListener?.onDefaultItemClick(
        requireContext(),
        app.toDefaultApp(),
    )
}
