/*
 * Text span that draws and measures text with a given typeface, faking bold or italic when the
 * paint's previous style asked for them but the new typeface lacks them.
 */
package lv.zentabex.app.utils.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: Paint) {
        val old: Typeface? = paint.typeface
        val oldStyle = old?.style ?: 0
        // Bits the old style had that the new typeface does not, e.g. old BOLD_ITALIC over a plain
        // typeface leaves both set.
        val needed = oldStyle and typeface.getStyle().inv()
        if (needed and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (needed and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(drawState: TextPaint) {
        applyTypeface(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }
}
