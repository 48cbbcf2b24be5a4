/*
 * Treats every finger lift as a click and passes it to the optional listener, with no tap,
 * distance or duration check. It always returns false, so the view still handles the whole touch
 * itself. A null event has no action and triggers nothing.
 */
package lv.zentabex.app.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class WebViewClickTouchListener(private val listener: View.OnClickListener?) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                listener?.onClick(v)
            }
        }
        return false
    }
}
