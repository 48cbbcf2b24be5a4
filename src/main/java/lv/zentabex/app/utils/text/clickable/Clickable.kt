/*
 * Base span for tappable text that passes each accepted tap to the subclass through
 * onClick(Context) and draws its text in the set typeface and color with no underline. A view tag
 * under R.id.id cancels one tap, and taps less than a second apart are dropped.
 */
package lv.zentabex.app.utils.text.clickable

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import lv.zentabex.app.App
import lv.zentabex.app.R

abstract class Clickable : ClickableSpan() {
    private val clickId: Int = R.id.id

    private var lastClick: Long = 0

    var typeface: Typeface = ResourcesCompat.getFont(App.getInstance(), R.font.roboto_medium)!!
    var color = 0xff232323.toInt()

    override fun onClick(widget: View) {
        // When the tag is set, this tap is consumed and the tag is cleared, so only the next tap
        // goes through.
        if (widget.getTag(clickId) != null) {
            widget.setTag(clickId, null)
        } else {
            val now = SystemClock.elapsedRealtime()
            // For example, taps at 5000 and 5800 ms are 800 apart, so the second is dropped, while
            // a tap at 6001 ms runs.
            if (now - lastClick > 1000) {
                lastClick = now
                onClick(widget.context)
            }
        }
    }

    abstract fun onClick(context: Context)

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
        ds.color = color
        ds.isUnderlineText = false
        ds.isAntiAlias = true
    }
}
