/*
 * Builds one row of the content-creation media list in code, using Anko instead of XML. The row
 * shows the image, a play badge, tag and place chips, an error overlay, a remove button, and a
 * description field. ContentMediaItem wraps one ContentMedia and reports its id and view type to
 * the recycler adapter. When asked for a holder, it builds the view tree, stores each child in a
 * local, and passes them all to ContentMediaHolder. No ContentMedia values are written into the
 * views here.
 */
package lv.zentabex.app.sections.common.create.medias

import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.properties.Delegates
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.views.aspectratio.AspectRatioImageView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.sameBottom
import org.jetbrains.anko.sameLeft
import org.jetbrains.anko.sameRight
import org.jetbrains.anko.sameTop
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.space
import org.jetbrains.anko.wrapContent

class ContentMediaItem(val contentMedia: ContentMedia) : RecyclerItem<ContentMediaHolder>() {

    /**
     * The row id is the entity id, so two items wrapping media with the same id report the same id
     * to the adapter.
     */
    override fun getId(): Long = contentMedia.id

    /**
     * A resource id serves as the view type, and every ContentMediaItem returns the same value, so
     * all such rows can reuse each other's holders.
     */
    override fun getViewType(): Int = R.id.list_create_content_media_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): ContentMediaHolder {
        // Delegates.notNull lets these be declared before the Anko lambdas below assign them;
        // reading one before assignment throws IllegalStateException, but all are set before the
        // holder is built.
        var view: View by Delegates.notNull()
        var imageView: AspectRatioImageView by Delegates.notNull()
        var playView: ImageView by Delegates.notNull()
        var errorView: TextView by Delegates.notNull()
        var removeView: ImageView by Delegates.notNull()
        var withUserView: TextView by Delegates.notNull()
        var placeView: TextView by Delegates.notNull()
        var descriptionText: EditText by Delegates.notNull()

        with (AnkoContext.create(parent.context, parent)) {
            verticalLayout {
                backgroundColorResource = R.color.white

                // A RelativeLayout lets the overlays be placed against the image and the container
                // edges; children declared later are drawn on top of earlier ones.
                relativeLayout {
                    imageView = ankoView({ AspectRatioImageView(it) }, 0) {
                        // A generated id is needed because the error overlay's sameLeft, sameTop,
                        // sameRight and sameBottom rules refer to this view by id.
                        id = View.generateViewId()
                        dominantMeasurement = 0
                        isAspectRatioEnabled = true
                        // FIT_XY stretches the drawable to fill the view's bounds exactly, without
                        // keeping its own proportions.
                        scaleType = ImageView.ScaleType.FIT_XY
                    }.lparams(matchParent, wrapContent)

                    // A 56dp play badge centred over the image, drawn above it because it is
                    // declared later.
                    playView = imageView {
                        setImageSvgResource(R.drawable.player_controls_play)
                    }.lparams(dip(56), dip(56)) {
                        centerInParent()
                    }

                    linearLayout {
                        withUserView = ankoView({ AppCompatTextView(it) }, 0) {
                            textSize = 13f
                            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                            textColorResource = R.color.black
                            setLeftDrawableSvgResource(R.drawable.ic_tag_people_black)
                            backgroundResource = R.drawable.gallery_action_background
                            // Touch feedback drawn over the action background
                            val outValue = TypedValue()
                            // With resolveRefs set to true, outValue.resourceId receives the
                            // theme's selectable background drawable, which the next line loads as
                            // the foreground.
                            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                            foreground = ContextCompat.getDrawable(context, outValue.resourceId)
                            compoundDrawablePadding = dip(4)
                            horizontalPadding = dip(6)
                            verticalPadding = dip(4)
                            gravity = Gravity.CENTER
                        }

                        // A fixed 8dp gap between the tag chip and the place chip.
                        space(){
                        }.lparams(dip(8), wrapContent)

                        placeView = ankoView({ AppCompatTextView(it) }, 0) {
                            textSize = 13f
                            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                            textColorResource = R.color.black
                            setLeftDrawableSvgResource(R.drawable.ic_place_pin)
                            // Only the place chip gets default text here; the tag chip starts with
                            // its icon alone.
                            textResource = R.string.gallery_add_place
                            backgroundResource = R.drawable.gallery_action_background
                            // Touch feedback drawn over the action background
                            val outValue = TypedValue()
                            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                            foreground = ContextCompat.getDrawable(context, outValue.resourceId)
                            compoundDrawablePadding = dip(4)
                            leftPadding = dip(6)
                            rightPadding = dip(8)
                            // Setting horizontalPadding after leftPadding and rightPadding
                            // replaces both, so the chip ends up with 6dp on each side.
                            horizontalPadding = dip(6)
                            verticalPadding = dip(4)
                            gravity = Gravity.CENTER
                        }
                    }.lparams(wrapContent, wrapContent) {
                        // The chip row is pinned to the bottom-left of the container, 16dp in from
                        // each edge.
                        alignParentLeft()
                        alignParentBottom()
                        leftMargin = dip(16)
                        bottomMargin = dip(16)
                    }

                    errorView = ankoView({ AppCompatTextView(it) }, 0) {
                        // The overlay starts GONE. When shown, its four same* rules stretch it to
                        // cover the image exactly, and it sits above the chips because it is
                        // declared after them.
                        visibility = View.GONE
                        textAppearance = R.style.TextAppearance_Zentabex_Body2
                        textColorResource = R.color.black_text
                        textResource = R.string.create_gallery_dimension_error
                        backgroundColorResource = R.color.white_overlay
                        padding = dip(16)
                        gravity = Gravity.CENTER
                    }.lparams(wrapContent, wrapContent) {
                        sameLeft(imageView)
                        sameTop(imageView)
                        sameRight(imageView)
                        sameBottom(imageView)
                    }

                    // The 52dp remove button sits in the top-right corner and is declared last, so
                    // it stays above the error overlay and can still be tapped.
                    removeView = imageView {
                        setImageSvgResource(R.drawable.add_say_delete_image)
                        scaleType = ImageView.ScaleType.CENTER
                    }.lparams(dip(52), dip(52)){
                        alignParentTop()
                        alignParentRight()
                    }
                }.lparams(matchParent, wrapContent)

                // The description field sits below the image area, in the outer vertical layout.
                descriptionText = ankoView({ AppCompatEditText(it) }, 0) {
                    minHeight = dip(56)
                    textAppearance = R.style.TextAppearance_Zentabex_Subhead
                    textColorResource = R.color.black_text
                    hintResource = R.string.image_description
                    gravity = Gravity.CENTER_VERTICAL
                    // The flags request plain text, multi-line entry in both the field and the
                    // keyboard, and a capital letter at the start of each sentence.
                    inputType = EditorInfo.TYPE_CLASS_TEXT or
                            EditorInfo.TYPE_TEXT_VARIATION_NORMAL or
                            EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE or
                            EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE or
                            EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES
                    // LengthFilter caps the text at 2000 characters, and anything typed or pasted
                    // beyond that is trimmed.
                    filters = arrayOf(InputFilter.LengthFilter(2_000))
                    // Clearing the background removes the default EditText underline, so the field
                    // blends into the white row.
                    background = null
                    padding = dip(16)
                }.lparams(matchParent, wrapContent)

            }.also {
                // The root vertical layout becomes the holder's item view.
                view = it
            }
        }

        // The views are passed by position, so this order must match the parameter order of the
        // ContentMediaHolder constructor.
        return ContentMediaHolder(
                view,
                imageView,
                playView,
                errorView,
                removeView,
                withUserView,
                placeView,
                descriptionText
        )
    }
}
