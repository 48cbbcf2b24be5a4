/*
 * Declares the two sides of a comments screen: the view asks the presenter to load the first page,
 * further pages, or one comment, to delete a comment, or to send text and uploads; the presenter
 * answers through the view's callbacks with loaded items and whether more pages exist, failures,
 * added or deleted comments, count changes and a realtime key.
 */
package lv.zentabex.app.sections.common.comments

import android.content.Context
import lv.zentabex.app.BasePresenter
import lv.zentabex.app.BaseView
import lv.zentabex.app.sections.common.comments.items.CommentItem
import lv.zentabex.app.sections.common.input.CommentInputView
import lv.zentabex.app.sections.common.input.attach.CommentAttachmentItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class CommentsContract {

    interface Presenter : BasePresenter {

        fun onInitLoad()

        fun onLoadMore(page: Int)

        fun onLoadComment(cid: Int)

        fun onCommentDelete(item: CommentItem)

        fun onSendComment(
                callback: CommentInputView.SendCallback,
                replyTo: Long?,
                text: String?,
                uploads: List<CommentAttachmentItem>,
        )

    }

    interface View<T : Presenter> : BaseView<T> {

        fun showInputView()

        fun onLoadSuccessful(items: List<RecyclerItem<*>>, page: Int, canLoadMore: Boolean)

        fun onLoadFailed(error: String)

        fun onNewComment(item: CommentItem, order: String)

        fun onDeleteComment(count: Int, item: CommentItem)

        fun onCountChanged(count: Int)

        fun onRealtimeKeyReceived(realtimeKey: String)

        fun getContext(): Context?

    }

}
