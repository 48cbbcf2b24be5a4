/*
 * Shows a nested list of albums inside one row of an outer list and opens an album screen on tap.
 * The inner adapter is created once per holder; each bind diffs the albums shown so far against
 * the new ones, swaps the adapter's items and dispatches the changes.
 */
package lv.zentabex.app.sections.galleries.holders

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.galleries.album.AlbumActivity
import lv.zentabex.app.sections.galleries.models.StaticAlbumItem
import lv.zentabex.app.sections.galleries.models.StaticAlbumsItem
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class StaticAlbumsHolder(
    view: View,
    var recyclerView: RecyclerView
) : RecyclerHolder<StaticAlbumsItem>(view) {
    private val adapter = ComplexRecyclerViewAdapter(view.context)

    init {
        recyclerView.adapter = adapter
    }

    override fun setItem(item: StaticAlbumsItem) {
        // Only StaticAlbumItem entries from the previous bind take part in the diff.
        val oldList = adapter.items.filterIsInstance<StaticAlbumItem>()
        val newList = item.albums.map { StaticAlbumItem(it) }
        // The diff reads both lists before the adapter's items are replaced, so the dispatched
        // changes describe exactly that swap.
        val result = DiffUtil.calculateDiff(AlbumsDiffCallback(oldList, newList))
        adapter.items.clear()
        adapter.items.addAll(newList)
        result.dispatchUpdatesTo(adapter)
        // The listener looks up the item at click time, so it sees the list from the latest bind.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener { _, position, _ ->
            val album = adapter.getItem(position) as StaticAlbumItem
            // Positive ids open the album by id; zero or negative ones open the gallery on that
            // album's tab, e.g. id 12 goes to AlbumActivity and id -1 to GalleryActivity.
            if (album.album.id.toInt() > 0) {
                AlbumActivity.Builder(context)
                    .albumId(album.album.id.toInt())
                    .addView(true)
                    .open()
            } else {
                GalleryActivity.Builder(context)
                    .albumTab(album.album)
                    .open()
            }
        }
    }

    /**
     * Matches albums by id and counts them as unchanged only when the album objects are equal, so
     * new content under the same id is reported as a change, not a move.
     */
    private class AlbumsDiffCallback(
        private val oldList: List<StaticAlbumItem>,
        private val newList: List<StaticAlbumItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].album.id == newList[newItemPosition].album.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].album == newList[newItemPosition].album
        }

    }
}
