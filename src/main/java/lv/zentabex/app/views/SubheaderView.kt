/*
 * Builds a horizontal subheader row with a title that fills the free width and a "read more" text
 * button at the end. The constructor creates both views and then reads the optional title and
 * seeMore XML attributes, overriding the defaults only when an attribute is present. After that,
 * the setters replace either text. The Boolean overload of setSeeMore switches the button's
 * visibility and click handler together.
 */
package lv.zentabex.app.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setToolsText
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.wrapContent

class SubheaderView : LinearLayout {

    /**
     * Both fields are vals assigned in the constructor before any setter can run.
     */
    private val titleTextView: TextView
    private val seeMoreTextView: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        minimumHeight = dip(48)
        horizontalPadding = dip(16)
        // Turning off clipToPadding lets children draw into the 16dp side padding, such as a
        // borderless ripple spreading past the button's bounds.
        clipToPadding = false
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // A weight of 1 gives the title the leftover width, which keeps the button at the right
        // end.
        titleTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
            layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                weight = 1f
            }
            textAppearance = R.style.TextAppearance_Zentabex_Body2
            textColorResource = R.color.caption
            setToolsText("Sadaļas virsraksts")
        }

        seeMoreTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
            textAppearance = R.style.TextAppearance_Zentabex_Body2
            textColorResource = R.color.zentabex_orange
            // This is the default label. A seeMore attribute in XML replaces it below.
            textResource = R.string.read_more
            // Prefer the borderless ripple, fall back to the bounded one
            val value = TypedValue()
            if (this.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
                backgroundResource = value.resourceId
            } else {
                val fallbackValue = TypedValue()
                if (this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, fallbackValue, true)) {
                    backgroundResource = fallbackValue.resourceId
                }
            }
        }

        // No default style attribute or resource is passed, so only values from attrs and the
        // theme are read. The array is recycled once both lookups are done.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SubheaderView, 0, 0)
            titleTextView.let {
                // The hasValue check keeps the existing text when the attribute is absent, instead
                // of overwriting it with null.
                if (typedArray.hasValue(R.styleable.SubheaderView_title))
                    it.text = typedArray.getString(R.styleable.SubheaderView_title)
            }
            seeMoreTextView.let {
                if (typedArray.hasValue(R.styleable.SubheaderView_seeMore))
                    it.text = typedArray.getString(R.styleable.SubheaderView_seeMore)
            }
        typedArray.recycle()
    }

    fun setTitle(text: CharSequence?) {
        titleTextView.text = text
    }

    fun setTitle(textResource: Int) {
        titleTextView.setText(textResource)
    }

    fun setSeeMore(text: CharSequence?) {
        seeMoreTextView.text = text
    }

    fun setSeeMore(textResource: Int) {
        seeMoreTextView.setText(textResource)
    }

    fun setSeeMore(isEnabled: Boolean, onClickListener: OnClickListener? = null) {
        seeMoreTextView.visibility = if (isEnabled) View.VISIBLE else View.GONE
        seeMoreTextView.setOnClickListener(onClickListener)
    }
}
