/*
 * Binds and handles rows in a bottom-sheet menu of apps, treating the first row differently from
 * the rest. Row 0 offers to launch or get the app, and any later row offers to open its website.
 * Clicks go to the FolderOnAppInstallListener with isUserChoice set to true.
 */
package com.inmobi.appmodule.main

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FDialogItemInstallBinding
import com.inmobi.coremodule.model.App
import com.inmobi.uiutilmodule.view.FolderBottomSheetMenu

class FolderBottomSheetInstallDialogMenuListener(
    val listener: FolderOnAppInstallListener
) : FolderBottomSheetMenu.ActionListener<App, FDialogItemInstallBinding> {
    override fun onBindBottomSheetMenuItem(
        binding: FDialogItemInstallBinding,
        item: App,
        position: Int
    ) {
        val context = binding.root.context

        // divider
        binding.divider.visibility = View.GONE

        // app icon
        Glide.with(context).load(item.logoImg).circleCrop().into(binding.appIcon)
        // Only position decides the wording, so a list with a single item shows only the install
        // row.
        if (position == 0) {
            binding.appName.text = context.getString(R.string.f_bottom_menu_item_launch_app, item.appName)
            binding.btnAction.text = context.getString(R.string.f_bottom_menu_item_action_get_it)
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.appName.text = context.getString(R.string.f_bottom_menu_item_visit_website, item.appName)
            binding.btnAction.text = context.getString(R.string.f_bottom_menu_item_action_open)
        }
    }

    override fun onBottomSheetMenuItemClicked(context: Context, item: App, position: Int) {
        // Each click uses the same position split as binding, so the row's text matches its
        // action.
        if (position == 0) {
            listener.launchAppInstall(item, true)
        } else {
            listener.launchAppWebsite(item, isUserChoice = true)
        }
    }
}
