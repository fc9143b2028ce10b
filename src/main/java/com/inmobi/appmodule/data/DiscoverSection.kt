/*
 * Immutable value pairing a DiscoverUiType with a minAppsToHideSection count.
 */
package com.inmobi.appmodule.data

import com.inmobi.contracts.DiscoverUiType

data class DiscoverSection(val typeSection: DiscoverUiType, val minAppsToHideSection: Int)
