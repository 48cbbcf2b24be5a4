/*
 * Builds a vertical section header in code: a horizontal row holds a title and a "see more" text
 * button, and a caption-styled subtitle sits below the row and starts hidden. The constructor
 * creates all three text views and assigns the lateinit fields, so every setter depends on
 * construction having finished. Callers then fill in the texts through the setters. Subtitle
 * visibility follows its text, and the button's visibility and click handler are set in one call.
 */
package lv.zentabex.app.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import lv.zentabex.app.R
import lv.zentabex.app.utils.toolsVisibility
import lv.zentabex.app.utils.extensions.setToolsText
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class SectionView : LinearLayout {
    private lateinit var titleTextView: TextView
    private lateinit var subTitleTextView: TextView
    private lateinit var seeMoreButton: TextView

    /**
     * Both shorter constructors chain to the three-argument one, so every creation path runs the
     * same view-building code.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        minimumHeight = dip(56)
        verticalPadding = dip(16)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        linearLayout {
            // A weight of 1 with wrap-content width lets the title take the width the button
            // leaves free, which pushes the button to the row's right end.
            titleTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Title
                textColorResource = R.color.black_text
                setToolsText("Sadaļas virsraksts")
            }.lparams(width = wrapContent, weight = 1f, height = wrapContent)

            seeMoreButton = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body2
                textColorResource = R.color.zentabex_orange
                textResource = R.string.see_more
                // Prefer the borderless ripple, fall back to the bounded one
                val value = TypedValue()
                // Passing true for resolveRefs follows theme references, so resourceId holds the
                // drawable. If neither attribute resolves, the button keeps no background.
                if (this.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
                    backgroundResource = value.resourceId
                } else {
                    val fallbackValue = TypedValue()
                    if (this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, fallbackValue, true)) {
                        backgroundResource = fallbackValue.resourceId
                    }
                }
            }
        }

        // This is added after the row, so it is the second vertical child and always sits under
        // the title line.
        subTitleTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
            textAppearance = R.style.TextAppearance_Zentabex_Caption
            textColorResource = R.color.caption
            layoutParams = ViewGroup.MarginLayoutParams(wrapContent, wrapContent).apply {
                topMargin = dip(4)
            }
            // It starts as GONE, so a section with no subtitle takes no vertical space until
            // setSubTitle shows it.
            visibility = View.GONE
            setToolsText("Sadaļas apakšvirsraksts")
            toolsVisibility = View.VISIBLE
        }
    }

    fun setSubTitle(text: CharSequence?) {
        subTitleTextView.text = text
        // The check reads the view's text after assignment, so both null and an empty string hide
        // the subtitle.
        subTitleTextView.visibility = if (subTitleTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubTitle(textResource: Int) {
        // Unlike the CharSequence overload, this one always shows the subtitle, even if the
        // resource string is empty.
        subTitleTextView.setText(textResource)
        subTitleTextView.visibility = View.VISIBLE
    }

    fun setTitle(text: CharSequence?) {
        titleTextView.text = text
    }

    fun setTitle(textResource: Int) {
        titleTextView.setText(textResource)
    }

    fun setSeeMore(isEnabled: Boolean, onClickListener: OnClickListener? = null) {
        seeMoreButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
        // This replaces any earlier listener, and null clears it. Visibility depends only on
        // isEnabled, not on whether a listener is given.
        seeMoreButton.setOnClickListener(onClickListener)
    }
}
