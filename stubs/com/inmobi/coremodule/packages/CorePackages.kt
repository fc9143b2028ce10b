// Stand-in for the core module (not in this repository): an installed app with its folder status.
package com.inmobi.coremodule.packages

/**
 * The opened status is written with setOpened(..) and read as isOpened.
 */
class CorePackages(
    val packageName: String,
    var appName: String,
    var isSelected: AppSelectedStatus = AppSelectedStatus.NOT_DECIDED,
    opened: AppStatus = AppStatus.NOT_OPENED
) {
    private var opened: AppStatus = opened

    val isOpened: AppStatus
        get() = opened

    fun setOpened(status: AppStatus) {
        opened = status
    }
}
