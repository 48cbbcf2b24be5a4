/*
 * Drives an album screen: it pages the album's items into the view and runs the delete, edit,
 * send, share and stats actions on the album. One GetAlbumItems request is built in init and
 * reused for the first page and every later page, so each use first sets its page number and
 * replaces its success and error listeners. Results and failures come back through companion
 * functions that take the presenter as an argument and forward to the view. Deletion asks for
 * confirmation, then posts AlbumEvent.Delete and finishes the view on success, or shows a retry
 * dialog.
 */
package lv.zentabex.app.sections.galleries.album

import androidx.appcompat.app.AlertDialog
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.gallery.DeleteAlbum
import lv.zentabex.api.gallery.GetAlbumItems
import lv.zentabex.api.gallery.select.AlbumItemsSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.gallery.struct.AlbumItems
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsPresenter
import lv.zentabex.app.sections.common.create.CreateContentActivity
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.galleries.AlbumStats
import lv.zentabex.app.sections.galleries.album.models.AlbumCollageItem
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import lv.zentabex.app.utils.ErrorRetryDialog
import lv.zentabex.app.utils.text.TextUtils
import org.greenrobot.eventbus.EventBus

/**
 * Comments are handed to CommentsPresenter from album.comments, and loadInit decides whether
 * getInitMethods returns the first-page request.
 */
class AlbumPresenter(view: AlbumContract.View, override val album: Album, val loadInit: Boolean) : CommentsPresenter(view, album.comments), AlbumContract.Presenter {

    val view: AlbumContract.View = view

    private val albumItemsRequest = GetAlbumItems()

    init {
        view.setPresenter(this)

        with (albumItemsRequest) {
            aid = album.id
            // Each page asks for up to 21 items; pg is overwritten before every run of this
            // request.
            count = 21
            pg = 1
            type = 255
            // The pg and pgs fields selected here feed the has-more check in onItemsLoaded.
            addSelect(AlbumItemsSelect().items().pg().pgs())
            addSelect(AlbumCollageItem.getSelects())
        }
    }

    override fun getInitMethods(): List<ApiMethod<*>> {
        // When loadInit is false, no loading state is set and no request is returned.
        if (loadInit) {
            view.setLoading(true)
            // Resets to page 1 because onAlbumLoadMore may have left a later page on the shared
            // request.
            albumItemsRequest.pg = 1

            // Listeners are set again here since onAlbumLoadMore replaces them on the same request
            // object.
            albumItemsRequest.setOnSuccessListener { onItemsLoaded(this, it) }
            albumItemsRequest.setOnErrorListener { onItemsLoadFailed(this, it) }

            return listOf(albumItemsRequest)
        }

        return emptyList()
    }

    override fun onAlbumLoadMore(page: Int) {
        // The page number comes from the caller; the request runs at once and its handle is kept
        // in requestReference.
        albumItemsRequest.pg = page

        albumItemsRequest.setOnSuccessListener { onMoreItemsLoaded(this, it) }
        albumItemsRequest.setOnErrorListener { onMoreItemsLoadFailed(this, it) }

        requestReference.add(App.instance.call(albumItemsRequest))
    }

    override fun onDelete() {
        // If the view has no context, no dialog is shown; the same early return guards the edit,
        // send, share and stats actions.
        AlertDialog.Builder(view.getContext() ?: return)
                .setMessage(R.string.gallery_delete_album_dialog_content)
                .setPositiveButton(R.string.ok) { _, _ -> onDeleteConfirmed(this) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    override fun onEdit() {
        CreateContentActivity.Builder(view.getContext() ?: return)
                .albumId(album.id.toInt())
                .open()
    }

    override fun onSend() {
        NewConversationActivity.open(view.getContext() ?: return, album.shortUrl)
    }

    override fun onShare() {
        TextUtils.shareText(view.getContext() ?: return, album.shortUrl)
    }

    override fun onStats() {
        AlbumStats.Builder(view.getContext() ?: return)
                .albumId(album.id.toInt())
                .open()
    }

    companion object {
        private fun onItemsLoaded(presenter: AlbumPresenter, items: AlbumItems) {
            // The third argument tells whether more pages exist: pg 2 of pgs 3 gives true, pg 3 of
            // pgs 3 gives false.
            presenter.view.onAlbumItemsLoadSuccessful(items.items, items.pg, items.pgs > items.pg)
        }

        private fun onItemsLoadFailed(presenter: AlbumPresenter, error: String) {
            presenter.view.onAlbumItemsLoadFailed(error)
        }

        private fun onMoreItemsLoaded(presenter: AlbumPresenter, items: AlbumItems) {
            presenter.view.onAlbumItemsLoadSuccessful(items.items, items.pg, items.pgs > items.pg)
        }

        private fun onMoreItemsLoadFailed(presenter: AlbumPresenter, error: String) {
            presenter.view.onAlbumItemsLoadFailed(error)
        }

        private fun onDeleteConfirmed(presenter: AlbumPresenter) {
            // A new DeleteAlbum is built on each confirmation, including the retry offered after a
            // not-ok status.
            val request = DeleteAlbum()
            request.aid = presenter.album.id

            request.setOnSuccessListener { onAlbumDeleted(presenter, it) }
            request.setOnErrorListener { onDeleteFailed(presenter, request, it) }

            presenter.requestReference.add(App.instance.call(request))
        }

        private fun onAlbumDeleted(presenter: AlbumPresenter, status: Status) {
            // If status is not ok, the screen stays open and an error dialog offers to delete again.
            if (status.ok) {
                // Subscribers receive the deleted album id before the view is finished.
                EventBus.getDefault().post(AlbumEvent.Delete(presenter.album.id.toInt()))
                presenter.view.finish()
            } else {
                ErrorRetryDialog.show(presenter.view.getContext()) { onDeleteConfirmed(presenter) }
            }
        }

        private fun onDeleteFailed(presenter: AlbumPresenter, request: DeleteAlbum, error: String) {
            // The retry re-sends the same request object, whose listeners are still attached.
            ErrorRetryDialog.show(presenter.view.getContext()) { retryDelete(presenter, request) }
        }

        private fun retryDelete(presenter: AlbumPresenter, request: DeleteAlbum) {
            presenter.requestReference.add(App.instance.call(request))
        }
    }
}
