// Stand-in for the UI util module (not in this repository): the depth page effect for ViewPager.
package com.inmobi.uiutilmodule.helper

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** The page leaving to the left stays put; the next one fades and grows in from behind. */
class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1f || position > 1f -> page.alpha = 0f
            position <= 0f -> {
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                page.alpha = 1f - position
                page.translationX = page.width * -position
                val scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - abs(position))
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.75f
    }
}
