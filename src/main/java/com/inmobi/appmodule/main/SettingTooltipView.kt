/*
 * A custom frame layout that inflates the home setting tooltip layout through data binding, adds
 * its root as its only child, and fills in the message and action text. Binding setup happens once
 * in the initializer, and the binding is not kept afterwards.
 */
package com.inmobi.appmodule.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FPopupHomeSettingTooltipBinding

class SettingTooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // The layout is inflated with no parent and is not attached, so its root has to be added
        // by hand below.
        val binding: FPopupHomeSettingTooltipBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.f_popup_home_setting_tooltip,
            null,
            false
        )
        // Added with no explicit layout params, so FrameLayout's defaults apply to the root.
        addView(binding.root)
        initViews(binding)
    }

    private fun initViews(binding: FPopupHomeSettingTooltipBinding) {
        binding.txtMsg.text = "NEW! Enhanced Game mode! NEW! Enhanced Game mode!"
        binding.txtAction.text = "tap here"
    }
}
