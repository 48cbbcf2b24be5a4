/*
 * AlbumItem wraps one Album as a row of a recycler list and builds that row's card in code with
 * Anko. instantiateViewHolder creates a card with these parts from top to bottom: an advert
 * header, a collage, a title with an unseen dot, an info line, a description, a footer and a bar
 * with edit and publish actions. It stores each child view in a local delegate and hands all of
 * them to AlbumHolder. The companion object adjusts the card's corner radius before it is drawn.
 * It also supplies the API field selections for the album, with the collage selections built
 * separately and spliced into the full list.
 */
package lv.zentabex.app.sections.galleries.models

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import kotlin.properties.Delegates

import lv.zentabex.api.ApiSelect
import lv.zentabex.api.ads.struct.GetPlaceAdRe
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.kino.select.MovieSelect
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.say.select.WithSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.sections.galleries.holders.AlbumHolder
import lv.zentabex.app.utils.ViewUtil
import lv.zentabex.app.utils.extensions.imageSvgResource
import lv.zentabex.app.utils.extensions.setLeftDrawable
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.text.ClickableMovementMethod
import lv.zentabex.app.views.textviews.AdvancedTextView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.cardview.v7._CardView
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class AlbumItem(val album: Album) : RecyclerItem<AlbumHolder>() {

    var hideAuthor = false
    var isInscreenSent = false
    var getPlaceAdRe: GetPlaceAdRe? = null

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): AlbumHolder {
        // Delegates.notNull throws IllegalStateException on a read before a write. The builder
        // below assigns all twelve locals before the AlbumHolder constructor reads them, so every
        // use of a delegate must stay inside or after the builder block.
        var view: View by Delegates.notNull()
        var advertLayout: ViewGroup by Delegates.notNull()
        var advertOptions: View by Delegates.notNull()
        var collageView: CollageView by Delegates.notNull()
        var titleTextView: TextView by Delegates.notNull()
        var unseenView: ImageView by Delegates.notNull()
        var infoTextView: TextView by Delegates.notNull()
        var descriptionTextView: TextView by Delegates.notNull()
        var footerView: SayFooterView by Delegates.notNull()
        var actionView: ViewGroup by Delegates.notNull()
        var editActionView: TextView by Delegates.notNull()
        var publishActionView: TextView by Delegates.notNull()

        // The card is the root of the built tree. Its layout params are set by hand to match the
        // parent's width and wrap its content.
        AnkoContext.create(parent.context, parent).apply {
            view = cardView {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                // Content is not inset to stay clear of rounded corners, which suits the case
                // where updateCardRadius sets the radius to zero.
                preventCornerOverlap = false

                // The radius depends on the card's measured width, which is only known after
                // layout. For that reason it is set from a pre-draw callback and not when the card
                // is built.
                ViewUtil.addOnPreDrawListener(this) {
                    updateCardRadius(this, it)
                }

                verticalLayout {
                    layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    val itemBackground = TypedValue()
                    // With resolveRefs set to true, a resolved attribute yields the theme's
                    // selectable background as a resource id. If the theme lacks the attribute,
                    // the layout keeps its default background.
                    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, itemBackground, true)) {
                        backgroundResource = itemBackground.resourceId
                    }

                    // This is the advert header row, 44dp tall. The label has weight 1, so it
                    // takes the free width and pushes the 24dp overflow icon to the right end.
                    linearLayout {
                        leftPadding = dip(19)
                        rightPadding = dip(10)
                        gravity = Gravity.CENTER_VERTICAL

                        ankoView({ AppCompatTextView(it) }, theme = 0) {
                            textResource = R.string.say_post_is_ad
                            textColorResource = R.color.caption
                        }.lparams(width = wrapContent, height = wrapContent, weight = 1f)

                        advertOptions = imageView {
                            scaleType = ImageView.ScaleType.CENTER
                            imageSvgResource = R.drawable.ic_overflow
                            // Prefer the borderless ripple, fall back to the bounded one
                            val borderlessBackground = TypedValue()
                            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, borderlessBackground, true)) {
                                backgroundResource = borderlessBackground.resourceId
                            } else {
                                val boundedBackground = TypedValue()
                                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, boundedBackground, true)) {
                                    backgroundResource = boundedBackground.resourceId
                                }
                            }
                        }.lparams(width = dip(24), height = dip(24))
                    }.apply {
                        // The apply call captures the header row itself before lparams, so the
                        // holder gets the whole row and not just one of its children.
                        advertLayout = this
                    }.lparams(width = matchParent, height = dip(44))

                    // The collage is created without settings; it spans the card's width and takes
                    // whatever height it measures.
                    collageView = ankoView({ CollageView(it) }, theme = 0) {}
                            .lparams(width = matchParent, height = wrapContent)

                    // In the title row, the title has weight 1, so the 10dp unseen dot always sits
                    // at the right edge, even when the title wraps to two lines.
                    linearLayout {
                        topPadding = dip(10)
                        horizontalPadding = dip(16)
                        gravity = Gravity.CENTER_VERTICAL

                        titleTextView = ankoView({ AdvancedTextView(it) }, theme = 0) {
                            textAppearance = R.style.TextAppearance_Zentabex_Title
                            textColorResource = R.color.black_text
                            maxLines = 2
                            ellipsize = TextUtils.TruncateAt.END
                            setReplaceEmoji(true)
                        }.lparams(width = wrapContent, height = wrapContent, weight = 1f)

                        unseenView = imageView {
                            imageResource = R.drawable.orange_circle
                        }.lparams(width = dip(10), height = dip(10))
                    }

                    // This line can hold clickable spans, which ClickableMovementMethod handles.
                    // Assigning a movement method makes a TextView clickable, so the two flags are
                    // reset afterwards. Without that, taps on the text outside links would stop at
                    // the text view and never reach the row's selectable background.
                    infoTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Body1
                        textColorResource = R.color.caption
                        movementMethod = ClickableMovementMethod.instance
                        isClickable = false
                        isLongClickable = false
                        topPadding = dip(2)
                        horizontalPadding = dip(16)
                    }.lparams(width = matchParent, height = wrapContent)

                    descriptionTextView = ankoView({ AdvancedTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Body1
                        textColorResource = R.color.black_text
                        maxLines = 2
                        ellipsize = TextUtils.TruncateAt.END
                        setReplaceEmoji(true)

                        topPadding = dip(2)
                        horizontalPadding = dip(16)
                    }.lparams(width = matchParent, height = wrapContent)

                    // No lparams are given here, so the footer takes the vertical LinearLayout's
                    // defaults: full width and wrapped height.
                    footerView = ankoView({ SayFooterView(it) }, theme = 0) {}

                    // The action bar has a 1dp divider inset 16dp on each side, followed by a row
                    // of actions. The whole block is 48dp tall with a 12dp top margin, and it is
                    // captured below as actionView.
                    verticalLayout {
                        view {
                            backgroundColorResource = R.color.card_background
                        }.lparams(width = matchParent, height = dip(1)) {
                            horizontalMargin = dip(16)
                        }

                        linearLayout {
                            editActionView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                                textAppearance = R.style.TextAppearance_Zentabex_Body2
                                textColorResource = R.color.zentabex_orange
                                textResource = R.string.album_edit

                                gravity = Gravity.CENTER_VERTICAL

                                horizontalPadding = dip(8)
                                compoundDrawablePadding = dip(9)

                                // The pen icon is loaded as a vector drawable. The not-null
                                // assertion means a null result from create throws while the row
                                // is being built.
                                val pen = VectorDrawableCompat.create(resources, R.drawable.ic_pen_18dp, null)!!
                                val color = ResourcesCompat.getColor(resources, R.color.zentabex_orange, null)
                                // The drawable is wrapped and then mutated before tinting. This
                                // keeps the orange tint on this instance instead of the constant
                                // state it shares with other drawables from the same resource.
                                val wrapped = DrawableCompat.wrap(pen)
                                DrawableCompat.setTint(wrapped.mutate(), color)

                                setLeftDrawable(wrapped)

                                val editBackground = TypedValue()
                                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, editBackground, true)) {
                                    backgroundResource = editBackground.resourceId
                                }
                            }.lparams(width = wrapContent, height = matchParent)

                            // The weighted space takes all free width, placing edit at the left
                            // end and publish at the right end.
                            space().lparams(width = wrapContent, height = wrapContent, weight = 1f)

                            publishActionView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                                textAppearance = R.style.TextAppearance_Zentabex_Body2
                                textColorResource = R.color.zentabex_orange
                                textResource = R.string.album_publish

                                gravity = Gravity.CENTER_VERTICAL
                                horizontalPadding = dip(8)

                                val publishBackground = TypedValue()
                                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, publishBackground, true)) {
                                    backgroundResource = publishBackground.resourceId
                                }
                            }.lparams(width = wrapContent, height = matchParent)
                        }.lparams(width = matchParent, height = matchParent) {
                            horizontalMargin = dip(8)
                        }
                    }.apply {
                        actionView = this
                    }.lparams(width = matchParent, height = dip(48)) {
                        topMargin = dip(12)
                    }
                }
            }
        }

        return AlbumHolder(view, advertLayout, advertOptions, collageView, titleTextView, unseenView,
                infoTextView, descriptionTextView, footerView, actionView, editActionView, publishActionView)
    }

    /**
     * The list id comes from the album id, so two items for the same album report the same id.
     */
    override fun getId(): Long = album.id.toLong()

    /**
     * All AlbumItems return the same view type, so any AlbumHolder can be recycled for any album
     * row.
     */
    override fun getViewType(): Int = R.id.list_album_item

    companion object {

        // Square corners when the card spans the full screen width
        private fun updateCardRadius(view: _CardView, cardView: View) {
            val cv: CardView = cardView as CardView
            if (cv.measuredWidth >= view.resources.displayMetrics.widthPixels)
                cv.radius = 0f
            else
                cv.radius = view.context.dip(2).toFloat()
        }

        /**
         * These are the selections needed to draw the collage: album mosaic items with their count
         * and users, each item's id and media kind, the source and size fields of each media kind,
         * and the id and title of the related users.
         */
        @JvmStatic fun getMosaicSelects(): Array<ApiSelect> = arrayOf<ApiSelect>(
                AlbumSelect()
                        .mosaicItems().count().withUsers(),
                ItemSelect()
                        .id().image().gif().video().embed(),
                lv.zentabex.api.gallery.select.ImageSelect()
                        .gm().large().w().h(),
                GifSelect()
                        .src().w().h(),
                VideoSelect()
                        .url().ready().w().h(),
                EmbedSelect()
                        .src().w().h(),
                WithSelect().user(),
                UserSelect()
                        .id().title()
        )

        /**
         * This is the full selection set for an album row. It covers album fields, the collage
         * selections spread in with *, likes, say data, place and movie. UserSelect appears in
         * both parts: id and title come from the collage set, and type is added here. The say and
         * places ItemSelect types are fully qualified because ItemSelect is already imported from
         * the gallery package.
         */
        @JvmStatic fun getSelects(): List<ApiSelect> = listOf<ApiSelect>(
                AlbumSelect().id().title().user().permissions().canSetPermissions().seen()
                        .advert().created().description().like().comments().sayItem()
                        .shortUrl().canEdit().place().movie(),
                *getMosaicSelects(),
                UserSelect().id().title().type(),
                GetReSelect().id().type().count().canLike().liked(),
                lv.zentabex.api.say.select.ItemSelect().id().recCount().recommended().canRecommend().withUsers(),
                WithSelect().user(),
                UserDefaultSelect().aktitle(),
                lv.zentabex.api.places.select.ItemSelect().idInt().name(),
                MovieSelect().id().title()
        )
    }
}
