/*
 * Binds one app row by loading an icon from the first usable source into a circle-cropped Glide
 * target, then setting the app's name.
 */
package com.inmobi.appmodule.segment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.inmobi.appmodule.databinding.FItemSegmentOnboardingAllAppsIconBinding
import com.inmobi.coremodule.model.App
import com.inmobi.utilmodule.functions.getAppIconFromPackageName
import java.io.File

class SegmentInstalledAppsViewHolder(private val binding: FItemSegmentOnboardingAllAppsIconBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(app: App) {
        // Prefer a locally cached icon, then the remote logo, then the installed package's icon
        val file = File("${itemView.context.filesDir}/${app.packageName}.png")
        // The file is filesDir/<packageName>.png, and it is used only if it exists and is
        // non-empty, so a zero-length file falls through to the next source.
        if (file.exists() && file.length() > 0) {
            Glide.with(itemView.context)
                .load(file)
                .circleCrop()
                .into(binding.appIcon)
        } else if (!app.logoImg.isNullOrBlank()) {
            Glide.with(itemView.context)
                .load(app.logoImg)
                .circleCrop()
                .apply {
                    // The placeholder is set only when logoImgRes is non-null and is shown while
                    // the remote logo loads.
                    app.logoImgRes?.let { placeholder(it) }
                }.into(binding.appIcon)
        } else {
            // This branch runs when there is no usable cached file and logoImg is null or blank,
            // so the icon is looked up from the package name.
            Glide.with(itemView.context).load(
                getAppIconFromPackageName(
                    itemView.context,
                    app.packageName
                )
            )
                .circleCrop().into(binding.appIcon)
        }
        binding.appName.text = app.appName
    }
}
