/*
 * Sorts recommended apps by priority from highest to lowest, since the arguments are compared in
 * reverse order.
 */
package com.inmobi.appmodule.main.view.fragment

import com.inmobi.coremodule.recommendation.CoreRecommendedApps

private class RecommendedAppPriorityComparator :
    java.util.Comparator<CoreRecommendedApps> {
    override fun compare(o1: CoreRecommendedApps, o2: CoreRecommendedApps): Int {
        return compareValues(o2.priority, o1.priority)
    }
}
