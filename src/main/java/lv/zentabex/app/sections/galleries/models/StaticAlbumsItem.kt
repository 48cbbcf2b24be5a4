/*
 * Represents a whole row of albums as one list item that hosts its own horizontally scrolling
 * RecyclerView. The caller supplies the item id, and the item keeps the albums list as given.
 * instantiateViewHolder builds a full-width frame around the inner list and passes both views to
 * StaticAlbumsHolder. selects returns the same list as StaticAlbumItem.selects.
 */
package lv.zentabex.app.sections.galleries.models

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates

import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.holders.StaticAlbumsHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.decoration.HorizontalSpaceItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class StaticAlbumsItem(private val id: Long, val albums: List<Album>) : RecyclerItem<StaticAlbumsHolder>() {
    /**
     * The id is not taken from the albums, so the caller has to choose it.
     */
    override fun getId() = id
    override fun getViewType(): Int = R.id.list_static_albums_item

    companion object {
        @JvmStatic
        val selects: List<ApiSelect>
            get() = StaticAlbumItem.selects
    }

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): StaticAlbumsHolder {
        var view: View by Delegates.notNull()
        var recyclerView: RecyclerView by Delegates.notNull()

        with(AnkoContext.create(parent.context, parent)) {
            view = frameLayout {
                // Turning off clipping on both the frame and the inner list lets cards draw into
                // the padding area instead of being cut at the padding edge.
                clipToPadding = false
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

                recyclerView = recyclerView {
                    // With clipping off, the 8 dp side padding keeps the first and last cards
                    // inset when at rest, while scrolled cards still reach the screen edges.
                    horizontalPadding = dip(8)
                    verticalPadding = dip(1)
                    clipToPadding = false

                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(HorizontalSpaceItemDecoration(dip(8), false))

                    // This tells RecyclerView that changes to the adapter's contents never change
                    // the list's own size, so it can skip relayout of itself on updates.
                    setHasFixedSize(true)
                }.lparams(matchParent, matchParent)
            }
        }

        // The outer frame is the row's root, and the inner list is handed over separately so the
        // holder can use it.
        return StaticAlbumsHolder(view, recyclerView)
    }
}
