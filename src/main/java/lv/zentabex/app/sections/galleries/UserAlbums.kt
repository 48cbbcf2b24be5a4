/*
 * Shows one user's albums as a paged feed. The first page requests the static albums block, badges
 * and the first page of regular albums, and later pages request only more regular albums. While
 * the fragment is started it observes locally stored contents. syncContents turns pending uploads
 * into database items placed just under the static block, and removes server album items with the
 * same album ids. Those ids stay in albumIds, so onLoadSuccessful leaves them out of later pages.
 * An upload-finished event fetches the new album and inserts it by creation time.
 */
package lv.zentabex.app.sections.galleries

import android.content.Context

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.GetAlbum
import lv.zentabex.api.gallery.GetStaticUserAlbums
import lv.zentabex.api.gallery.GetUserAlbums
import lv.zentabex.api.gallery.select.GetAlbumsReSelect
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.dao.refresh
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.data.local.database.misc.ContentStatus
import lv.zentabex.app.misc.jobs.ContentUploadWorker
import lv.zentabex.app.sections.galleries.holders.DatabaseAlbumHolder
import lv.zentabex.app.sections.galleries.models.AlbumItem
import lv.zentabex.app.sections.galleries.models.DatabaseAlbumItem
import lv.zentabex.app.sections.galleries.models.StaticAlbumsItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.firstOrNull
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionState

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class UserAlbums : AlbumFeed() {

    companion object {

        /**
         * Argument key that open stores the user id under and userIdArgument reads back.
         */
        @JvmField val USER_ID = "user_id"

        @JvmStatic fun open(context: Context, userId: Int) {
            FragmentActivity.Builder(context)
                    .title(context.getString(R.string.section_galleries))
                    .fragmentClass(UserAlbums::class.java)
                    .extras(BundleWrapper.single(USER_ID, userId))
                    .open()
        }
    }

    private val staticAlbumsRequest = GetStaticUserAlbums()
    private val userAlbumsRequest = GetUserAlbums()
    /**
     * Live subscription to stored contents; observeContents replaces it and onStop disposes it.
     */
    private var subscription: Disposable? = null
    private val contentDao = App.getInstance().contentDao
    /**
     * Album ids of pending local contents, rebuilt on each sync; onLoadSuccessful skips server
     * albums with these ids so no album shows twice.
     */
    private val albumIds = mutableListOf<Int>()

    init {

        // Select lists are set once here; onLoad only changes uid and pg on each load.
        staticAlbumsRequest.addSelect(StaticAlbumsItem.selects)

        userAlbumsRequest.pg = 1
        userAlbumsRequest.addSelect(GetAlbumsReSelect().all())
        userAlbumsRequest.addSelect(AlbumItem.getSelects())

    }

    // Reads the user id argument; null without arguments, throws if the key is missing
    private fun userIdArgument(): Int? {
        val arguments = arguments ?: return null
        if (!arguments.containsKey(USER_ID)) {
            throw ArgumentNotFoundException("$USER_ID not found")
        }
        return arguments.getInt(USER_ID)
    }

    override fun onLoad(): List<ApiMethod<*>> {

        staticAlbumsRequest.uid = userIdArgument()

        userAlbumsRequest.pg = page
        userAlbumsRequest.uid = userIdArgument()

        // Only page 1 also requests static albums and badges, which matches the page == 1 branch
        // in onLoadSuccessful.
        return if (page == 1) {
            arrayListOf<ApiMethod<*>>(staticAlbumsRequest, badges, userAlbumsRequest)
        } else {
            arrayListOf<ApiMethod<*>>(userAlbumsRequest)
        }
    }

    override fun getEmptyState(): SectionState = SectionState(
                R.drawable.section_state_galleries_empty_gray,
                R.string.galleries_empty_title,
                R.string.galleries_empty_my_text
        )

    private fun syncContents(contentsArray: Array<Content>) {

        // Keeps only the shown user's contents; if the fragment has no arguments the id is null
        // and no content matches.
        val contents = contentsArray.filter { content ->
            content.user.id == userIdArgument()
        }

        val sortedContents = contents
                .filter { content ->
                    val status = content.status
                    // A content counts as pending only while it has an album and still waits to be
                    // saved or published; the list is ordered oldest first.
                    content.albumId != null && (status == ContentStatus.DO_SAVE || status == ContentStatus.DO_PUBLISH)
                }.sortedWith(Comparator { content1, content2 ->
                    content1.created.compareTo(content2.created)
                })

        val contentIds = sortedContents.map { it.id }
        // The ids are replaced rather than appended, so an album stops being excluded once its
        // content is no longer pending.
        albumIds.clear()
        albumIds.addAll(sortedContents.mapNotNull { it.albumId })

        // Drops database items whose content is no longer pending.
        adapter.items.filterIsInstance<DatabaseAlbumItem>()
                .filter { !contentIds.contains(it.content.id) }
                .forEach { adapter.remove(it) }

        // Removes server album items that a pending content now stands for.
        adapter.items.filterIsInstance<AlbumItem>()
                .filter { albumIds.contains(it.album.id) }
                .forEach { adapter.remove(it) }

        sortedContents.forEach { content ->
            val existingItem = adapter.items.filterIsInstance<DatabaseAlbumItem>()
                    .find { it.content.id == content.id }

            // An item that is already shown is reloaded from the DAO off the main thread, then its
            // visible holder is rebound directly, or the adapter is notified if it has no holder.
            if (existingItem != null) {
                doAsync {
                    contentDao.refresh(existingItem.content)
                    uiThread {
                        // The view may be gone by the time the reload finishes.
                        val recyclerView = recyclerView ?: return@uiThread
                        val holder = recyclerView.findViewHolderForItemId(existingItem.id)
                        if (holder is DatabaseAlbumHolder) {
                            holder.setItem(existingItem)
                        } else {
                            adapter.notifyItemChanged(existingItem)
                        }
                    }
                }
            } else {
                // Each new item goes right after the static block, or at index 0 without one.
                // Because every item uses the same position and contents are oldest first, the
                // newest ends up on top: with the static block at 0, contents created at 1 and 2
                // go to index 1 in turn, pushing the older one to 2.
                val position = adapter.items.firstOrNull(StaticAlbumsItem::class.java)?.let {
                    adapter.items.indexOf(it) + 1
                } ?: 0

                adapter.add(position, DatabaseAlbumItem(content))
            }
        }

    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {

        // Stops paging once page reaches the reported page count, so pgs 3 on page 3 disables it;
        // a missing response counts as 0 and also disables it.
        disableLoadMore = (userAlbumsRequest.re?.pgs ?: 0) <= page

        // Snapshot of the pending album ids from the last sync.
        val excludedIds = albumIds.toMutableList()
        val items = mutableListOf<RecyclerItem<*>>()

        if (page == 1) {

            staticAlbumsRequest.re?.items
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // The static block is added only when non-empty, with an id taken by
                        // counting down from RecyclerItem.MAX_ID.
                        items.add(StaticAlbumsItem((RecyclerItem.MAX_ID--).toLong(), it))
                    }

            // Observation starts with the first page; onStart resubscribes only when the adapter
            // already has items.
            observeContents()

        }

        // Server albums that a pending local content already covers are skipped, and authors are
        // hidden on all album items.
        userAlbumsRequest.re?.albums
                ?.filter { !excludedIds.contains(it.id) }
                ?.map(::AlbumItem)
                ?.onEach { it.hideAuthor = true }
                ?.let(items::addAll)

        return items
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGalleryUploaded(event: ContentUploadWorker.OnGalleryUploaded) {

        // Ignored without arguments and for uploads by other users.
        val userId = userIdArgument() ?: return

        if (event.userId == userId) {

            GetAlbum().apply {
                aid = event.albumId
                addSelect(AlbumItem.getSelects())

                setOnSuccessListener { album ->

                    // Insert before the first album that is older than the uploaded one
                    val position = adapter.items.filterIsInstance<AlbumItem>().find {
                        it.album.created < album.created
                    }?.let {
                        adapter.items.indexOf(it)
                    } ?: adapter.items.firstOrNull(StaticAlbumsItem::class.java)?.let {
                        adapter.items.indexOf(it) + 1
                    } ?: 0

                    adapter.add(
                            position,
                            AlbumItem(album).apply { hideAuthor = true }
                    )

                }

                requestReference.add(App.getInstance().call(this))
            }

        }

    }

    /**
     * Only the albums request decides success; a failing static albums or badges request does not
     * fail the load.
     */
    override fun isLoadSuccessful() = isMethodValid(userAlbumsRequest)

    override fun onStart() {
        super.onStart()
        // An empty adapter waits for the first page to start observing instead.
        if (!adapter.isEmpty) {
            observeContents()
        }
    }

    override fun onStop() {
        super.onStop()
        // No content updates are applied while the fragment is stopped.
        subscription?.dispose()
    }

    private fun observeContents() {
        // Disposing first keeps a single subscription when both onStart and a page-1 load call
        // this.
        subscription?.dispose()
        subscription = contentDao.loadAllLive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { syncContents(it) },
                        { ignoreContentsError(it) }
                )
    }

    /**
     * Content stream errors are swallowed; the stream then ends and the items stay as last synced.
     */
    private fun ignoreContentsError(it: Throwable) {
        // ignore
    }
}
