// Stand-in for the contracts module (not in this repository): the category of apps a folder holds.
package com.inmobi.contracts

enum class FolderCategory {
    SHOPPING
}
