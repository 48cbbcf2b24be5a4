/*
 * A LinearLayout that caps its own measured width and height at pixel bounds, which come from XML
 * attributes or the two properties. The bounds are kept in two private fields. The properties
 * write those fields and request a new layout only when the value changes, and onMeasure reads
 * them on every pass to narrow the specs it hands to LinearLayout. The lparams helpers attach
 * LinearLayout.LayoutParams to child views, and because they are member extensions they can be
 * called only where this layout is a receiver.
 */
package lv.zentabex.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import lv.zentabex.app.R

open class BoundedLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * Bounds are in pixels, and any value below 1 leaves that side unbounded in onMeasure.
     */
    private var widthBound = 0
    private var heightBound = 0

    var boundedWidth: Int
        get() = widthBound
        set(v) {
            // Skipping an equal value avoids a needless layout pass.
            if (widthBound != v) {
                widthBound = v
                requestLayout()
            }
        }
    var boundedHeight: Int
        get() = heightBound
        set(v) {
            if (heightBound != v) {
                heightBound = v
                requestLayout()
            }
        }

    init {
        attrs?.let {
            // This block runs only when the layout is inflated from XML, so a layout built in code
            // starts with both bounds at 0.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BoundedLinearLayout)
            // A missing attribute gives 0, which means unbounded.
            widthBound = ta.getDimensionPixelSize(R.styleable.BoundedLinearLayout_bounded_width, 0)
            heightBound = ta.getDimensionPixelSize(R.styleable.BoundedLinearLayout_bounded_height, 0)
            ta.recycle()
        }
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?, init: LayoutParams.() -> Unit = {}): T {
        // A null context or attribute set throws at the non-null assertions.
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
     * This overload takes a weight and passes it to LinearLayout.LayoutParams.
     */
    fun <T : View> T.lparams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, weight: Float, init: LayoutParams.() -> Unit = {}): T {
        val params = LayoutParams(width, height, weight)
        init.invoke(params)
        layoutParams = params
        return this
    }

    fun <T : View> T.lparams(p: ViewGroup.LayoutParams?, init: LayoutParams.() -> Unit = {}): T {
        val result = LayoutParams(p!!)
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

        // The bound must be at least 1 and below the offered size, and the mode is kept. For
        // example, a bound of 300 in a 500 px AT_MOST spec becomes a 300 px AT_MOST spec, while a
        // bound of 600 leaves the spec as it is.
        if (1 <= boundedWidth && boundedWidth <= maxWidth) {
            width = MeasureSpec.makeMeasureSpec(boundedWidth, MeasureSpec.getMode(widthMeasureSpec))
        }
        // An offered size of 0 makes the maximum -1, so no bound is applied in that case, for
        // either height or width.
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec) - 1
        if (1 <= boundedHeight && boundedHeight <= maxHeight) {
            height = MeasureSpec.makeMeasureSpec(boundedHeight, MeasureSpec.getMode(heightMeasureSpec))
        }
        super.onMeasure(width, height)
    }
}
