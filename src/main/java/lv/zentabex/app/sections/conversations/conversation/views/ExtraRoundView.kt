/*
 * Abstract base for ExtraView subclasses that draws its children clipped to a rounded rectangle
 * with a 9dp corner radius and outlines that shape with a 1dp stroke. onSizeChanged rebuilds the
 * clip path for the new size. dispatchDraw applies that path, lets the children draw, and then
 * draws the border on top.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import org.jetbrains.anko.dip

abstract class ExtraRoundView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ExtraView<T>(context, attrs, defStyle) {

    private val cornerRadiusLazy = lazy { computeCornerRadius() }
    private val cornerRadius
        get() = cornerRadiusLazy.value

    private val strokePaint = Paint().apply {
        color = Color.parseColor("#DFDFDF")
        strokeWidth = context.dip(1).toFloat()
        style = Paint.Style.STROKE
    }

    private var clipPath: Path? = null

    init {
        // A software layer is used for drawing, which the path clipping in dispatchDraw goes
        // through.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun computeCornerRadius(): Float {
        return context.dip(9).toFloat()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Before the first onSizeChanged the path is null, so the children draw unclipped while
        // the border still draws.
        clipPath?.let { canvas.clipPath(it) }
        super.dispatchDraw(canvas)
        // The border is drawn after the children so that it stays on top. The stroke is centered
        // on the view's edge, so half of its width lies outside the bounds.
        canvas.drawRoundRect(
            0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), cornerRadius, cornerRadius, strokePaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new Path is built on each size change so the clip always matches the current width and
        // height.
        clipPath = Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        }
    }
}
