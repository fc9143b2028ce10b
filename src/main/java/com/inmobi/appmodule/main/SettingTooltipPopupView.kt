/*
 * Shows a non-focusable tooltip bubble below a settings anchor, with message and CTA text from
 * remote config. Tapping the bubble calls onSettingTooltipClicked. A touch interceptor cancels
 * pending callbacks on the anchor's handler that use this popup as their token. It then sorts
 * outside touches into those on the anchor, which only set a flag, and all others, which call
 * onSettingTooltipTouchedOutside. show right-aligns the bubble under the anchor.
 */
package com.inmobi.appmodule.main

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FPopupHomeSettingTooltipBinding
import com.inmobi.coremodule.apis.ConfigTooltipSetting
import com.inmobi.utilmodule.functions.d

class SettingTooltipPopupView(
    val anchorView: View,
    val remoteConfig: ConfigTooltipSetting,
    val clickCallback: SettingTooltipActionCallback
) : PopupWindow(anchorView.context) {

    interface SettingTooltipActionCallback {
        fun onSettingTooltipClicked()
        fun onSettingTooltipTouchedOutside()
    }

    /**
     * Set when an outside touch lands inside the anchor's visible area. This class never clears
     * it.
     */
    var isSettingIconClickedBeforeDismissed = false

    /**
     * Both getters give an empty string when the config field is null.
     */
    val tooltipMessage: String get() = remoteConfig.message ?: ""
    val tooltipCTACopy: String get() = remoteConfig.cta ?: ""

    companion object {
        const val AUTO_DISMISSAL_TIMEOUT = 15000L
    }

    init {
        // The popup is not focusable but is outside-touchable, so the interceptor receives
        // ACTION_OUTSIDE for touches beyond the bubble.
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        contentView = DataBindingUtil
            .inflate<FPopupHomeSettingTooltipBinding>(
                LayoutInflater.from(anchorView.context),
                R.layout.f_popup_home_setting_tooltip,
                null,
                false
            )
            .also { initViews(it) }
            .root
    }

    private fun initViews(binding: FPopupHomeSettingTooltipBinding) {
        binding.txtMsg.text = remoteConfig.message ?: ""
        binding.txtAction.text = remoteConfig.cta ?: ""
        binding.root.setOnClickListener {
            clickCallback.onSettingTooltipClicked()
        }

        setTouchInterceptor { _, event ->
            d(this@SettingTooltipPopupView, "setting-tooltip cancelling auto-runnables")
            // Any touch, inside or outside, clears the pending callbacks posted with this tooltip
            // as their token (its auto-dismissal), and nothing once the anchor is detached.
            anchorView.handler?.removeCallbacksAndMessages(this@SettingTooltipPopupView)
            // Only touches outside the bubble are classified. Touches inside it reach the root
            // click listener instead.
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                // Check if this click was on the anchor view
                val anchorViewRect = Rect()
                anchorView.getGlobalVisibleRect(anchorViewRect)
                // The raw touch position is tested against the anchor's global visible rect, so a
                // tap on the settings icon is not reported as a plain outside touch.
                if (anchorViewRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                ) {
                    d(this@SettingTooltipPopupView, "setting-tooltip touched-outside BUT on SETTING_ICON event=$event")
                    isSettingIconClickedBeforeDismissed = true
                } else {
                    d(this@SettingTooltipPopupView, "setting-tooltip touched-outside event=$event")
                    clickCallback.onSettingTooltipTouchedOutside()
                }
            }
            // Returning false leaves the event to PopupWindow's own handling, so the touch is not
            // consumed here.
            false
        }
    }

    override fun dismiss() {
        super.dismiss()
        d(this, "setting-tooltip dismiss()")
    }

    /**
     * Always returns true after calling showAsDropDown.
     */
    fun show(activity: Activity): Boolean {
        // Decor View
        val decorViewRect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(decorViewRect)
        d(this, "setting-tooltip decorViewRect=$decorViewRect")

        val anchorViewRect = Rect()
        anchorView.getGlobalVisibleRect(anchorViewRect)
        d(this, "setting-tooltip anchorViewRect=$anchorViewRect")
        val anchorWidth = anchorViewRect.right - anchorViewRect.left

        // Popup
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = contentView.measuredWidth
        // This x offset lines the bubble's right edge up with the anchor's right edge. A 48px
        // anchor and a 200px bubble give -152.
        val dropDownXOffset = -popupWidth + anchorWidth
        d(this, "setting-tooltip dropDownXOffset=$dropDownXOffset")
        showAsDropDown(
            anchorView, dropDownXOffset,
            0,
            Gravity.NO_GRAVITY
        )
        return true
    }
}
