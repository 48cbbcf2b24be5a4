/*
 * Shows a shared link as a card: an optional image above or beside a title, a description and a
 * host line, with taps opening the link through LinkProcessor. The view tree is built once in init
 * with Anko builders, and each assignment of link rebinds it through bindViews. Because of that,
 * link must be set only after construction. sayId is read both when binding, for the collage item
 * id, and when a tap happens, so set it before link. A large image goes into the CollageView and a
 * small one into a fixed-size thumbnail; with no image, both are hidden.
 */
package lv.zentabex.app.views.capsule

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import lv.zentabex.api.say.struct.Link
import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.items.CollageImageItem
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.utils.extensions.imageDrawable
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.extensions.setTextAllCaps
import lv.zentabex.app.utils.extensions.setToolsText
import lv.zentabex.app.utils.extensions.setToolsTextResource
import lv.zentabex.app.utils.image.ForeignGlideBuilder
import lv.zentabex.app.utils.url.LinkProcessor
import lv.zentabex.app.views.textviews.BaselineGridTextView

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * Links capsule
 */
class LinkCapsuleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CapsuleView(context, attrs, defStyle) {

    /**
     * Assigned in init; bindViews relies on all of these being set before link is first assigned.
     */
    private lateinit var collageView: CollageView
    private lateinit var linkImageView: ImageView
    private lateinit var linkPlayImageView: ImageView
    private lateinit var linkImageLayout: FrameLayout
    private lateinit var titleTextView: BaselineGridTextView
    private lateinit var descriptionTextView: BaselineGridTextView
    private lateinit var linkTextView: BaselineGridTextView

    /**
     * Passed to LinkProcessor when the link is opened and used as the collage item id; null
     * becomes id 0 in the collage.
     */
    var sayId: Long? = null

    /**
     * Every assignment, even of an equal value, rebinds all child views.
     */
    var link: Link? = null
        set(value) {
            field = value
            bindViews()
        }

    init {
        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        // Stacks the collage above the row that holds the thumbnail and the text column.
        orientation = VERTICAL

        // create dynamic foreground
        val outValue = TypedValue()
        // Resolves the theme's selectable background so the whole card shows the platform press
        // feedback as its foreground.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)

        // create views
        collageView = ankoView({ CollageView(it) }, theme = 0) {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        }

        linearLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            orientation = LinearLayout.HORIZONTAL
            // Centres the thumbnail and the text column vertically against each other.
            gravity = Gravity.CENTER_VERTICAL

            // image layout
            linkImageLayout = frameLayout {
                // image view
                linkImageView = imageView {
                    // Crops the image to fill the 140dp square; the background colour shows until
                    // the image has loaded.
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    backgroundColorResource = R.color.while_loading
                }.lparams(matchParent, matchParent)

                // play image view
                linkPlayImageView = imageView {
                    // Play icon overlaid on the thumbnail; bindViews keeps it hidden whenever the
                    // thumbnail is shown.
                    setImageSvgResource(R.drawable.player_controls_play)
                }.lparams(dip(56), dip(56), Gravity.CENTER)
            }.lparams(dip(140), dip(140)) {}

            // text layout
            verticalLayout {
                verticalPadding = dip(8)
                horizontalPadding = dip(16)

                // title
                titleTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Body2
                    textColorResource = R.color.black_text
                    // Title and description are each capped at two lines and cut with an ellipsis
                    // at the end.
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    setToolsTextResource(R.string.lorem_ipsum_few_words)
                }.lparams(matchParent, wrapContent)

                // description
                descriptionTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Body1
                    textColorResource = R.color.caption
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    setToolsTextResource(R.string.lorem_ipsum_few_lines)
                }.lparams(matchParent, wrapContent)

                // link
                linkTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Caption
                    textColorResource = R.color.silver
                    // The host is shown on a single line in upper case.
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setTextAllCaps(true)
                    setToolsText("sample.example")
                }.lparams(matchParent, wrapContent)

            }.lparams(matchParent, wrapContent)
        }
    }

    /**
     * Resets every child view when link is null; otherwise it wires up click handling, chooses the
     * collage or the thumbnail for the image, and fills in the texts.
     */
    private fun bindViews() {

        // let takes a snapshot of link as current, so the click lambdas below keep this link even
        // if the property is reassigned later.
        link.let { current ->
            if (current == null) {
                // Clearing the collage and the texts leaves no content from a previous link, and
                // removing the listener stops the card reacting to taps.
                collageView.removeAllViews()

                linkImageView.imageDrawable = null
                titleTextView.text = null
                descriptionTextView.text = null
                linkTextView.text = null
                setOnClickListener(null)
            } else {
                // A tap on a collage item starts playback when the collage can play and is idle;
                // any other tap opens the link.
                collageView.setOnItemClickListener(object : CollageView.OnItemClickListener {
                    override fun onItemClick(collageItem: CollageItem) {
                        if (collageView.canPlay() && !collageView.isPlaying) {
                            collageView.play()
                        } else {
                            LinkProcessor.process(context, Uri.parse(current.url), sayId)
                        }
                    }
                })
                // Both image areas start hidden, so a link without an image shows only the text
                // column.
                collageView.visibility = View.GONE
                linkImageLayout.visibility = View.GONE
                current.image
                        ?.let {
                            // Builds one collage item from the image's two URIs and its width and
                            // height; a null sayId gives id 0.
                            val collageImageItem = CollageImageItem(
                                    sayId?.toInt() ?: 0,
                                    Uri.parse(it.gm),
                                    Uri.parse(it.large),
                                    it.w.toInt(),
                                    it.h.toInt()
                            )

                            // small images are shown as a thumbnail next to the text instead of the collage
                            if (collageImageItem.width < 436 ||
                                    (collageImageItem.isPortrait && collageImageItem.width * (436 / collageImageItem.height) < 436)) {
                                // The collage is emptied as well as hidden, the play overlay stays
                                // off, and Glide loads the item's small URI into the square
                                // thumbnail.
                                collageView.visibility = View.GONE
                                collageView.removeAllViews()
                                linkImageLayout.visibility = View.VISIBLE
                                linkPlayImageView.visibility = View.GONE
                                ForeignGlideBuilder.getGlide(context, collageImageItem.small.toString())
                                        .into(linkImageView)
                            } else {
                                // Otherwise the image becomes the collage's only item and the
                                // thumbnail frame stays hidden.
                                collageView.visibility = View.VISIBLE
                                linkImageLayout.visibility = View.GONE
                                collageView.setItems(listOf(collageImageItem), 1)
                            }
                        }
                // Falls back to the URL when the link has no title.
                titleTextView.text = current.title ?: current.url
                descriptionTextView.text = current.descr
                // The description and host lines collapse when empty, so the text column shrinks
                // instead of leaving gaps.
                descriptionTextView.isVisible = !descriptionTextView.text.isNullOrEmpty()
                linkTextView.text = current.shortHost
                linkTextView.isVisible = !linkTextView.text.isNullOrEmpty()
                // Taps on the card outside the collage open the same link through onLinkClick.
                setOnClickListener { onLinkClick(this, current) }
            }
        }
    }


    /**
     * Opens the link through LinkProcessor
     */
    private fun onLinkClick(linkCapsuleView: LinkCapsuleView, link: Link) {
        // sayId is read at tap time, so a value set after binding is the one passed on.
        LinkProcessor.process(linkCapsuleView.context, Uri.parse(link.url), linkCapsuleView.sayId)
    }
}
