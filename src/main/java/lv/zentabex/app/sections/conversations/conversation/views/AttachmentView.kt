/*
 * A RelativeLayout that shows one message attachment in one of two modes: an image loaded by Glide
 * that fills the view, or a file card with a type icon, a name and a readable size. Every
 * constructor calls createLayout, which builds both child trees once. After that, setAttachment
 * and setSticker only toggle which tree is visible and fill it in. The public setBackgroundColor
 * only stores a color. That color is applied to the view itself only when the file card is shown,
 * while image and sticker modes force a transparent background.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.google.common.base.Objects

import lv.zentabex.api.msg.struct.Attach
import lv.zentabex.app.R
import lv.zentabex.app.utils.FileUtils
import lv.zentabex.app.utils.extensions.setToolsImageResource
import lv.zentabex.app.utils.extensions.setToolsText
import lv.zentabex.app.utils.image.ImageUrl

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.above
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sameLeft
import org.jetbrains.anko.sameRight
import org.jetbrains.anko.textColor

class AttachmentView : RelativeLayout {

    private lateinit var imageView: ImageView
    private lateinit var fileLayout: ViewGroup
    private lateinit var extensionImage: ImageView
    private lateinit var fileNameText: TextView
    private lateinit var fileSizeText: TextView

    /**
     * Color recorded by setBackgroundColor. It is zero until set and is applied to the view only
     * in file mode.
     */
    private var backgroundColor = 0

    constructor(context: Context?) : super(context) {
        createLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        createLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        createLayout()
    }

    /**
     * createDelegate makes this view the parent of the DSL calls below, so the image view and the
     * file card become direct children. The lateinit fields are all assigned here, which
     * setAttachment and setSticker depend on.
     */
    private fun createLayout() = AnkoContext.createDelegate(this).apply {
        val tv = TypedValue()
        // Resolves the theme's selectableItemBackground to a resource id and uses it as the
        // foreground, so touch feedback draws over both modes.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, tv, true)
        foreground = ContextCompat.getDrawable(context, tv.resourceId)

        imageView = imageView {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        fileLayout = relativeLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)

            extensionImage = imageView {
                // Generated ids are required because the relative rules below refer to siblings by
                // id.
                id = View.generateViewId()
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setToolsImageResource(R.drawable.mimetype_unknown)
            }

            fileNameText = ankoView({ ctx: Context -> AppCompatTextView(ctx) }, 0) {
                id = View.generateViewId()
                textSize = 12f
                textColor = ResourcesCompat.getColor(resources, R.color.black_text, null)
                setToolsText("Filename.ext")
            }

            fileSizeText = ankoView({ ctx: Context -> AppCompatTextView(ctx) }, 0) {
                id = View.generateViewId()
                textSize = 12f
                textColor = ResourcesCompat.getColor(resources, R.color.caption, null)
                setToolsText("125kb")
            }

            // Layout rules reference sibling ids, so they are applied once all children exist
            extensionImage.lparams {
                alignParentLeft()
                alignParentTop()
                alignParentRight()
                // The icon stretches from the top edge down to the name text, so its height is
                // whatever the two text lines leave.
                above(fileNameText)
            }

            // The name shares the size text's left and right edges, so it inherits its 16dp side
            // margins, and sits directly above it.
            fileNameText.lparams {
                sameLeft(fileSizeText)
                sameRight(fileSizeText)
                above(fileSizeText)
            }

            // Only the size text is anchored to the bottom; the name and the icon stack upward
            // from it.
            fileSizeText.lparams(width = matchParent) {
                alignParentBottom()
                leftMargin = dip(16)
                rightMargin = dip(16)
                bottomMargin = dip(10)
            }
        }.applyRecursively(::singleLineEllipsize)
    }

    /**
     * Runs on the file card and each of its descendants. Only TextViews change: they are limited
     * to one line, with an ellipsis at the end when the text is too long.
     */
    private fun singleLineEllipsize(view: View) {
        if(view is TextView) {
            view.maxLines = 1
            view.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * A non-null attachment.image selects image mode; null selects the file card. small picks the
     * gm source instead of large for normal image loads.
     */
    fun setAttachment(attachment: Attach, small: Boolean = false) {
        /**
         * Normal image attachment
         */
        if (attachment.image != null) {
            super.setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
            fileLayout.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            // gm is both the small-size source and, for offline attachments, a possible local URI.
            val gm = attachment.image.gm

            /**
             * Offline image attachment
             */
            if (Objects.equal(attachment.id, -1)) {
                if (gm.contains("://")) {
                    Glide.with(imageView)
                            .load(Uri.parse(gm))
                            .placeholder(R.color.while_loading)
                            .centerCrop()
                            .into(imageView)
                    return
                }
            }

            Glide.with(imageView)
                    .load(if (!small) attachment.image.large else gm)
                    .placeholder(R.color.while_loading)
                    .centerCrop()
                    .into(imageView)
            return
        }

        // File mode applies the color kept by setBackgroundColor instead of transparent.
        super.setBackgroundColor(backgroundColor)
        imageView.visibility = View.GONE
        fileLayout.visibility = View.VISIBLE

        extensionImage.setImageDrawable(
                ResourcesCompat.getDrawable(resources, FileUtils.getDrawable(attachment.ext), null)
        )
        // For example, name "report" and ext "pdf" display as report.pdf.
        fileNameText.text = "${attachment.name}.${attachment.ext}"
        fileSizeText.text = FileUtils.getReadableFileSize(attachment.size.toInt())
    }

    /**
     * Overrides the platform setter so that callers only record the color. The actual background
     * is set through super in setAttachment and setSticker, so a color set afterwards shows only
     * on the next file-mode setAttachment.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    /**
     * Sticker mode uses CENTER_INSIDE and fitCenter, so the whole sticker is scaled to fit rather
     * than cropped. No placeholder is set.
     */
    fun setSticker(sticker: Int) {
        super.setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        fileLayout.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        Glide.with(context)
                .load(ImageUrl.get("stickers", sticker.toLong(), 0L, 8, "png"))
                .fitCenter()
                .into(imageView)
    }
}
