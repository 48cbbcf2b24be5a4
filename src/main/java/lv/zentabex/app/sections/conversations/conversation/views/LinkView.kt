/*
 * Renders a link preview row: a 60dp square thumbnail followed by a vertically centered column
 * holding a title and a URL. Construction sets the row's size, horizontal orientation and a
 * pressed-state foreground, then builds the children through createAllViews, which keeps them in
 * nullable fields. setItem fills those fields from a Link and hides the thumbnail when the link
 * has no image. removeAllViews clears the fields, so the children must be built again before the
 * next setItem.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import lv.zentabex.api.say.struct.Link
import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setToolsImageResource
import lv.zentabex.app.utils.extensions.setToolsText

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.verticalLayout

class LinkView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyle: Int = 0) : ExtraRoundView<Link>(context, attrs, defStyle) {

    private var thumbnailView: ImageView? = null
    private var titleView: TextView? = null
    private var urlView: TextView? = null

    init {
        // The fixed 60dp height matches the 60x60dp thumbnail, so the image fills the row's full
        // height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(60))
        orientation = LinearLayout.HORIZONTAL

        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        // The theme's selectableItemBackground is used as the foreground, so the press highlight
        // is drawn over the children rather than hidden behind them.
        val typedValueForeground = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValueForeground, true)

        foreground = ContextCompat.getDrawable(context, typedValueForeground.resourceId)
        createAllViews()
    }

    /**
     * The !! accesses need createAllViews to have run, and removeAllViews not to have run since;
     * otherwise they throw a NullPointerException.
     */
    override fun setItem(item: Link) {
        if (item.image != null) {
            thumbnailView!!.visibility = View.VISIBLE
            Glide.with(thumbnailView!!.context)
                    .load(item.image!!.small)
                    .placeholder(R.color.while_loading)
                    .into(thumbnailView!!)
        } else {
            // With no image, GONE removes the thumbnail's 60dp from the layout, so the text column
            // starts at the row's left edge.
            thumbnailView!!.visibility = View.GONE
        }

        titleView!!.text = item.title
        urlView!!.text = item.url
    }

    override fun createAllViews() {
        imageView {
            layoutParams = ViewGroup.LayoutParams(dip(60), dip(60))
            scaleType = ImageView.ScaleType.CENTER_CROP
            setToolsImageResource(R.drawable.rudens)
        }.let {
            thumbnailView = it
        }

        verticalLayout {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(60))
            verticalGravity = Gravity.CENTER_VERTICAL

            horizontalPadding = dip(16)

            // A theme of 0 applies no extra theme to the text view.
            ankoView({ AppCompatTextView(it) }, 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body1
                textColorResource = R.color.black_text
                // One line with an end ellipsis keeps a long title or URL from growing the
                // fixed-height row.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setToolsText("Example Blog")
            }.let { titleView = it }

            ankoView({ AppCompatTextView(it) }, 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body1
                textColorResource = R.color.caption
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setToolsText("http://www.blog.example")
            }.let { urlView = it }
        }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        thumbnailView = null
        titleView = null
        urlView = null
    }
}
