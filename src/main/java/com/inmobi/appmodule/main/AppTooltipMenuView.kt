/*
 * Shows a focusable popup with a horizontal row of tooltip actions for one app, placed around
 * helper.anchorView inside appViewPager. show fills the item list from helper.getTooltipMenu,
 * turns on the helper's overlay, refreshes the adapter, then measures the content and picks a
 * screen position. Tapping a row dismisses the popup, which also hides the overlay, and then
 * passes the item to menuCallback. initRecyclerView creates the list once and gives that same
 * instance to the adapter, so show refills it in place rather than replacing it.
 */
package com.inmobi.appmodule.main

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FPopupRemoveAppsTooltipItemBinding
import com.inmobi.appmodule.main.AppTooltipHelper.AppTooltipMenuCallback
import com.inmobi.appmodule.main.AppTooltipHelper.TooltipMenuItem
import com.inmobi.coremodule.model.App
import com.inmobi.utilmodule.functions.getDpToPx

class AppTooltipMenuView(
    val helper: AppTooltipHelper,
    val appViewPager: View,
    val menuCallback: AppTooltipMenuCallback
) : PopupWindow(helper.activity) {
    private var recyclerView: RecyclerView? = null
    /**
     * The adapter reads from this list, so replacing it instead of refilling it would leave the
     * adapter showing stale items.
     */
    private var tooltipMenuItems: ArrayList<TooltipMenuItem>? = null

    init {
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = LayoutInflater.from(helper.activity)
            .inflate(R.layout.f_popup_remove_apps_tooltip, null, false)
        // Below API 23 the popup is sized with setWindowLayoutMode so that it wraps its content.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // This must run after contentView is assigned, because the recycler view is looked up
        // inside it.
        initRecyclerView()
    }

    /**
     * The overlay is hidden here, so every way the popup closes also removes the overlay turned on
     * in show, including item clicks and outside taps on this focusable popup.
     */
    override fun dismiss() {
        helper.hideOverlay()
        super.dismiss()
    }

    /**
     * Returns false, without turning on the overlay or showing anything, when the helper gives no
     * items. Otherwise it returns true after showAtLocation.
     */
    fun show(activity: Activity, app: App): Boolean {
        // ToolTipMenuItems
        tooltipMenuItems?.clear()
        // A null menu leaves the list empty, which leads to the early return below.
        helper.getTooltipMenu(app)?.also { tooltipMenuItems?.addAll(it) }
        if (tooltipMenuItems?.isEmpty() == true) return false

        // Popup on / Overlay on
        helper.showOverlay(app)

        // Recycler view
        recyclerView?.adapter?.notifyDataSetChanged()

        // Decor View
        val decorViewRect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(decorViewRect)

        val anchorView = helper.anchorView
        val anchorViewRect = Rect()
        anchorView.getGlobalVisibleRect(anchorViewRect)
        val anchorWidth = anchorViewRect.right - anchorViewRect.left

        // Popup
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Both measure specs are UNSPECIFIED, so these are the content's natural size, read before
        // the window is placed.
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        // This is half the width difference and centres the popup over the anchor when subtracted
        // from its left. For a 300 popup over a 100 anchor it is 100, so the popup starts 100 left
        // of the anchor. For a 60 popup it is -20, so the popup starts 20 right of the anchor.
        var adjustmentX = if (popupWidth > anchorWidth) {
            Math.abs(popupWidth - anchorWidth) / 2
        } else {
            -Math.abs(popupWidth - anchorWidth) / 2
        }

        // Popup Anchored to View
        val appViewPagerRect = Rect()
        appViewPager.getGlobalVisibleRect(appViewPagerRect)

        // Paddings
        val marginTopOff = 8.getDpToPx()
        val marginLeftOff = 8.getDpToPx()
        val marginRightOff = 8.getDpToPx()
        val marginBottomOff = 8.getDpToPx()

        // The popup sits above the anchor, with its bottom edge 8dp below the anchor's top. The
        // drop-down position starts 8dp below the anchor's bottom.
        val popUpYOffset = anchorViewRect.top - popupHeight + marginTopOff
        val dropDownYOffset = anchorViewRect.bottom + marginBottomOff
        
        // An anchor nearer the pager's top than its bottom gets the popup below it, and otherwise
        // above it. In a pager spanning 100–1100, an anchor at 150–350 gives 50 < 750, so the
        // popup drops down.
        if (isNearToTopEdge(appViewPagerRect, anchorViewRect)) {
            if (isAtLeftEdge(appViewPagerRect, anchorViewRect)) {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorViewRect.left
                        + marginLeftOff, dropDownYOffset)
            } else if (isAtRightEdge(appViewPagerRect, anchorViewRect)) {
                // This x puts the popup's right edge 8dp inside the anchor's right edge: x +
                // popupWidth = anchor.right - 8dp.
                showAtLocation(anchorView, Gravity.NO_GRAVITY, (anchorViewRect.left - (popupWidth -
                        anchorWidth)) - marginRightOff, dropDownYOffset)
            } else {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorViewRect.left - adjustmentX, dropDownYOffset)
            }
        } else {
            // Popup anchored to bottom
            if (isAtLeftEdge(appViewPagerRect, anchorViewRect)) {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorViewRect.left
                        + marginLeftOff, popUpYOffset)
            } else if (isAtRightEdge(appViewPagerRect, anchorViewRect)) {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, (anchorViewRect.left - (popupWidth -
                        anchorWidth)) - marginRightOff, popUpYOffset)
            } else {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorViewRect.left - adjustmentX, popUpYOffset)
            }

        }
        return true
    }

    /**
     * Only a shared left edge counts. An anchor that spans the full pager width matches neither
     * edge test and is centred instead.
     */
    private fun isAtLeftEdge(parent: Rect, anchorRect: Rect): Boolean {
        return parent.left - anchorRect.left == 0 && parent.right - anchorRect.right != 0
    }

    private fun isAtRightEdge(parent: Rect, anchorRect: Rect): Boolean {
        return parent.left - anchorRect.left != 0 && parent.right - anchorRect.right == 0
    }

    private fun isNearToTopEdge(parent: Rect, anchorRect: Rect): Boolean {
        return Math.abs(parent.top - anchorRect.top) < Math.abs(parent.bottom - anchorRect.bottom)
    }

    private fun initRecyclerView() {
        // RecyclerView
        recyclerView = contentView.findViewById(R.id.recycler_view)
        recyclerView!!.layoutManager =
            LinearLayoutManager(contentView.context, LinearLayoutManager.HORIZONTAL, false)
        tooltipMenuItems = arrayListOf()
        recyclerView!!.adapter = AppToolTipMenuAdapter(tooltipMenuItems!!)
    }

    /**
     * The adapter keeps the list it is given without copying it, so notifyDataSetChanged in show
     * picks up the refilled items.
     */
    private inner class AppToolTipMenuAdapter(
        val menus: List<TooltipMenuItem>
    ) : RecyclerView.Adapter<AppToolTipMenuViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AppToolTipMenuViewHolder {
            return DataBindingUtil.inflate<FPopupRemoveAppsTooltipItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.f_popup_remove_apps_tooltip_item,
                parent,
                false
            )
                .let { AppToolTipMenuViewHolder(it) }
        }

        /**
         * Each row is bound from the shared list at its adapter position.
         */
        override fun onBindViewHolder(holder: AppToolTipMenuViewHolder, position: Int) {
            val menuItem = menus[position]
            holder.onBind(menuItem, position)
        }

        override fun getItemCount(): Int {
            return menus.size
        }
    }

    private inner class AppToolTipMenuViewHolder(
        val binding: FPopupRemoveAppsTooltipItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var menuItem: TooltipMenuItem? = null

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The divider is reset to GONE before the position check because views are recycled. Only
         * the first row has no leading divider.
         */
        fun onBind(menuItem: TooltipMenuItem, position: Int) {
            this.menuItem = menuItem

            // divider
            binding.divider.visibility = View.GONE
            if (position != 0) {
                binding.divider.visibility = View.VISIBLE
            }

            // icon
            binding.imgIcon.setImageResource(menuItem.drawableRes)

            // text
            binding.imgName.text = itemView.context.getString(menuItem.stringRes)
        }

        /**
         * menuItem is null until the first bind, so taps before that do nothing. dismiss runs
         * before the callback, so the overlay is gone when the callback runs.
         */
        override fun onClick(v: View?) {
            if (menuItem != null) {
                dismiss()
                menuCallback.onTooltipMenuItemClicked(menuItem!!)
            }
        }
    }
}
