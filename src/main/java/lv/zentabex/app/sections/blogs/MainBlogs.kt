/*
 * Blog feed fragment backed by a plain GetFeed request that also reacts to blog creation events.
 * An existing item with the same id is updated in place; otherwise the new item is inserted at the
 * top of the list.
 */
package lv.zentabex.app.sections.blogs

import com.google.common.base.Objects
import com.google.common.base.Optional
import com.google.common.base.Predicates

import lv.zentabex.api.blogs.GetFeed
import lv.zentabex.app.sections.blogs.events.BlogEvent
import lv.zentabex.app.sections.blogs.models.BlogItem
import lv.zentabex.app.utils.GuavaUtil

class MainBlogs : BlogsCommon() {

    override fun getApiMethod(): GetFeed = GetFeed()

    /**
     * Guava filters adapter items down to BlogItem and finds the first one whose post id equals
     * the event's, comparing with Objects.equal, so two null ids also count as a match.
     */
    override fun onBlogCreate(event: BlogEvent.Create) {
        val found: Optional<BlogItem> = adapter.itemsIterable
                .filter(Predicates.instanceOf(BlogItem::class.java))
                .transform(GuavaUtil.cast(BlogItem::class.java))
                .firstMatch { Objects.equal(it?.item?.id, event.item.id) }

        if (found.isPresent) {
            found.get().item = event.item
            adapter.notifyItemChanged(found.get())
        }
        else {
            // The new item is created with false as its second argument and is placed at index 0,
            // before every loaded item.
            adapter.add(0, BlogItem(event.item, false))
        }
    }

}
