/*
 * Gives a LinearLayout base class that paints a light grey 1dp border over its children after they
 * have drawn. The border mode is held in one property. Changing that property triggers a redraw,
 * and dispatchDraw reads it on every pass to choose which shape to stroke.
 */
package lv.zentabex.app.views.capsule

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

import org.jetbrains.anko.dip

/**
 * Extend this class to extend capsule
 */
abstract class CapsuleView  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * FULL strokes a rectangle around the whole view, HALF draws only a top and a bottom line, and
     * NONE draws nothing.
     */
    enum class Border {
        FULL, HALF, NONE
    }

    private val borderPaint = Paint().apply {
        color = Color.parseColor("#DFDFDF")
        strokeWidth = dip(1).toFloat()
        style = Paint.Style.STROKE
    }

    /**
     * Defaults to HALF; the setter calls invalidate only when the value actually changes, so
     * assigning the same mode again causes no redraw.
     */
    var border: Border = Border.HALF
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                invalidate()
            }
        }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the border lands on top of them.
        super.dispatchDraw(canvas)

        when (border) {
            Border.FULL -> {
                canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), borderPaint)
            }
            Border.HALF -> {
                // The stroke is centred on the line, so moving it in by half its width keeps it
                // inside the view; with a 2px stroke on a 100px-tall view the lines sit at y=1 and
                // y=99.
                val offset = borderPaint.strokeWidth / 2

                canvas.drawLine(0f, offset, measuredWidth.toFloat(), offset, borderPaint)
                canvas.drawLine(
                        0f,
                        measuredHeight - offset,
                        measuredWidth.toFloat(),
                        measuredHeight - offset,
                        borderPaint
                )
            }
            Border.NONE -> {
            }
        }
    }
}
