package lv.zentabex.app.views.aspectratio

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A special kind of layout that will always have same
 * width as height.
 *
 * Works according to the aspect ration rules:
 * when width and height are set to `match_parent`, both of them
 * will get ignored and set to the same value.
 */
class SquareFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both, so height always takes width's size and mode, and the
        // given height is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
