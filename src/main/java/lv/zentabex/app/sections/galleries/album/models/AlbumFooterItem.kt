/*
 * Supplies the album's footer row. instantiateViewHolder builds a vertical layout as wide as the
 * parent, holding a single SayFooterView. It passes both the outer layout and that inner view to
 * AlbumFooterHolder, so the holder gets the footer view directly. getSelects returns a new list on
 * each call, naming the album's id, like and sayItem fields, the like record's id, type, count,
 * canLike and liked fields, and the say item's recommendation count and state.
 */
package lv.zentabex.app.sections.galleries.album.models

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.app.R
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.sections.galleries.album.holders.AlbumFooterHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Album footer holding the say footer view
 */
class AlbumFooterItem(val _id:Long, val album:Album) : RecyclerItem<AlbumFooterHolder>() {

    override fun getId(): Long { return _id }
    override fun getViewType(): Int { return R.id.list_album_footer_item }

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): AlbumFooterHolder {
        var view: View by Delegates.notNull()
        // Both vars use notNull delegates because they are only set inside the Anko builder.
        // footerView is assigned while the layout's init block runs, before view receives the
        // finished layout, so both are set by the time they reach the holder.
        var footerView: SayFooterView by Delegates.notNull()
        AnkoContext.create(parent.context, parent).apply {
            view = verticalLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                footerView = ankoView({ SayFooterView(it) }, 0) {}
            }
        }
        return AlbumFooterHolder(view, footerView)
    }

    companion object {
        @JvmStatic fun getSelects():List<ApiSelect> {
            return listOf(
                    AlbumSelect().id().like().sayItem(),
                    GetReSelect().id().type().count().canLike().liked(),
                    ItemSelect().id().recCount().canRecommend().recommended()
            )
        }
    }
}
