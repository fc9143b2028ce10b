/*
 * Refreshes the category if an id is given, then clears the pending uninstall app.
 */
package com.inmobi.appmodule.main.view.fragment

internal fun handleUninstalledCategory(categoryId: String?, fragment: FolderHomeFragment) = with(fragment) {
    categoryId?.let {
            refreshParticularCategory(it)
    }
    appToBeUnInstalled = null
}
