/*
 * Builds one fixed-size card for a single gallery album inside a recycler list, using the album's
 * id as the item id and a resource id as the view type. instantiateViewHolder assembles the card
 * from Anko builders: a preview image, a gradient overlay and a bottom-centred title. It then
 * passes the root, image and title views to StaticAlbumHolder. The companion exposes a selects
 * list of album, item and image ApiSelect builders.
 */
package lv.zentabex.app.sections.galleries.models

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates

import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.holders.StaticAlbumHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.view

class StaticAlbumItem(val album: Album) : RecyclerItem<StaticAlbumHolder>() {

    /**
     * The album id widened to Long becomes the item id, so two items built for the same album
     * report the same id.
     */
    override fun getId(): Long = album.id.toLong()
    override fun getViewType(): Int = R.id.list_static_album_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): StaticAlbumHolder {
        // Delegates.notNull lets these locals be assigned inside the builder lambdas below;
        // reading one before it is assigned throws IllegalStateException.
        var view: View by Delegates.notNull()
        var imageView: ImageView by Delegates.notNull()
        var titleView: TextView by Delegates.notNull()

        with(AnkoContext.create(parent.context, parent)) {
            view = cardView {
                // The card is fixed at 144 by 88 dp, and dip converts that to pixels for the
                // current screen density.
                layoutParams = ViewGroup.LayoutParams(dip(144), dip(88))
                radius = dip(3).toFloat()

                frameLayout {
                    /// Selectable foreground for item
                    val outValue = TypedValue()
                    // Passing true resolves references, so outValue.resourceId holds the theme's
                    // selectable background drawable, which becomes the pressed-state foreground
                    // over all children.
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    foreground = ContextCompat.getDrawable(context, outValue.resourceId)

                    /// Gallery preview image
                    imageView = imageView().lparams(matchParent, matchParent)

                    /// Gradient overlay
                    view {
                        // The gradient fills the same area as the image, which it sits above, and
                        // lies under the title.
                        backgroundResource = R.drawable.transparent_to_black_gradient
                    }.lparams(matchParent, matchParent)

                    /// Album title
                    titleView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Body2
                        textColorResource = R.color.white
                        bottomPadding = dip(8)
                    }.lparams(gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)

                }
            }
        }

        // The holder receives the root plus the two views that can change between albums.
        return StaticAlbumHolder(view, imageView, titleView)
    }

    companion object {

        @JvmStatic
        val selects: List<ApiSelect>
            get() = listOf(
                    AlbumSelect().id().title().thumbItem().tab().uid().profGal(),
                    ItemSelect().image(),
                    ImageSelect().gm()
            )


    }
}
