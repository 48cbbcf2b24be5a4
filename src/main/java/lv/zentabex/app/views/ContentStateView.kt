/*
 * Builds a centred placeholder column in code: an icon, a title, body text and an optional action
 * button, each added by Anko builders in the order they appear on screen. The setters then change
 * each child in place. The button starts GONE at runtime, and only setButtonResource makes it
 * visible. Any later setVisibility call on the whole view hides the button again, so set the
 * button after changing visibility. In the layout editor, sample icon, texts and button are filled
 * in for preview.
 */
package lv.zentabex.app.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.security.SecureRandom
import lv.zentabex.app.R
import lv.zentabex.app.views.textviews.AdvancedTextView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class ContentStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Created once in init and kept, so the setters reach the children without lookups.
     */
    private val iconView: ImageView
    private val titleView: TextView
    private val bodyView: TextView
    private val actionButton: Button

    init {
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        horizontalPadding = dip(16)

        // The Anko builder adds the icon to this layout as a side effect; the icon is a fixed
        // 120dp square.
        iconView = imageView {
            layoutParams = LinearLayout.LayoutParams(dip(120), dip(120))
            if (isInEditMode) imageResource = R.drawable.section_state_lost_content_gray
        }

        // Spacer that puts a 24dp gap between icon and title.
        space {
            layoutParams = LinearLayout.LayoutParams(wrapContent, dip(24))
        }

        // With theme 0, the child gets this view's context without a themed wrapper.
        titleView = ankoView({ AdvancedTextView(it) }, theme = 0) {
            textAppearance = R.style.TextAppearance_Zentabex_Title
            textColorResource = R.color.black_text
            gravity = Gravity.CENTER
            if (isInEditMode) textResource = R.string.lorem_ipsum_few_words
        }

        space {
            layoutParams = LinearLayout.LayoutParams(wrapContent, dip(3))
        }

        // Body text uses the Body1 appearance in slate grey; setTextColorResource changes this
        // view only.
        bodyView = ankoView({ AdvancedTextView(it) }, theme = 0) {
            textAppearance = R.style.TextAppearance_Zentabex_Body1
            textColorResource = R.color.slate_grey
            gravity = Gravity.CENTER
            if (isInEditMode) textResource = R.string.lorem_ipsum_two_lines
        }

        // Top margin of 16dp separates the button from the body; the tint colours the default
        // button background orange.
        actionButton = ankoView({ Button(it) }, theme = 0) {
            layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                topMargin = dip(16)
            }
            textColorResource = R.color.white
            horizontalPadding = dip(16)
            verticalPadding = dip(4)
            isAllCaps = false
            backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.zentabex_orange, null))
            // Only the editor preview shows the button; at runtime it stays GONE until
            // setButtonResource.
            if (isInEditMode) {
                textResource = R.string.try_again
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Shows the button, sets its label and replaces any earlier click listener.
     */
    fun setButtonResource(textResource: Int, onClickListener: View.OnClickListener) {
        actionButton.visibility = View.VISIBLE
        actionButton.textResource = textResource
        actionButton.setOnClickListener(onClickListener)
    }

    fun setIconResource(imageResource: Int) {
        iconView.imageResource = imageResource
    }

    /**
     * Affects the body text only; the title colour is set through setTitleColorResource.
     */
    fun setTextColorResource(colorResource: Int) {
        bodyView.textColorResource = colorResource
    }

    // With addPostfix, a random entry of content_state_postfix is put before the text
    fun setTextResource(textResource: Int, addPostfix: Boolean = false) {
        // Example: with three entries, nextInt(3) picks index 0 to 2; an empty array leaves the
        // text unchanged.
        if (addPostfix) {
            val postfixes = resources.getStringArray(R.array.content_state_postfix)
            val postfix = if (postfixes.isEmpty()) null else postfixes[SecureRandom().nextInt(postfixes.size)]
            val text = resources.getString(textResource)
            // The prefix and the text are joined with one space.
            bodyView.text = if (postfix == null) text else postfix + " " + text
        } else {
            bodyView.textResource = textResource
        }
    }

    fun setTitleColorResource(colorResource: Int) {
        titleView.textColorResource = colorResource
    }

    fun setTitleResource(textResource: Int) {
        titleView.textResource = textResource
    }

    // Any visibility change hides the button until setButtonResource shows it again
    override fun setVisibility(visibility: Int) {
        // The layout's own visibility is applied first; the button then becomes GONE for every
        // value passed, including VISIBLE.
        super.setVisibility(visibility)
        actionButton.visibility = View.GONE
    }
}
