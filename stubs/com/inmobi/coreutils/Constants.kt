// Stand-in for the core utils module (not in this repository): shared constants.
package com.inmobi.coreutils

object Constants {
    /** Request code of the in-app update flow, matched in FolderHomeActivity.onActivityResult. */
    const val IN_APP_UPDATE_REQ_CODE = 1001
}
