/*
 * Shows a list of apps in a RecyclerView with two row layouts. getItemViewType maps each app to a
 * row kind, onCreateViewHolder inflates the data-binding layout for that kind, and
 * onBindViewHolder passes the app at the same position to whichever holder it receives. The list
 * is only read by index, so the item count is always its size.
 */
package com.inmobi.appmodule.segment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FItemSegmentOnboardingAllAppsIconBinding
import com.inmobi.appmodule.databinding.FItemSegmentOnboardingMoreAppsIconBinding
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType

class SegmentInstalledAppsAdapter(private val installedApps: List<App>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_MORE = 1
    private var VIEW_TYPE_APP = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than VIEW_TYPE_MORE, including 0, falls through to the installed-app
        // holder.
        return if (viewType == VIEW_TYPE_MORE) {
            SegmentMoreAppsViewHolder(
                DataBindingUtil.inflate<FItemSegmentOnboardingMoreAppsIconBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.f_item_segment_onboarding_more_apps_icon,
                    parent, false
                )
            )
        } else
            SegmentInstalledAppsViewHolder(
                DataBindingUtil.inflate<FItemSegmentOnboardingAllAppsIconBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.f_item_segment_onboarding_all_apps_icon,
                    parent, false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the app, decides how the row binds, and position indexes the
        // same list that getItemViewType read.
        if (holder is SegmentInstalledAppsViewHolder) holder.onBind(installedApps[position])
        else if (holder is SegmentMoreAppsViewHolder) holder.onBind(installedApps[position])
    }

    override fun getItemViewType(position: Int): Int {
        val app = installedApps[position]
        // For example, a list of two regular apps followed by one DISCOVER app gives types 0, 0,
        // 1, so only the last row uses the more-apps layout.
        return if (app.appType == AppType.DISCOVER) VIEW_TYPE_MORE
        else VIEW_TYPE_APP
    }

    override fun getItemCount(): Int = installedApps.size

}
