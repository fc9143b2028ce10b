// Replacement for ExpandableLayout (net.cachapa), which no registry here serves: a layout shown or hidden.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Collapsed (GONE) until expanded (VISIBLE); an animated change fades the alpha. */
class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var isExpanded = false
        private set

    init {
        visibility = GONE
    }

    fun expand() = setExpanded(true, true)

    fun collapse() = setExpanded(false, true)

    fun setExpanded(expand: Boolean, animate: Boolean) {
        isExpanded = expand
        animate().cancel()
        if (!animate) {
            alpha = 1f
            visibility = if (expand) VISIBLE else GONE
        } else if (expand) {
            alpha = 0f
            visibility = VISIBLE
            animate().alpha(1f).setDuration(DURATION_MS)
        } else {
            animate().alpha(0f).setDuration(DURATION_MS).withEndAction {
                visibility = GONE
                alpha = 1f
            }
        }
    }

    private companion object {
        const val DURATION_MS = 300L
    }
}
