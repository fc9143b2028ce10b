/*
 * Serves one AllAppsFragment per inner app list to a ViewPager2. Each page receives only its
 * index, and the page count is the size of the outer list.
 */
package com.inmobi.appmodule.allapps.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.inmobi.appmodule.allapps.view.AllAppsFragment
import com.inmobi.coremodule.model.App

class AllAppsFragmentAdapter(
    fa: FragmentActivity, private val listApps: List<List<App>>
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = listApps.size

    override fun createFragment(position: Int): Fragment {
        return AllAppsFragment().apply {
            // Inside apply, positionKey resolves to the new fragment's own property, so the key
            // written here matches the one the fragment reads.
            arguments = bundleOf(
                positionKey to position
            )
        }
    }
}
