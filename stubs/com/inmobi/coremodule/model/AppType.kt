// Stand-in for the core module (not in this repository): the kinds of tiles the folder shows.
package com.inmobi.coremodule.model

enum class AppType {
    INSTALLED,
    STUB,
    RECOMMEND,
    DISCOVER,
    DEFAULT_APP,
    SHIMMER
}
