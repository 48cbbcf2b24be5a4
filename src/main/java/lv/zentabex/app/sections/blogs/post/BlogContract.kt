/*
 * Blog-post screen contract: the comments contracts, plus a view callback for the loaded post.
 */
package lv.zentabex.app.sections.blogs.post

import lv.zentabex.api.blogs.struct.Item
import lv.zentabex.app.sections.common.comments.CommentsContract

class BlogContract {

    interface Presenter : CommentsContract.Presenter

    interface View : CommentsContract.View<Presenter> {
        fun onItemLoadSuccessful(item: Item)
    }
}
