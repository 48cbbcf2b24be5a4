/*
 * Copies a footer like toggle into the item's like state, then posts on the default EventBus: a
 * feed like when the item has a linked say item, and an album item like in every case.
 */
package lv.zentabex.app.sections.galleries.viewer

import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import org.greenrobot.eventbus.EventBus

class GalleryFooterLikeListener(private val item: Item) : SayFooterView.OnLikeListener {

    override fun onLikeChanged(isLiked: Boolean, count: Int) {
        item.like.liked = isLiked
        item.like.count = count

        item.sayItem?.let {
            EventBus.getDefault().post(FeedEvent.Like(it.id.toLong(), count, isLiked))
        }
        EventBus.getDefault().post(AlbumEvent.ItemLike(item.aid.toInt(), item.like.id.toLong(), item.like.type.toInt(), count, isLiked))
    }
}
