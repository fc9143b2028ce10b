// Stand-in for the core module (not in this repository): an app's place in the folder and whether it was opened.
package com.inmobi.coremodule.packages

enum class AppSelectedStatus {
    SELECTED,
    UNSELECTED,
    NOT_DECIDED
}

enum class AppStatus {
    NOT_OPENED,
    OPENED
}
