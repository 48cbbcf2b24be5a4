/*
 * Binds the like and recommend footer for an album. Like data always comes from album.like, while
 * recommend data exists only when album.sayItem is present; without it the recommend button gets
 * false for both its flags and the recommend count is null. The button callbacks write the new
 * state and count back into the album model, so a later rebind shows them, and post EventBus
 * events carrying the same values.
 */
package lv.zentabex.app.sections.galleries.album.holders

import android.view.View
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.galleries.album.models.AlbumFooterItem
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import org.greenrobot.eventbus.EventBus

class AlbumFooterHolder(view: View, var footerView: SayFooterView) : RecyclerHolder<AlbumFooterItem>(view) {

    override fun setItem(item: AlbumFooterItem) {
        footerView.isOpen = true

        footerView.setLikeInfo(item.album.like.id.toLong(), item.album.like.type.toInt())

        item.album.sayItem?.let {
            footerView.setRecommendInfo(it.id.toLong())
        }

        // With no sayItem, recommendCount is passed as null.
        footerView.setCounts(item.album.like.count, recommendCount =  item.album.sayItem?.recCount)

        footerView.setLikeButton(item.album.like.canLike, item.album.like.liked, object : SayFooterView.OnLikeListener {
            override fun onLikeChanged(isLiked: Boolean, count: Int) {
                item.album.like.liked = isLiked
                item.album.like.count = count

                // A feed like event is posted only when the album has a sayItem; the album like
                // event below is posted in every case.
                item.album.sayItem?.let {
                    EventBus.getDefault().post(FeedEvent.Like(it.id.toLong(), count, isLiked))
                }

                EventBus.getDefault().post(AlbumEvent.ItemLike(item.album.id.toInt(), item.album.like.id.toLong(), item.album.like.type.toInt(), count, isLiked))
            }
        })

        footerView.setRecommendButton(item.album.sayItem?.canRecommend ?: false, item.album.sayItem?.recommended ?: false, object : SayFooterView.OnRecommendListener {
            override fun onRecommendChanged(isRecommended: Boolean, count: Int) {
                item.album.sayItem.recommended = isRecommended
                item.album.sayItem.recCount = count

                EventBus.getDefault().post(FeedEvent.Recommend(item.album.sayItem.id.toLong(), count, isRecommended))
            }
        })
    }

}
