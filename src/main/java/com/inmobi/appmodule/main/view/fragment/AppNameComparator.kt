/*
 * Orders apps alphabetically by name, ignoring case by lowercasing both names with the default
 * locale.
 */
package com.inmobi.appmodule.main.view.fragment

import com.inmobi.coremodule.model.App

import java.util.Locale

private class AppNameComparator : java.util.Comparator<App> {
    override fun compare(o1: App, o2: App): Int {
        return compareValues(
            o1.appName.lowercase(Locale.getDefault()),
            o2.appName.lowercase(Locale.getDefault())
        )
    }
}
