/*
 * Shows a tooltip overlay by placing a copy of an app icon on top of the activity content, at the
 * same on-screen position as anchorView, and revealing blurBgView. showOverlay inflates the icon
 * layout, lets the AppTooltipOverlayCallback bind the App into it, then sizes and positions the
 * copy from anchorView's visible rectangle. hideOverlay detaches that copy, hides the background
 * and clears activity, so a later showOverlay adds no copy until activity is set again.
 * getTooltipMenu builds the menu entries for an app from its AppType.
 */
package com.inmobi.appmodule.main

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FItemAllAppsIconBinding
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType
import com.inmobi.utilmodule.functions.getDpToPx

class AppTooltipHelper(
    var activity: Activity?,
    var anchorView: View,
    private val blurBgView: View,
    private val overlayCallback: AppTooltipOverlayCallback
) {

    /**
     * Copy of the anchor icon that was added to the activity; null before the first show and after
     * hideOverlay detaches it.
     */
    private var replicaOfAnchorView: View? = null

    fun showOverlay(app: App) {
        createReplicatedAnchorView(app)
        // The background is shown even when activity is null and no copy was added.
        blurBgView.visibility = View.VISIBLE
    }

    /**
     * Replicating the original anchorview(icon) and adding the new overlay view on top of instance of activity context.
     */
    private fun createReplicatedAnchorView(app: App) {
        activity?.let { activityNN ->
            val rootViewRect = Rect()
            val anchorViewRect = Rect()

            // Visible display frame of the window; its top is later subtracted from the anchor's
            // top so the copy lines up vertically inside the content area.
            activityNN.window.decorView.getWindowVisibleDisplayFrame(rootViewRect)
            anchorView.getGlobalVisibleRect(anchorViewRect)

            // Inflated with no parent, so the copy's size comes only from the layout params passed
            // to addContentView below.
            val binding =
                DataBindingUtil.inflate<FItemAllAppsIconBinding>(
                    LayoutInflater.from(activityNN),
                    R.layout.f_item_all_apps_icon,
                    null,
                    false
                )

            binding.appIcon.setBorderColor(Color.WHITE)
            binding.appIcon.setBorderWidth(2.getDpToPx())

            replicaOfAnchorView = binding.root
            overlayCallback.bindDataOnReplicatedView(binding, app)

            // Size is taken from the visible part of the anchor, so a partly clipped icon gives a
            // smaller copy; for example, left 100 and right 244 give a width of 144.
            val anchorViewWidth = (anchorViewRect.right - anchorViewRect.left)
            val anchorViewHeight = (anchorViewRect.bottom - anchorViewRect.top)

            activityNN.addContentView(
                replicaOfAnchorView,
                ViewGroup.LayoutParams(
                    anchorViewWidth,
                    anchorViewHeight,
                )
            )

            // Moved to the end of its parent's children so it draws over content added earlier.
            replicaOfAnchorView!!.bringToFront()

            val anchorViewXCoordinate = (anchorViewRect.left).toFloat()
            // For example, an anchor top of 300 with a frame top of 72 gives a y of 228.
            val anchorViewYCoordinate = anchorViewRect.top.toFloat() - rootViewRect.top
            replicaOfAnchorView!!.x = anchorViewXCoordinate
            replicaOfAnchorView!!.y = anchorViewYCoordinate
        }
    }

    fun hideOverlay() {
        // Only a copy that is still attached is removed; if it has no ViewGroup parent, the field
        // keeps its reference.
        if (replicaOfAnchorView?.parent is ViewGroup) {
            (replicaOfAnchorView!!.parent as ViewGroup).removeView(replicaOfAnchorView)
            replicaOfAnchorView = null
        }

        blurBgView.visibility = View.GONE
        activity = null
    }

    interface AppTooltipMenuCallback {
        fun onTooltipMenuItemClicked(menuItem: TooltipMenuItem)
    }

    interface AppTooltipOverlayCallback {
        fun bindDataOnReplicatedView(binding: FItemAllAppsIconBinding, anchorAppModel: App)
    }

    enum class TooltipMenuType {
        REMOVE_APP, UNINSTALL_APP
    }

    data class TooltipMenuItem(
        val type: TooltipMenuType,
        @DrawableRes val drawableRes: Int,
        @StringRes val stringRes: Int,
        val anchorAppModel: App
    )

    /**
     * INSTALLED apps get remove and then uninstall entries, STUB apps get only remove, and any
     * other type returns null rather than an empty list.
     */
    fun getTooltipMenu(app: App): ArrayList<TooltipMenuItem>? {
        return when (app.appType) {
            AppType.INSTALLED ->
                arrayListOf(
                    TooltipMenuItem(
                        type = TooltipMenuType.REMOVE_APP,
                        drawableRes = R.drawable.ic_tooltip_remove,
                        stringRes = R.string.f_tooltip_menu_item_action_remove,
                        anchorAppModel = app
                    ),
                    TooltipMenuItem(
                        type = TooltipMenuType.UNINSTALL_APP,
                        drawableRes = R.drawable.ic_tooltip_uninstall,
                        stringRes = R.string.f_tooltip_menu_item_action_uninstall,
                        anchorAppModel = app
                    )
                )

            AppType.STUB -> arrayListOf(
                TooltipMenuItem(
                    type = TooltipMenuType.REMOVE_APP,
                    drawableRes = R.drawable.ic_tooltip_remove,
                    stringRes = R.string.f_tooltip_menu_item_action_remove,
                    anchorAppModel = app
                )
            )

            else -> null
        }
    }

}
