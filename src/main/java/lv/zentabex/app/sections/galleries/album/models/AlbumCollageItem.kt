/*
 * Supplies the recycler row that shows album items as a collage. getId returns the constructor's
 * _id, and getViewType returns a fixed resource id. instantiateViewHolder builds one CollageView,
 * as wide as the parent with wrapped height, and wraps it in an AlbumCollageHolder. The
 * companion's getSelects returns a new list of API select builders on each call: the item's id and
 * its image, embed, video and gif parts, each with w and h.
 */
package lv.zentabex.app.sections.galleries.album.models

import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.sections.galleries.album.holders.AlbumCollageHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

/**
 * Just a collage
 */
class AlbumCollageItem(val _id:Long, val items:MutableList<Item>) : RecyclerItem<AlbumCollageHolder>() {

    override fun getId(): Long { return _id }
    override fun getViewType(): Int { return R.id.list_album_collage_item }

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): AlbumCollageHolder {
        // The notNull delegate lets the view be assigned inside the Anko block below. Reading it
        // before that assignment would throw IllegalStateException.
        var view: CollageView by Delegates.notNull()
        AnkoContext.create(parent.context, parent).apply {
            // Passing 0 as the theme means no theme wrapper is applied, so the CollageView is
            // created with the parent's context.
            view = ankoView({ CollageView(it) }, 0) {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            }
        }
        return AlbumCollageHolder(view)
    }

    companion object {
        /**
         * Five builders are returned in a fixed order, starting with the Item select and then one
         * for each media kind.
         */
        @JvmStatic fun getSelects():List<ApiSelect> {
            return listOf(
                    ItemSelect().id().image().embed().video().gif(),
                    ImageSelect().gm().large().w().h(),
                    EmbedSelect().src().w().h(),
                    VideoSelect().url().ready().w().h(),
                    GifSelect().src().w().h()
            )
        }
    }
}
