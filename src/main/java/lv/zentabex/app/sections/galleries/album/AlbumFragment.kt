/*
 * Shows one album as a recycler list of a header, collage rows, a load-more or loader row and a
 * footer, all in the adapter inherited from CommentsFragment. Paging goes through the presenter:
 * requestLoadMore marks the list as loading and posts loadNextPage, which puts the loader before
 * the footer and asks for a page. onAlbumItemsLoadSuccessful or onAlbumItemsLoadFailed then
 * inserts rows before the footer and clears the flag in a later post. EventBus handlers on the
 * main thread change matching rows in place. A child fragment found by tag holds the album and
 * collage rows across recreation, while the paging counters go into the saved Bundle.
 */
package lv.zentabex.app.sections.galleries.album

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.gallery.struct.AlbumItems
import lv.zentabex.app.R
import lv.zentabex.app.models.LoaderItem
import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.common.comments.CommentsFragmentBuilder
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.galleries.album.holders.AlbumCollageHolder
import lv.zentabex.app.sections.galleries.album.models.AlbumCollageItem
import lv.zentabex.app.sections.galleries.album.models.AlbumFooterItem
import lv.zentabex.app.sections.galleries.album.models.AlbumHeaderItem
import lv.zentabex.app.sections.galleries.album.models.AlbumLoadMoreItem
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.batch
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.first
import lv.zentabex.app.utils.firstOrNull
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.PlayableVideoRecyclerViewScrollListener
import lv.zentabex.app.utils.recyclerview.decoration.RestrictedVerticalSpaceDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlbumFragment : CommentsFragment<AlbumContract.Presenter>(), AlbumContract.View {
    /**
     * Set in onViewCreated and dropped in onDestroyView; onSaveInstanceState and the restore
     * branch dereference it with !!.
     */
    private var headlessFragment: AlbumHeadlessFragment? = null
    /**
     * Each of these lazy rows is a single instance that is reused, so adding and removing it
     * always acts on the same object; lazy defers the tempId call until the adapter is used.
     */
    private val loaderItem: LoaderItem by lazy { createLoaderItem() }
    private val loadMoreItem: AlbumLoadMoreItem by lazy { createLoadMoreItem() }
    /**
     * Next page to ask the presenter for, set to the loaded page plus one after each success.
     */
    private var page = 1
    /**
     * Comes from the last load result; it gates scroll-driven loads and whether the load-more row
     * is shown.
     */
    private var canLoadMore = true
    // Automatic page loads left on scrolling before an explicit load-more request is needed
    private var loadMoreCount = 3

    init {
        CrashlyticsHelper.setNavLevel("AlbumFragment")
    }

    private fun createLoadMoreItem() = AlbumLoadMoreItem(adapter.tempId.toLong())
    private fun createLoaderItem() = LoaderItem(adapter.tempId.toLong())

    /**
     * Position of the first footer row; new collage, loader and load-more rows are all inserted
     * there, just above the footer.
     */
    private fun findFooterIndex() = adapter.items.indexOf(adapter.items.first(AlbumFooterItem::class.java))

    override fun finish() {
        activity!!.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumDeleteEvent(event: AlbumEvent.Delete) {
        // Events for other albums are ignored; a deleted current album closes the hosting
        // activity.
        if (mPresenter.album.id == event.albumId) finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumItemDeleteEvent(event: AlbumEvent.ItemDelete) {
        // Only the item is taken out of its collage row, and rows are not refilled afterwards, so
        // a row can end up shorter than its neighbours; a row left with no items is removed from
        // the adapter.
        if (mPresenter.album.id == event.albumId) {
            adapter.items.filterIsInstance<AlbumCollageItem>()
                .firstOrNull { it.items.any { item -> item.id == event.itemId } }
                ?.apply {
                    items.removeAll { item -> item.id == event.itemId }
                    if (items.isEmpty()) adapter.remove(this)
                    else adapter.notifyItemChanged(this)
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumItemLikeEvent(event: AlbumEvent.ItemLike) {
        adapter.items
            .filterIsInstance<AlbumFooterItem>()
            .firstOrNull { it.album.id == event.albumId }
            ?.let { footerItem ->
                val like = footerItem.album.like
                // If the event is for this exact like (same id and type), its count and state are
                // copied as sent. Otherwise only a new like is counted: count 4 and not liked
                // becomes 5 and liked. An unlike for a different like changes nothing.
                if (like.id == event.likeId && like.type == event.likeType) {
                    like.count = event.count
                    like.liked = event.isLiked
                    adapter.notifyItemChanged(footerItem)
                } else if (event.isLiked && !like.liked) {
                    like.count += 1
                    like.liked = true
                    adapter.notifyItemChanged(footerItem)
                }
            }
    }

    /**
     * The load-more row goes back above the footer so the user can retry, and the loading flag is
     * cleared in a post rather than right away.
     */
    override fun onAlbumItemsLoadFailed(error: String) {
        progressBar.visibility = View.GONE
        adapter.remove(loaderItem)
        adapter.add(findFooterIndex(), loadMoreItem)
        recyclerView.post { stopLoading() }
    }

    override fun onAlbumItemsLoadSuccessful(items: List<Item>, page: Int, canLoadMore: Boolean) {
        recyclerView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        // Every success spends one automatic load, including the first page passed in arguments.
        // With the default of 3, that leaves two scroll-driven loads.
        loadMoreCount -= 1
        this.page = page + 1
        this.canLoadMore = canLoadMore
        // Items are grouped with batch(3), and each group becomes one AlbumCollageItem inserted
        // above the footer, keeping the order in which they arrived.
        adapter.addAll(
            findFooterIndex(),
            items.asSequence()
                .batch(3)
                .map { createCollageItem(it) }
                .toList()
        )
        adapter.remove(loaderItem)
        // The load-more row is absent at this point, both on a fresh build and after loadNextPage,
        // so it is added once when more pages exist.
        if (canLoadMore) adapter.add(findFooterIndex(), loadMoreItem)
        else adapter.remove(loadMoreItem)
        // Posted so that the flag is cleared and visible videos are looked up only after the new
        // rows have been handed to the RecyclerView.
        recyclerView.post { stopLoadingAndFindVideos() }
    }

    private fun createCollageItem(items: List<Item>) = AlbumCollageItem(adapter.tempId.toLong(), items.toMutableList())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumUploadedEvent(event: AlbumEvent.Uploaded) {
        adapter.items
            .firstOrNull(AlbumHeaderItem::class.java)
            ?.apply {
                album.title = event.albumTitle
                adapter.notifyItemChanged(this)
            }

        // The two id lists are compared in order, so a reorder, an addition or a removal each
        // counts as a change. Any change drops every collage row and reloads from page 1,
        // bypassing the loadMoreCount budget.
        val itemsIdsCurrent = adapter.items.filterIsInstance<AlbumCollageItem>().flatMap { it.items }.map { it.id }
        val itemsIdsUpdated = event.items.map { it.id }

        if (itemsIdsCurrent != itemsIdsUpdated) {
            adapter.items.filterIsInstance<AlbumCollageItem>().forEach { adapter.remove(it) }
            page = 1
            canLoadMore = true
            requestLoadMore()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.album, menu)
        // Stats, edit and delete show only when the album's canEdit is set; send and share are
        // always shown.
        menu.findItem(R.id.action_stats).isVisible = mPresenter.album.canEdit
        menu.findItem(R.id.action_edit).isVisible = mPresenter.album.canEdit
        menu.findItem(R.id.action_delete).isVisible = mPresenter.album.canEdit
    }

    override fun onDestroyView() {
        super.onDestroyView()
        headlessFragment = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemPlaceChangedEvent(event: AlbumEvent.ItemPlaceChanged) {
        adapter.items.filterIsInstance<AlbumHeaderItem>()
            .firstOrNull { it.album.id == event.album.id }
            ?.let {
                // The item's place is copied to the header only when the album holds exactly one
                // item.
                if (it.album.count == 1) {
                    it.album.place = event.item.place
                    adapter.notifyItemChanged(it)
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadMoreEvent(event: LoadMoreEvent) {
        // An explicit load-more request restores the budget of three automatic loads and starts a
        // load at once.
        loadMoreCount = 3
        requestLoadMore()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> mPresenter.onDelete()
            R.id.action_edit   -> mPresenter.onEdit()
            R.id.action_send   -> mPresenter.onSend()
            R.id.action_share  -> mPresenter.onShare()
            R.id.action_stats  -> mPresenter.onStats()
        }
        // Each action is handed to the presenter, but the method returns whatever the superclass
        // returns.
        return super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendEvent(event: FeedEvent.Recommend) {
        adapter.items
            .filterIsInstance<AlbumFooterItem>()
            .firstOrNull { it.album.sayItem?.id == event.id }
            ?.let {
                // Only the footer whose sayItem id matches the event is updated, taking the
                // event's count and recommended state.
                it.album.sayItem.recCount = event.count
                it.album.sayItem.recommended = event.recommended
                adapter.notifyItemChanged(it)
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Rows go to the headless fragment, and the counters go into the Bundle. Restoring in
        // onViewCreated requires all three Bundle keys.
        headlessFragment!!.album = adapter.items.first(AlbumHeaderItem::class.java).album
        headlessFragment!!.items = adapter.items.filterIsInstance<AlbumCollageItem>().toMutableList()
        outState.putInt("album_page", page)
        outState.putBoolean("album_load_more", canLoadMore)
        outState.putInt("album_load_more_count", loadMoreCount)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        setHasOptionsMenu(true)
        // The 2dp vertical spacing is limited to collage holders.
        recyclerView.addItemDecoration(
            RestrictedVerticalSpaceDecoration.Builder(dip(2))
                .apply(AlbumCollageHolder::class.java)
                .build()
        )
        // An existing child under the tag is reused so that its album and rows survive recreation;
        // otherwise a new one is added.
        headlessFragment = childFragmentManager.findFragmentByTag("album_headless_fragment_tag") as? AlbumHeadlessFragment
        if (headlessFragment == null) {
            headlessFragment = AlbumHeadlessFragment().also {
                childFragmentManager.beginTransaction()
                    .add(it, "album_headless_fragment_tag")
                    .commit()
            }
        }
        // The list is built from scratch when there is no saved state or when the headless
        // fragment has no rows; a null list also counts as empty, because of the != false check.
        if (state == null || headlessFragment?.items?.isEmpty() != false) {
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            val album = mPresenter.album
            adapter.add(AlbumHeaderItem(adapter.tempId.toLong(), album))
            adapter.add(loaderItem)
            adapter.add(AlbumFooterItem(adapter.tempId.toLong(), album))
            // A first page passed in arguments is applied straight away. More pages exist when pgs
            // is greater than pg, so pg 1 of 3 gives canLoadMore true and page 2.
            if (arguments!!.containsKey(ALBUM_ITEMS)) {
                val albumItems = arguments!!.getSerializable(ALBUM_ITEMS) as AlbumItems
                onAlbumItemsLoadSuccessful(
                    albumItems.items,
                    albumItems.pg!!,
                    albumItems.pgs!! > albumItems.pg!!
                )
            }
            // With scroll_to_comments set, automatic loads are switched off and only an explicit
            // LoadMoreEvent fetches more.
            if (arguments!!.getBoolean("scroll_to_comments", false)) loadMoreCount = 0
        } else {
            // Each saved key is required, and a missing one throws ArgumentNotFoundException.
            if (!state.containsKey("album_page")) throw ArgumentNotFoundException("album_page not found")
            page = state.getInt("album_page")
            if (!state.containsKey("album_load_more")) throw ArgumentNotFoundException("album_load_more not found")
            canLoadMore = state.getBoolean("album_load_more")
            if (!state.containsKey("album_load_more_count")) throw ArgumentNotFoundException("album_load_more_count not found")
            loadMoreCount = state.getInt("album_load_more_count")
            val album = headlessFragment!!.album!!
            val items = headlessFragment!!.items.map { it as RecyclerItem<*> }
            // The rebuilt order is header, saved rows, the load-more row when more pages exist,
            // then the footer. No loader is added, so a load that was in flight is not resumed.
            adapter.add(AlbumHeaderItem(adapter.tempId.toLong(), album))
            adapter.addAll(items)
            if (canLoadMore) adapter.add(loadMoreItem)
            adapter.add(AlbumFooterItem(adapter.tempId.toLong(), album))
        }
        super.onViewCreated(view, state)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads automatically only when nothing is loading, more pages exist and the
                // budget is positive. The last visible position plus 3 must also pass the
                // load-more row's index: with the row at 20, position 18 gives 21 > 20, which
                // triggers a load.
                if (!this@AlbumFragment.recyclerView.isLoading) {
                    if (canLoadMore) {
                        if (loadMoreCount > 0) {
                            val index = adapter.items.indexOf(loadMoreItem)
                            if (layoutManager.findLastVisibleItemPosition() + 3 > index) requestLoadMore()
                        }
                    }
                }
            }
        })
    }

    override fun setLoading(isLoading: Boolean) {
        // Called by the presenter, and it sets the same flag that the scroll listener and
        // requestLoadMore use.
        recyclerView.isLoading = isLoading
    }

    private fun stopLoading() {
        recyclerView.isLoading = false
    }

    private fun stopLoadingAndFindVideos() {
        recyclerView.isLoading = false
        PlayableVideoRecyclerViewScrollListener.findVideos(recyclerView)
    }

    private fun requestLoadMore() {
        // The flag is set at once so that further scroll callbacks don't queue duplicate loads,
        // while the adapter change is deferred to a posted call.
        recyclerView.isLoading = true
        recyclerView.post(::loadNextPage)
    }

    private fun loadNextPage() {
        // Swaps the load-more row for the loader above the footer, then requests the stored page.
        adapter.remove(loadMoreItem)
        adapter.add(findFooterIndex(), loaderItem)
        mPresenter.onAlbumLoadMore(page)
    }

    companion object {
        const val ALBUM_ITEMS = "album_items"
        @JvmStatic
        fun Builder(): AlbumFragmentBuilder = AlbumFragmentBuilder()

        class AlbumFragmentBuilder : CommentsFragmentBuilder<AlbumFragment>(AlbumFragment::class.java) {
            // Stores a first page under ALBUM_ITEMS, which onViewCreated reads so it can show
            // items without a request.
            fun albumItems(albumItems: AlbumItems): AlbumFragmentBuilder {
                args.putSerializable(ALBUM_ITEMS, albumItems)
                return this
            }
            // Always true, so no argument is required to build the fragment.
            override fun isValid(): Boolean = true
        }
    }
}
