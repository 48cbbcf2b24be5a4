/*
 * Keeps the album cards of a section feed in step with EventBus events that are posted elsewhere.
 * Each handler runs on the main thread and finds a matching card in the shared adapter. It then
 * removes the card, changes its album model in place, or first refetches the mosaic through
 * GetAlbum, and redraws the card with notifyItemChanged. The fragment is subscribed only between
 * onCreateView and onDestroyView, so events posted while no view exists are never received. A
 * Badges request set up at construction passes its result to a parent GalleriesTabs, if there is
 * one.
 */
package lv.zentabex.app.sections.galleries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lv.zentabex.api.gallery.Badges
import lv.zentabex.api.gallery.GetAlbum
import lv.zentabex.api.gallery.select.BadgesReSelect
import lv.zentabex.api.gallery.struct.BadgesRe
import lv.zentabex.app.App
import lv.zentabex.app.holders.LoaderHolder
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import lv.zentabex.app.sections.galleries.holders.TenYearInfoHolder
import lv.zentabex.app.sections.galleries.models.AlbumItem
import lv.zentabex.app.sections.say.events.ItemRemoveEvent
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.recyclerview.decoration.VerticalSpaceDecoration
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.holders.AdvertisementHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AlbumFeed : SectionFragment() {

    val badges = Badges()

    init {
        badges.addSelect(BadgesReSelect().stats())
        // The result is dropped unless the parent fragment is a GalleriesTabs at the time the
        // result arrives.
        badges.setOnSuccessListener { notifyTabsBadgesLoaded(it) }
        cardBackground = true
    }

    override fun getTitle(): String? = null

    override fun hasFab(): Boolean {
        return GalleriesFab.hasFab()
    }

    override fun getFabIconRes(): Int {
        return GalleriesFab.getFabIconRes()
    }

    override fun getFabOnClickListener(): View.OnClickListener {
        return GalleriesFab.getFabOnClickListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumDeleteEvent(event: AlbumEvent.Delete) {
        // Only AlbumItem entries are searched, and the first card with that album id is removed;
        // if no card matches, nothing happens.
        val item = adapter.items.filterIsInstance<AlbumItem>().find { it.album.id == event.albumId }
        if (item != null) adapter.remove(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumItemDeleteEvent(event: AlbumEvent.ItemDelete) {
        val item = adapter.items.filterIsInstance<AlbumItem>().find { it.album.id == event.albumId }
        if (item != null) {
            // A request is sent only for albums shown in this feed, and the mosaic preview and
            // count are replaced with the server's values rather than adjusted locally.
            requestReference.add(
                App.getInstance().call(
                GetAlbum().apply {
                    aid = event.albumId
                    addSelect(AlbumItem.getMosaicSelects().asList())
                    setOnSuccessListener {
                        item.album.mosaicItems = it.mosaicItems
                        item.album.count = it.count
                        adapter.notifyItemChanged(item)
                    }
                }))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumItemLikeEvent(event: AlbumEvent.ItemLike) {
        val item = adapter.items.filterIsInstance<AlbumItem>().find { it.album.id == event.albumId }
        if (item != null) {
            // If the event is for the album's own like object, its count and state are copied
            // exactly. Otherwise a like of some other object marks an unliked album as liked and
            // adds one, so 5 unliked becomes 6 liked. An unlike of another object leaves the album
            // unchanged.
            if (item.album.like.id == event.likeId && item.album.like.type == event.likeType) {
                item.album.like.count = event.count
                item.album.like.liked = event.isLiked
                adapter.notifyItemChanged(item)
            } else if (event.isLiked && !item.album.like.liked) {
                item.album.like.count = item.album.like.count + 1
                item.album.like.liked = true
                adapter.notifyItemChanged(item)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumUploadedEvent(event: AlbumEvent.Uploaded) {
        val item = adapter.items.filterIsInstance<AlbumItem>().find { it.album.id == event.albumId }
        if (item != null) {
            // check if mosaic items have been changed
            val items = item.album.mosaicItems.map { it.id }
            val uploadedIds = event.items.map { it.id }
            // The list comparison depends on order. A mosaic of ids [1,2,3,4] with uploads
            // [1,2,3,4,5] is equal, so the count is set locally to 5. A mosaic of [1,2] with
            // uploads [1,2,3] gives take(4)=[1,2,3], which differs and triggers a refetch.
            if (items != uploadedIds.take(4)) {
                requestReference.add(
                    App.getInstance().call(
                    GetAlbum().apply {
                        aid = event.albumId
                        addSelect(AlbumItem.getMosaicSelects().asList())
                        setOnSuccessListener {
                            item.album.title = event.albumTitle
                            item.album.mosaicItems = it.mosaicItems
                            item.album.count = it.count
                            adapter.notifyItemChanged(item)
                        }
                    }))
                // Returning here skips the local update, because in this branch the title is
                // applied in the request callback.
                return
            }
            item.album.title = event.albumTitle
            // The count is replaced by the number of uploaded items in the event, not added to the
            // old count.
            item.album.count = event.items.size
            adapter.notifyItemChanged(item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: FeedEvent.Comment) {
        // The match is on the id of the album's comments object, not the album id.
        val item = adapter.items.filterIsInstance<AlbumItem>().find { it.album.comments.id == event.id }
        if (item != null) {
            item.album.comments.count = event.count
            adapter.notifyItemChanged(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The subscription is paired with the unregister in onDestroyView, so a recreated view
        // registers again without a duplicate.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemPlaceChangedEvent(event: AlbumEvent.ItemPlaceChanged) {
        val item = adapter.items.filterIsInstance<AlbumItem>().find { it.album.id == event.album.id }
        // The place is copied only for albums whose count is exactly 1; for any other count the
        // event is ignored.
        if (item != null && (item.album.count == 1)) {
            item.album.place = event.item.place
            adapter.notifyItemChanged(item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemRemoveEvent(event: ItemRemoveEvent) {
        // Unlike the other handlers, this one searches every adapter item by its generic id, not
        // just album cards.
        val item = adapter.items.find { it.id == event.id }
        if (item != null) {
            adapter.remove(item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendEvent(event: FeedEvent.Recommend) {
        val item = adapter.items.filterIsInstance<AlbumItem>().find { it.album.sayItem?.id == event.id }
        if (item != null) {
            item.album.sayItem?.recCount = event.count
            item.album.sayItem?.recommended = event.recommended
            adapter.notifyItemChanged(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // create space decoration for some view holders
        val dp8 = dip(8)
        // Items get 8dp between them and 16dp at the top and bottom of the list. Ad and ten-year
        // holders are listed as exceptions for the top space, and the loader holder for the bottom
        // space.
        recyclerView.addItemDecoration(
                VerticalSpaceDecoration.Builder(dp8)
                    .topHeight(dip(16))
                    .bottomHeight(dip(16))
                .exception(AdvertisementHolder::class.java, VerticalSpaceDecoration.Space.TOP)
                .exception(TenYearInfoHolder::class.java, VerticalSpaceDecoration.Space.TOP)
                .exception(LoaderHolder::class.java, VerticalSpaceDecoration.Space.BOTTOM)
                .build())
    }

    private fun notifyTabsBadgesLoaded(res: BadgesRe) {
        val fragment = parentFragment
        if (fragment is GalleriesTabs) fragment.onBadgesLoaded(res)
    }
}
