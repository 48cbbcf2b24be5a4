/*
 * Extends the comments contract for albums. The view receives item pages with a page number and a
 * more-to-load flag, error text and loading state, while the presenter holds the album and handles
 * paging and the album actions.
 */
package lv.zentabex.app.sections.galleries.album

import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.gallery.struct.Item

class AlbumContract {

    interface View : lv.zentabex.app.sections.common.comments.CommentsContract.View<Presenter> {
        fun onAlbumItemsLoadSuccessful(items: List<Item>, page: Int, canLoadMore: Boolean)

        fun onAlbumItemsLoadFailed(error: String)

        fun finish()

        fun setLoading(isLoading: Boolean)
    }

    interface Presenter : lv.zentabex.app.sections.common.comments.CommentsContract.Presenter {
        val album: Album

        fun onAlbumLoadMore(page: Int)

        fun onEdit()

        fun onDelete()

        fun onSend()

        fun onStats()

        fun onShare()
    }
}
