package com.inmobi.appmodule.main.view.fragment

private fun FolderHomeFragment.handleUninstalledAppAction(categoryId: String?) {
    categoryId?.let {
            refreshParticularCategory(it)
    }
    // Cleared even when categoryId is null and nothing is refreshed.
    appToBeUnInstalled = null
}
