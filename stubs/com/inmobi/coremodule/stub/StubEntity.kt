// Stand-in for the core module (not in this repository): an app shown in the folder before it is installed.
package com.inmobi.coremodule.stub

/** A data class: the folder compares stub lists by value. */
data class StubEntity(
    val packageName: String,
    val appName: String,
    val logo: String?,
    val storeUrl: String,
    val webUrl: String,
    val genre: String
)
