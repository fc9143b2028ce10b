// Stand-in for the core module's shopping look-up (not in this repository): installed apps of the folder's category.
package com.inmobi.coremodule.shopping

import com.inmobi.coremodule.apis.Apis
import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.coremodule.packages.Packages
import com.inmobi.coremodule.server.CatalogueServer

class Shopping internal constructor(
    private val server: CatalogueServer,
    private val packages: Packages,
    private val apis: Apis
) {

    /**
     * The installed apps whose catalogue category is the host's folder category. Each is stored
     * as SELECTED in the folder, except those the user already unselected.
     */
    fun getShoppingCorePackages(): List<CorePackages> {
        val category = apis.folderApplicationProvider.getFolderCategory().name
        val categories = server.catalogue().categories
        return packages.getInstalledApps()
            .filter { categories[it.packageName] == category }
            .onEach {
                if (it.isSelected != AppSelectedStatus.UNSELECTED) {
                    it.isSelected = AppSelectedStatus.SELECTED
                    packages.updatePackage(it)
                }
            }
    }
}
