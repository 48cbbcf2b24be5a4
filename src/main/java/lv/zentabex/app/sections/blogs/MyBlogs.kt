/*
 * Blog feed fragment showing the posts of the user whose id is read from Storage. It handles
 * creation events the same way as the main feed: an item with a matching id is replaced in place,
 * otherwise the new item goes to the top.
 */
package lv.zentabex.app.sections.blogs

import com.google.common.base.Objects
import com.google.common.base.Optional
import com.google.common.base.Predicates

import lv.zentabex.api.blogs.GetFeed
import lv.zentabex.api.blogs.GetUserPosts
import lv.zentabex.app.sections.blogs.events.BlogEvent
import lv.zentabex.app.sections.blogs.models.BlogItem
import lv.zentabex.app.utils.GuavaUtil
import lv.zentabex.app.utils.Storage

class MyBlogs : BlogsCommon() {

    /**
     * The user id is read from Storage through the host activity each time the request is built.
     */
    override fun getApiMethod(): GetFeed = GetUserPosts().apply {
        uid = Storage.getUserId(activity)
    }


    /**
     * Searches loaded BlogItem rows for the event's post id; Objects.equal treats a null id on
     * both sides as equal.
     */
    override fun onBlogCreate(event: BlogEvent.Create) {
        val found: Optional<BlogItem> = adapter.itemsIterable
                .filter(Predicates.instanceOf(BlogItem::class.java))
                .transform(GuavaUtil.cast(BlogItem::class.java))
                .firstMatch { Objects.equal(it?.item?.id, event.item.id) }

        // When found, the row's data is swapped and only that row is redrawn; otherwise a new row
        // is added at index 0.
        if (found.isPresent) {
            found.get().item = event.item
            adapter.notifyItemChanged(found.get())
        }
        else {
            adapter.add(0, BlogItem(event.item, false))
        }
    }

}
