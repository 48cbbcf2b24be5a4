/*
 * Loads one blog post for the blog screen, while the comments base presenter handles the rest. The
 * constructor binds the presenter to the view and prepares a GetItem request with the post id, the
 * field selection and stats. getInitMethods attaches the handlers and returns that request to the
 * base class. On success the Item goes to onItemLoadSuccessful; on error the message goes to
 * onLoadFailed.
 */
package lv.zentabex.app.sections.blogs.post

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.blogs.GetItem
import lv.zentabex.api.blogs.select.ItemSelect
import lv.zentabex.api.blogs.struct.Item
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.sections.common.comments.CommentsPresenter
import lv.zentabex.app.sections.common.feed.FeedViewModel

class BlogPresenter(view: BlogContract.View, id: Long) : CommentsPresenter(view, id, 3), BlogContract.Presenter {
    private val contractView: BlogContract.View = view
    private val itemRequest = GetItem()

    init {
        view.setPresenter(this)

        itemRequest.apply {
            // GetItem takes an Int id, so the Long is narrowed here.
            this.id = id.toInt()
            addSelect(BLOG_SELECT)
            stats = true
        }
    }

    val view: BlogContract.View
        get() = contractView

    /**
     * Returns the same single request each time. Its handlers call companion helpers, which reach
     * the view through the view property.
     */
    override fun getInitMethods(): List<ApiMethod<*>> {
        itemRequest.apply {
            setOnSuccessListener { item -> deliverItem(this@BlogPresenter, item) }
            setOnErrorListener { error -> deliverError(this@BlogPresenter, error) }
        }

        return listOf(itemRequest)
    }

    companion object {
        /**
         * Selects the fields for the post, its likes, author, images, gallery items and embeds,
         * then appends the feed selections. The two ImageSelect classes from other packages are
         * written with full names to avoid a clash with the imported one.
         */
        val BLOG_SELECT: List<ApiSelect> = listOf(
                ItemSelect().all(),
                GetReSelect().count().canLike().liked(),
                UserSelect().id().title().image(),
                UserDefaultSelect().online(),
                ImageSelect().gm().w().h(),
                lv.zentabex.api.base.select.ImageSelect().all(),
                lv.zentabex.api.gallery.select.ItemSelect().id().image(),
                lv.zentabex.api.gallery.select.ImageSelect().large().w().h(),
                EmbedSelect().src().h().w().type()
        ) + FeedViewModel.SELECTS

        private fun deliverItem(presenter: BlogPresenter, item: Item) {
            presenter.view.onItemLoadSuccessful(item)
        }

        private fun deliverError(presenter: BlogPresenter, error: String) {
            presenter.view.onLoadFailed(error)
        }
    }
}
