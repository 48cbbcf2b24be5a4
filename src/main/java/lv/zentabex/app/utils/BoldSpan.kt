/*
 * A text span that switches glyphs to the Roboto medium font from app resources, applied both when
 * measuring and when drawing so layout width matches the rendered text.
 */
package lv.zentabex.app.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat
import lv.zentabex.app.App
import lv.zentabex.app.R

class BoldSpan() : MetricAffectingSpan() {

    /**
     * The !! throws when the span is constructed if the font cannot be loaded.
     */
    var typeface : Typeface = ResourcesCompat.getFont(App.getInstance(), R.font.roboto_medium)!!

    private fun applyBoldStyle(paint: Paint) {
        val currentStyle = paint.typeface?.style ?: 0
        // Style bits the paint requests but the new typeface lacks are emulated: fake bold, and a
        // -0.25 skew for italic.
        val filteredStyle = currentStyle and typeface.style.inv()

        if (filteredStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (filteredStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(p: TextPaint) {
        applyBoldStyle(p)
    }

    override fun updateMeasureState(p: TextPaint) {
        applyBoldStyle(p)
    }
}
