// Stand-in for the core utils module (not in this repository): reports taps on links in a TextView.
package com.inmobi.coreutils

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A tap on a link reports the text the link covers to [listener] instead of following it.
 * [context] is taken for the callers' sake; the tap handling does not need it.
 */
class TextViewClickMovement(
    context: Context,
    private val listener: OnTextViewClickMovementListener
) : LinkMovementMethod() {

    interface OnTextViewClickMovementListener {
        fun onLinkClicked(linkText: String?, type: LinkType?)
    }

    enum class LinkType { WEB_URL, TEXT }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            if (span != null) {
                val linkText = buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString()
                val type = if (span is URLSpan && span.url.startsWith("http")) LinkType.WEB_URL else LinkType.TEXT
                listener.onLinkClicked(linkText, type)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
