/*
 * Dismisses any settings tooltip, fades the root view out, then finishes the activity.
 */
package com.inmobi.appmodule.main.view.fragment

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import kotlinx.coroutines.delay

internal suspend fun animateAndCloseAppWhenStarted(fragment: FolderHomeFragment) = with(fragment) {
    settingTooltipView?.dismiss()
    binding.rootView.animate()
        .alpha(0f)
        .setDuration(200L)
        .setInterpolator(FastOutSlowInInterpolator())
        .start()
    
    // Matches the 200 ms fade so the activity finishes after it.
    delay(200L)
    requireActivity().finish()
}
