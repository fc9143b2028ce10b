// Stand-in for the core module (not in this repository): the home sections the host switched on.
package com.inmobi.coremodule.apis

class EnrichSection(val shouldShow: Boolean)

class StubSection(val shouldShow: Boolean, val minAppsThreshold: Int)

class RecommendedSection(val shouldShow: Boolean, val minAppsThreshold: Int)
