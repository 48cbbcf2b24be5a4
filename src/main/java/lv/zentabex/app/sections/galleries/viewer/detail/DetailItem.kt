/*
 * Builds the layout for one gallery item's detail entry in a RecyclerView, entirely in code with
 * the Anko DSL, and hands its child views to a DetailHolder. instantiateViewHolder stacks the
 * parts vertically: uploader line, body text, a row with timestamp, separator dot and privacy
 * icon, a footer view, and a thin divider. Each child is stored in a local variable as it is
 * created, and all of them go to DetailHolder in one constructor call. The item's identity comes
 * from the wrapped gallery item's id, and its view type is a fixed resource id.
 */
package lv.zentabex.app.sections.galleries.viewer.detail

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.properties.Delegates
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.text.ClickableMovementMethod
import lv.zentabex.app.views.textviews.AdvancedTextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * RecyclerItem for displaying detail content of an item
 * @param galleryItem gallery item
 */
class DetailItem(val galleryItem: Item) : RecyclerItem<DetailHolder>() {
    /**
     * Widens the gallery item's id to Long for the adapter, so two DetailItems wrapping items with
     * the same id report the same id.
     */
    override fun getId() = galleryItem.id.toLong()

    /**
     * The locals below use Delegates.notNull, so reading one before it is assigned throws
     * IllegalStateException. Every one is assigned inside the Anko block before the return
     * statement reads them.
     */
    override fun instantiateViewHolder(
        parent: ViewGroup,
        callback: RecyclerAdapterCallback
    ): DetailHolder {
        // Root view of UI
        var view: View by Delegates.notNull()

        // Gallery item's uploader text view
        var userTextView: AdvancedTextView by Delegates.notNull()

        // Gallery items text view
        var textView: AdvancedTextView by Delegates.notNull()

        // Gallery item's timestamp view
        var timestampTextView: TextView by Delegates.notNull()

        // View that separates timestamp view and privacy image view
        var privacySeparatorView: TextView by Delegates.notNull()

        // ImageView which represents gallery item's access type
        var privacyImageView: ImageView by Delegates.notNull()

        // Bottom footer view for gallery item
        var footerView: SayFooterView by Delegates.notNull()

        // The parent supplies the context and owner for the DSL, and the views are built without
        // being added to it.
        with(AnkoContext.create(parent.context, parent)) {
            view = verticalLayout {
                // The root fills the parent's width, wraps its content height and sits 16dp below
                // the previous entry.
                lparams(width = matchParent, height = wrapContent) {
                    topMargin = dip(16)
                }

                // A theme argument of 0 means the view gets no theme override of its own; maxLines
                // = 1 keeps the uploader name to a single line.
                userTextView = ankoView({ AdvancedTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Body2
                    textColorResource = R.color.black_text
                    maxLines = 1
                    movementMethod = ClickableMovementMethod.instance
                    isClickable = false
                    isLongClickable = false

                }.lparams(width = matchParent, height = wrapContent) {
                    horizontalMargin = dip(16)
                }


                textView = ankoView({ AdvancedTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Body1
                    textColorResource = R.color.black_text
                    // Only the body text enables emoji replacement; the uploader line does not.
                    setReplaceEmoji(true)
                    movementMethod = ClickableMovementMethod.instance
                    isClickable = false
                    isLongClickable = false
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dip(6)
                    horizontalMargin = dip(16)
                }

                linearLayout {

                    timestampTextView = ankoView({ AppCompatTextView(it) }, 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Caption
                        textColorResource = R.color.caption
                    }

                    // This separator is the only view here that gets a generated unique id.
                    privacySeparatorView = ankoView({ AppCompatTextView(it) }, 0) {
                        id = View.generateViewId()
                        textAppearance = R.style.TextAppearance_Zentabex_Caption
                        setText("·")
                        gravity = Gravity.CENTER
                    }.lparams(width = wrapContent, height = wrapContent) {
                        leftMargin = dip(5)
                        rightMargin = dip(5)
                    }

                    privacyImageView = imageView {
                        // The public-privacy drawable is only the image the icon starts with.
                        setImageSvgResource(R.drawable.ic_privacy_public_light)
                    }.lparams {
                        // In this horizontal row, the gravity in the layout params centres the
                        // icon vertically against the caption text.
                        gravity = Gravity.CENTER
                    }

                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dip(6)
                    horizontalMargin = dip(16)
                }

                // The footer gets no setup here; its empty block only creates the view.
                footerView = ankoView({ SayFooterView(it) }, 0) {
                }

                // A 1dp view in the card background colour, inset 16dp on both sides, draws the
                // divider under the entry.
                view {
                    backgroundColorResource = R.color.card_background
                }.lparams(width = matchParent, height = dip(1)) {
                    horizontalMargin = dip(16)
                }
            }
        }

        // The argument order must match DetailHolder's constructor parameters.
        return DetailHolder(view, userTextView, textView,
            timestampTextView, privacySeparatorView,
            privacyImageView, footerView)
    }

    /**
     * Every DetailItem returns this same view type, so the adapter can reuse a DetailHolder for
     * any of them.
     */
    override fun getViewType() = R.id.list_picture_detail_item
}
