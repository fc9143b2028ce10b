// Stand-in for the UI util module (not in this repository): a slower page scroller for ViewPager.
package com.inmobi.uiutilmodule.functions

import android.content.Context
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/** Every page scroll takes [DURATION_MS], whatever duration the pager asks for. */
class ViewPageScroller(context: Context) : Scroller(context) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, DURATION_MS)
    }

    companion object {
        const val DURATION_MS = 1000
    }
}

/** ViewPager has no setter for its scroller, so its private field is replaced. */
fun ViewPager.setViewPageScroller(scroller: ViewPageScroller) {
    val field = ViewPager::class.java.getDeclaredField("mScroller")
    field.isAccessible = true
    field.set(this, scroller)
}
