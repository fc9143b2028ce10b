/*
 * Immutable value holding a single flag, shouldShow, for an enrich section.
 */
package com.inmobi.appmodule.data

data class EnrichSection(val shouldShow: Boolean)
