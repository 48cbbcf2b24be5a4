/*
 * A RelativeLayout that caps its measured width and height at pixel bounds, which come from the
 * same XML attributes as BoundedLinearLayout or from two setters. The setters store a bound and
 * request a layout only when it changes. onMeasure then narrows the specs by the same rule as the
 * linear variant before passing them to RelativeLayout. The bounds have no getters, and the
 * lparams helpers, which can be called only with this layout as receiver, attach
 * RelativeLayout.LayoutParams.
 */
package lv.zentabex.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import lv.zentabex.app.R

class BoundedRelativeLayout : RelativeLayout {
    /**
     * Bounds are in pixels, and 0 leaves that side unbounded. Only the XML constructor and the
     * setters change them.
     */
    private var boundedWidth = 0
    private var boundedHeight = 0

    /**
     * Instances built in code start with both bounds at 0.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Reads the BoundedLinearLayout styleable, so both layouts share the same attributes.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BoundedLinearLayout)
        boundedWidth = ta.getDimensionPixelSize(R.styleable.BoundedLinearLayout_bounded_width, 0)
        boundedHeight = ta.getDimensionPixelSize(R.styleable.BoundedLinearLayout_bounded_height, 0)
        ta.recycle()
    }

    fun setBoundedWidth(boundedWidth: Int) {
        if (this.boundedWidth != boundedWidth) {
            this.boundedWidth = boundedWidth
            requestLayout()
        }
    }

    fun setBoundedHeight(boundedHeight: Int) {
        if (this.boundedHeight != boundedHeight) {
            this.boundedHeight = boundedHeight
            requestLayout()
        }
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?, init: LayoutParams.() -> Unit = {}): T {
        val params = LayoutParams(c!!, attrs!!)
        init.invoke(params)
        layoutParams = params
        return this
    }

    fun <T : View> T.lparams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, init: LayoutParams.() -> Unit = {}): T {
        val params = LayoutParams(width, height)
        init.invoke(params)
        layoutParams = params
        return this
    }

    /**
     * This copies the given params into RelativeLayout params, and a null source throws at the
     * non-null assertion.
     */
    fun <T : View> T.lparams(source: ViewGroup.LayoutParams?, init: LayoutParams.() -> Unit = {}): T {
        val result = LayoutParams(source!!)
        init.invoke(result)
        layoutParams = result
        return this
    }

    fun <T : View> T.lparams(source: ViewGroup.MarginLayoutParams?, init: LayoutParams.() -> Unit = {}): T {
        val result = LayoutParams(source!!)
        init.invoke(result)
        layoutParams = result
        return this
    }

    // Shrinks each measure spec to its bound when the bound is positive and below the offered size.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        var height = heightMeasureSpec
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - 1

        // For example, a bound of 300 in a 500 px spec gives a 300 px spec of the same mode, while
        // a bound of 0, or of 500 or more, keeps the offered spec.
        if (1 <= boundedWidth && boundedWidth <= maxWidth) {
            width = MeasureSpec.makeMeasureSpec(boundedWidth, MeasureSpec.getMode(widthMeasureSpec))
        }
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec) - 1
        if (1 <= boundedHeight && boundedHeight <= maxHeight) {
            height = MeasureSpec.makeMeasureSpec(boundedHeight, MeasureSpec.getMode(heightMeasureSpec))
        }
        super.onMeasure(width, height)
    }
}
