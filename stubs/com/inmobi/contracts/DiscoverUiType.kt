// Stand-in for the contracts module (not in this repository): which discover card the host asks for.
package com.inmobi.contracts

enum class DiscoverUiType {
    TYPE_STUB_CARD,
    TYPE_RECOMMENDED_APP_CARD,
    TYPE_NONE
}
