// Stand-in for the core module (not in this repository): one tile of the folder.
package com.inmobi.coremodule.model

import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.coremodule.packages.AppStatus

class App(
    var appName: String,
    val packageName: String,
    var appType: AppType,
    val logoImg: String? = null,
    val logoImgRes: Int? = null,
    val storeUrl: String = "",
    val webUrl: String = "",
    val genre: String = "",
    var isSelected: AppSelectedStatus = AppSelectedStatus.NOT_DECIDED,
    val isOpened: AppStatus = AppStatus.NOT_OPENED
)
