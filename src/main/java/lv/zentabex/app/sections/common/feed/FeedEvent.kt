/*
 * Groups the event types posted around the feed. Each event carries either an item id with updated
 * counts or a whole item to add or favorite.
 */
package lv.zentabex.app.sections.common.feed

import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

object FeedEvent {
    class Add(val item: Item)
    /**
     * Carries an edit function applied to the adapter's mutable holder list.
     */
    class Change(val func: (MutableList<FlexibleHolder>) -> Unit)

    /**
     * liked defaults to null for events that only report a new count.
     */
    class Like(val id: Long,
               val count: Int,
               val liked: Boolean? = null)

    class Recommend(val id: Long,
                    val count: Int,
                    val recommended: Boolean)

    class Comment(val id: Long, val count: Int)

    class Favorite(val item: Item)

    class Unfavorite(val id: Long)
    class Delete(val id: Long)

    class BlockSugg(val userId: Int)
}
