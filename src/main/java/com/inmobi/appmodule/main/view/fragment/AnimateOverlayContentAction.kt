/*
 * Reveals the overlay in stages: after 300 ms both circles scale and fade in together, 600 ms
 * later the content slides into place, and after another 500 ms taps are handled.
 */
package com.inmobi.appmodule.main.view.fragment

import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.isVisible

import kotlinx.coroutines.delay

internal suspend fun animateOverlayWhenStarted(fragment: FolderHomeFragment) = with(fragment) {
    binding.overlayView.isVisible = true
    delay(300L)

    // Animate background circles
    binding.dottedCircle.animate()
        .scaleX(1f).scaleY(1f).alpha(1f)
        .setDuration(600L)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()

    binding.whiteBgCircle.animate()
        .scaleX(1f).scaleY(1f).alpha(1f)
        .setDuration(600L)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()

    // Lets the 600 ms circle animations finish before the content moves.
    delay(600L)

    // Animate content
    binding.contentOverlay.animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(400L)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()

    delay(500L)

    // A tap records the interaction as true and hides the overlay.
    binding.overlayView.setOnClickListener { v ->
        viewModel.saveFtueInteraction(true)
        hideOverlayContent()
    }
}
