/*
 * Routes touches on a TextView to its clickable spans: pressing over a span selects that span's
 * text range, and releasing over a span runs its click handler. Each touch point is turned into a
 * text offset through the widget's layout. One shared, lazily created instance is exposed through
 * the companion.
 */
package lv.zentabex.app.utils.text

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableMovementMethod : BaseMovementMethod() {

    private object InstanceHolder {
        val instance = ClickableMovementMethod()
    }

    companion object {
        val instance: ClickableMovementMethod by lazy { InstanceHolder.instance }
    }

    override fun initialize(widget: TextView, text: Spannable) {
        // Clearing any selection when the method is attached means no span starts out highlighted.
        Selection.removeSelection(text)
    }

    override fun canSelectArbitrarily(): Boolean {
        return false
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Event coordinates are relative to the view, so removing padding and adding
                // scroll puts them in the layout's text space.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // A zero-length range returns the spans covering the touched offset, and only the
                // first one found is used.
                val spans = buffer.getSpans(off, off, ClickableSpan::class.java)

                if (spans.isNotEmpty()) {
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
                    } else {
                        spans[0].onClick(widget)
                    }
                    // Only touches that hit a span are consumed; misses and any other actions fall
                    // through to false.
                    return true
                } else {
                    Selection.removeSelection(buffer)
                }
            }
        }

        return false
    }
}
