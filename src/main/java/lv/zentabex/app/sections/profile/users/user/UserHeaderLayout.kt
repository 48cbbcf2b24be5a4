/*
 * A FrameLayout that stacks a white background view under an inner LinearLayout. The background
 * starts overlapTop pixels below the top, so content above that line shows whatever lies behind
 * the layout. Child views, whether inflated from XML or added in code, are forwarded into the
 * inner LinearLayout. setOverlapTop can move the white edge after construction.
 */
package lv.zentabex.app.sections.profile.users.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import lv.zentabex.app.R
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class UserHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val overlayView: View
    private val contentLayout: LinearLayout

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserHeaderLayout)
        // Reads the first attribute of the UserHeaderLayout styleable as a pixel size, defaulting
        // to 0.
        val overlapTop = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()

        overlayView = View(context).apply { backgroundColorResource = R.color.white }
        // super.addView is used because the overridden addView would forward to contentLayout,
        // which is not yet assigned at this point.
        super.addView(overlayView, 0, LayoutParams(matchParent, matchParent).apply { topMargin = overlapTop })

        // Built with the same attrs and style, so LinearLayout attributes set on this view in XML,
        // such as orientation, apply to the inner layout.
        contentLayout = LinearLayout(context, attrs, defStyle)
        super.addView(contentLayout, 1, LayoutParams(matchParent, wrapContent))
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // In this branch the smart cast selects the MarginLayoutParams constructor, which keeps
        // margins. The other branch copies only width and height.
        if (params is ViewGroup.MarginLayoutParams) {
            contentLayout.addView(child, index, LinearLayout.LayoutParams(params))
        } else {
            contentLayout.addView(child, index, LinearLayout.LayoutParams(params))
        }
    }

    fun setOverlapTop(overlapTop: Int) {
        // Changing the top margin moves where the white background starts, and updateLayoutParams
        // reassigns the params so a new layout pass runs.
        overlayView.updateLayoutParams<MarginLayoutParams> { topMargin = overlapTop }
    }
}
