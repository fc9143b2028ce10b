/*
 * Manages the root view's alpha, offset and visibility around the launch enter animation, and
 * shows the settings tooltip whenever it ends or is cancelled.
 */
package com.inmobi.appmodule.main.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class LaunchEnterAnimationListener(
    private val fragment: FolderHomeFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator?) {
        fragment.binding.rootView.alpha = 0f
        fragment.binding.rootView.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator?) {
        // On cancel, resets alpha and offset to their final values so the view is not left
        // half-animated.
        fragment.binding.rootView.alpha = 1f
        fragment.binding.rootView.translationY = 0f

        fragment.binding.rootView.visibility = View.VISIBLE

        fragment.showSettingTooltip()
    }

    override fun onAnimationEnd(animation: Animator?) {
        fragment.showSettingTooltip()
    }
}
