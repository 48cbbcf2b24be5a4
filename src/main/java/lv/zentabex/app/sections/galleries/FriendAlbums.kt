/*
 * A feed of friends' albums. Page 1 requests the ten-years info, the albums, the badges inherited
 * from AlbumFeed and an ad; later pages request only the next page of albums. onLoadSuccessful
 * builds a list from these: an optional ten-years block, one item per album, the ad slotted in at
 * position 2, and the album advert attached to its matching album item. A main-thread event
 * handler removes the ten-years block when a close event arrives.
 */
package lv.zentabex.app.sections.galleries

import java.util.ArrayList
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ads.Get
import lv.zentabex.api.ads.items.struct.Gallery
import lv.zentabex.api.gallery.GetFriendAlbums
import lv.zentabex.api.gallery.GetTenYearsInfo
import lv.zentabex.api.gallery.select.GetAlbumsReSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ThumbnailSelect
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.createAdRequest
import lv.zentabex.app.data.remote.api.createAdsItem
import lv.zentabex.app.sections.galleries.events.CloseTenYearsBlockEvent
import lv.zentabex.app.sections.galleries.models.AlbumItem
import lv.zentabex.app.sections.galleries.models.TenYearInfoItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendAlbums : AlbumFeed() {

    private val albumsRequest: GetFriendAlbums
    private val tenYearsRequest: GetTenYearsInfo
    private val adRequest: Get

    init {
        albumsRequest = GetFriendAlbums()
        // This is only an initial value; onLoad overwrites pg with the current page before each
        // load.
        albumsRequest.pg = 1
        albumsRequest.addSelect(GetAlbumsReSelect().all())
        albumsRequest.addSelect(AlbumItem.getSelects())

        tenYearsRequest = GetTenYearsInfo()
        tenYearsRequest.addSelect(ThumbnailSelect().image())
        tenYearsRequest.addSelect(ImageSelect().gm())

        adRequest = createAdRequest()
    }

    override fun getAdvertisementSection(): String = "gallery"

    override fun getEmptyState(): SectionState {
        return SectionState(R.drawable.section_state_galleries_empty_gray, R.string.galleries_empty_title, R.string.galleries_empty_friends_text)
    }

    /**
     * Only the albums request decides success, so a failed ten-years or ad request does not fail
     * the load.
     */
    override fun isLoadSuccessful(): Boolean = isMethodValid(albumsRequest)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseTenYearsBlockEvent(event: CloseTenYearsBlockEvent) {
        // Removes every TenYearInfoItem currently in the adapter, whichever page added it.
        for (item in adapter.getItemsByType(TenYearInfoItem::class.java)) {
            adapter.remove(item)
        }
    }

    override fun onLoad(): List<ApiMethod<*>> {
        albumsRequest.pg = page
        return if (page == 1)
            mutableListOf(tenYearsRequest, albumsRequest, badges, adRequest)
        else
            mutableListOf(albumsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()

        if (page == 1) {
            tenYearsRequest.re?.thumbs?.let {
                if (it.isNotEmpty()) {
                    // The post-decrement gives this item the current MAX_ID and lowers the shared
                    // counter. Example: if MAX_ID is 100, the item gets 100 and the counter
                    // becomes 99.
                    val tenYearsInfoItem = TenYearInfoItem((RecyclerItem.MAX_ID--).toLong(), tenYearsRequest.re!!.thumbs)
                    items.add(tenYearsInfoItem)
                }
            }
        }

        // Albums are appended in response order after any ten-years item.
        albumsRequest.re?.albums
            ?.map { AlbumItem(it) }
            ?.toCollection(items)

        adRequest.re?.let { response ->
            val adsItem = createAdsItem(response)
            // Example: with a ten-years item and one album (size 2), the ad goes at index 2, the
            // end. With fewer than 2 items, the ad is dropped.
            adsItem?.let { if (items.size >= 2) items.add(2, it) }
        }

        // The advert goes to the first AlbumItem whose album id equals the Gallery's albumId. The
        // ad item is not an AlbumItem, so it is skipped; if no album matches, nothing changes.
        val advert = albumsRequest.re?.advert
        if (advert != null && advert.item is Gallery) items
            .filterIsInstance<AlbumItem>()
            .firstOrNull { it.album.id == (advert.item as Gallery).albumId }
            ?.getPlaceAdRe = advert

        return items
    }
}
