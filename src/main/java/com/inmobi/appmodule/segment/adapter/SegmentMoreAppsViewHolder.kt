/*
 * Binds the more-apps row: the app's packageName is passed as the format argument of the
 * remaining-count string, and appName fills the name text.
 */
package com.inmobi.appmodule.segment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FItemSegmentOnboardingMoreAppsIconBinding
import com.inmobi.coremodule.model.App

class SegmentMoreAppsViewHolder(private val binding: FItemSegmentOnboardingMoreAppsIconBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(app: App) {
        binding.txtMoreApp.text = itemView.resources.getString(R.string.txt_remaining_more_apps_count, app.packageName)
        binding.appName.text = app.appName
    }
}
