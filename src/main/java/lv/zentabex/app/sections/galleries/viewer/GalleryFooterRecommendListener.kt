/*
 * Applies a recommend toggle to the item's linked say item and posts a feed recommend event with
 * its id. It then passes the new state to the gallery fragment's view model, so sayItem must
 * already be set.
 */
package lv.zentabex.app.sections.galleries.viewer

import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.sections.common.feed.FeedEvent
import org.greenrobot.eventbus.EventBus

class GalleryFooterRecommendListener(private val item: Item, private val galleryFragment: GalleryFragment) : SayFooterView.OnRecommendListener {

    override fun onRecommendChanged(isRecommended: Boolean, count: Int) {
        item.sayItem!!.run {
            recommended = isRecommended
            recCount = count
        }

        EventBus.getDefault().post(FeedEvent.Recommend(item.sayItem!!.id.toLong(), count, isRecommended))

        galleryFragment.viewModel.onRecommend(isRecommended, count)
    }
}
