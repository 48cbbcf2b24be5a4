/*
 * Supplies the album's header row with a title, a caption line and the description.
 * instantiateViewHolder builds a vertical layout with a 16dp margin on every side, holding three
 * stacked text views: title, date and description. It then passes the layout and those views to
 * AlbumHeaderHolder. getSelects returns a new list on each call: the album's title, description,
 * created, place, movie and withUsers fields, plus id and name or title selects for the linked
 * place, movie and users.
 */
package lv.zentabex.app.sections.galleries.album.models

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.kino.select.MovieSelect
import lv.zentabex.api.places.select.ItemSelect
import lv.zentabex.api.say.select.WithSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.album.holders.AlbumHeaderHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.views.textviews.AdvancedTextView
import lv.zentabex.app.views.textviews.ReadMoreTextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import android.widget.LinearLayout

/**
 * Item with the album title, a caption line and the description
 */
class AlbumHeaderItem(val _id:Long, val album:Album) : RecyclerItem<AlbumHeaderHolder>() {

    override fun getId(): Long { return _id }
    override fun getViewType(): Int { return R.id.list_album_header_item }

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): AlbumHeaderHolder {
        var view: View by Delegates.notNull()
        var titleTextView: AdvancedTextView by Delegates.notNull()
        var dateTextView: AdvancedTextView by Delegates.notNull()
        var textView: ReadMoreTextView by Delegates.notNull()
        AnkoContext.create(parent.context, parent).apply {
            view = verticalLayout {
                // LinearLayout.LayoutParams is used instead of plain ViewGroup.LayoutParams
                // because it supports the margin set here. dip(16) converts 16dp to pixels for the
                // current screen density, so on a density-2.0 screen each margin is 32px.
                val params = LinearLayout.LayoutParams(matchParent, wrapContent)
                params.margin = dip(16)
                layoutParams = params
                titleTextView = ankoView({ AdvancedTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Headline
                    textColorResource = R.color.black_text
                    setReplaceEmoji(true)
                }
                // Unlike the title and description views, the date view gets no setReplaceEmoji
                // call.
                dateTextView = ankoView({ AdvancedTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Caption
                    textColorResource = R.color.caption
                }
                textView = ankoView({ ReadMoreTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Subhead
                    textColorResource = R.color.black_text
                    // Caps the description at three lines, while the title and date views have no
                    // line limit.
                    maxLines = 3
                    setReplaceEmoji(true)
                }
            }
        }
        // Views are passed as container, title, date, then description. The title and date are
        // both AdvancedTextView, so swapping them would still compile but would put each text in
        // the other's style.
        return AlbumHeaderHolder(view, titleTextView, dateTextView, textView)
    }

    companion object {
        @JvmStatic fun getSelects():List<ApiSelect> {
            return listOf(
                    AlbumSelect().title().description().created().place().movie().withUsers(),
                    ItemSelect().idInt().name(),
                    MovieSelect().id().title(),
                    WithSelect().user(),
                    UserDefaultSelect().aktitle(),
                    UserSelect().id().title()
            )
        }
    }
}
