/*
 * Backs a gallery viewer with a LiveData list of row models, one per item id, where a null id
 * marks a row whose id is still unknown. getItem is the entry point per position: it fills nearby
 * unknown ids in batches of up to 1000, then loads the full item and, for editable items, its
 * faces. selectedItem is a separate model kept in step with the row at selectedPosition, and load
 * callbacks copy results into it only while that position is still selected. Feed and album event
 * handlers patch matching rows in place and re-dispatch them. Every call goes into one
 * RequestReference, which onCleared cancels together with the Rx subscriptions.
 */
package lv.zentabex.app.sections.galleries.viewer

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.ApiStruct
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.gallery.AddItemPlace
import lv.zentabex.api.gallery.DeleteItem
import lv.zentabex.api.gallery.GetFaces
import lv.zentabex.api.gallery.GetItem
import lv.zentabex.api.gallery.GetTabPids
import lv.zentabex.api.gallery.RemoveItemPlace
import lv.zentabex.api.gallery.Report
import lv.zentabex.api.gallery.SearchIds
import lv.zentabex.api.gallery.SetAlbumThumb
import lv.zentabex.api.gallery.SetAsProfile
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GetPidsReSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.select.SelectedUserSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.gallery.struct.GetFacesRe
import lv.zentabex.api.gallery.struct.GetPidsRe
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.say.select.ItemContentSelect
import lv.zentabex.api.say.select.WithSelect
import lv.zentabex.api.users.GetById
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * itemIds sets the initial row count and order, and null entries become placeholder rows for
 * loadPidsAround to fill.
 */
class GalleryViewModel(
    val gallery: Gallery,
    itemIds: List<Int?>,
    private val userRepository: UserRepository
) : ViewModel(), CompositeSubscriber {

    /**
     * Stays null until selectItem runs; callbacks compare their own position with it before
     * touching selectedItem.
     */
    private var selectedPosition: Int? = null
    /**
     * Allows only one id batch request in flight; it is set only when a gap is close enough to be
     * requested, and either listener clears it.
     */
    private var pidsLoading = false
    /**
     * Holds -1 when the profile album reports no pid, and becomes null after removeProfilePicture
     * emits.
     */
    private var profileImageId: Int? = null

    private val requests = RequestReference()
    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable

    override fun <T : Throwable> doOnError(error: T) {
    }

    /**
     * Rows are mutated in place, so callbacks notify observers by assigning the list to itself.
     */
    val items = MutableLiveData<MutableList<GalleryItemModel>>()

    /**
     * Its value is copied from a row, never shared with it, so every row change must be pushed
     * here separately.
     */
    val selectedItem = GalleryItemModel()

    init {
        items.value = itemIds
            .map { GalleryItemModel().apply { id = it } }
            .toMutableList()

        // A missing pid is mapped to -1 here, so profileImageId stays null only until this first
        // emission.
        subscribe(userRepository.getProfileAlbum().map { it.pid ?: -1 }) {
            profileImageId = it
        }
    }

    companion object {

        /**
         * Field selections attached to every GetItem request so that the response carries the
         * nested image, embed, gif, like, place, video, say item and user data the viewer reads;
         * being in the companion object, one list serves all instances.
         */
        private val itemSelects = listOf<ApiSelect>(
            ItemSelect()
                .id()
                .image()
                .canSelectUsers()
                .canSetAsCover()
                .aid()
                .canDelete()
                .canDownload()
                .canEdit()
                .canSetAsProfile()
                .canShowCreator()
                .comments()
                .created()
                .descr()
                .embed()
                .gif()
                .id()
                .index()
                .like()
                .place()
                .canComment()
                .shortLink()
                .permissions()
                .views()
                .sayItem()
                .type()
                .uid()
                .user()
                .video()
                .withUsers()
                .selectedUserCount()
                .selectedUsers()
                .users(),
            ImageSelect().uber().w().h().original(),
            EmbedSelect().src().h().w(),
            GifSelect().all(),
            GetReSelect().canLike().liked().id().type().count(),
            lv.zentabex.api.places.select.ItemSelect()
                .id()
                .idInt()
                .name()
                .location(),
            SelectedUserSelect().all(),
            WithSelect().all(),
            VideoSelect().all(),
            lv.zentabex.api.say.select.ItemSelect()
                .id()
                .canRecommend()
                .comments()
                .created()
                .galleryItem()
                .like()
                .recCount()
                .recommended()
                .suggestions()
                .user()
                .favorite()
                .canDelete()
                .views()
                .embed(),
            ItemContentSelect().place().text().image().linkInfo().users().from(),
            WithSelect().user().title(),
            UserSelect()
                .id()
                .title()
                .image()
                .type(),
            UserDefaultSelect()
                .aktitle()
                .title()
                .id()
                .image(),
            lv.zentabex.api.places.select.ItemSelect().all()
        )
    }

    // Loads ids when an unknown entry lies within three positions of the requested one.
    private fun loadPidsAround(position: Int) {
        if (pidsLoading) return

        val items = items.value ?: return
        val pids = items.map { it.id }

        // Index of the nearest unknown id strictly before position, since take(position) keeps
        // indices 0 to position - 1; with nulls at 3 and 8 and position 10 it is 8.
        val firstIdIdx = pids.withIndex()
            .take(position)
            .lastOrNull { it.value == null }?.index
        // Index of the first unknown id at or after position: takeLast(size - position) keeps
        // indices position to size - 1, so with size 20 and position 10 it scans indices 10 to 19.
        val lastIdIdx = pids.withIndex()
            .toList()
            .takeLast(items.size - position)
            .firstOrNull { it.value == null }?.index

        val REQUEST_COUNT = 1000
        // Without a place id the ids come from the album tab; with one they come from a place
        // search, whose offset plays the role of i.
        val request: ApiMethod<GetPidsRe> = if (gallery.placeId == null) {
            GetTabPids().apply {
                count = REQUEST_COUNT

                // This branch requires gallery.album to be present and throws otherwise.
                val album = gallery.album!!
                fid = album.uid
                // A tab of 0 is sent as 1, and an album id of 0 is sent as no album id.
                tab = if (album.tab == 0) 1 else album.tab
                aid = if (album.id == 0) null else album.id

                // A gap behind the position wins over one ahead of it. At position 10, a null at 8
                // starts the batch at 8; a null at 5 is too far, so a null at 12 is used; if the
                // nearest forward null is at 14, no index is chosen at all.
                if (firstIdIdx != null && firstIdIdx in position - 3..position) {
                    i = firstIdIdx
                    pidsLoading = true
                } else if (lastIdIdx != null && lastIdIdx in position..position + 3) {
                    i = lastIdIdx
                    pidsLoading = true
                }
            }
        } else {
            SearchIds().apply {
                count = REQUEST_COUNT
                placeId = gallery.placeId

                if (firstIdIdx != null && firstIdIdx in position - 3..position) {
                    offset = firstIdIdx
                    pidsLoading = true
                } else if (lastIdIdx != null && lastIdIdx in position..position + 3) {
                    offset = lastIdIdx
                    pidsLoading = true
                }
            }
        }

        // The start index and total count come back with the ids, so the callback knows where to
        // write them and how long the list must be.
        request.addSelect(GetPidsReSelect().ids().firstIndex().count())
        request.setOnSuccessListener { re: GetPidsRe ->
            while (items.size < re.count!!) {
                items.add(GalleryItemModel())
            }

            // With firstIndex 8 and three ids, rows 8, 9 and 10 get their ids.
            re.ids.forEachIndexed { i, id ->
                items[re.firstIndex!! + i].update { it.id = id }
            }

            // The flag is cleared before publishing, so observers that call getItem again can
            // start the next batch.
            pidsLoading = false
            this.items.value = items
        }
        request.setOnErrorListener {
            pidsLoading = false
        }

        // The request is built every time but sent only when a gap was chosen above.
        if (pidsLoading) {
            requests add App.instance.call(request)
        }
    }

    /**
     * Matches the loaded item's id, not the row id, so rows whose item has not loaded yet are
     * never found.
     */
    private fun indexOfPicture(pictureId: Int): Int? {
        val items = items.value ?: return null
        return items
            .firstOrNull { it.item?.id == pictureId }
            ?.let { items.indexOf(it) }
    }

    /**
     * Keyed by pid, it marks face requests in flight so that repeated getItem calls do not send
     * duplicates; both listeners remove the entry.
     */
    private val facesLoading = SparseArray<Boolean>()
    private fun loadFaces(
        position: Int,
        model: GalleryItemModel
    ) {
        // The row must already have an id.
        if (facesLoading[model.id!!, false]) return

        val request = GetFaces().apply {
            pid = model.id
        }
        // showFaces is taken from the gallery each time faces arrive, so it follows the gallery
        // setting.
        request.setOnSuccessListener { re: GetFacesRe ->
            model.update {
                it.showFaces = gallery.showFaces
                it.facesRe = re
            }
            items.value = items.value
            if (selectedPosition == position) {
                selectedItem.update {
                    it.showFaces = gallery.showFaces
                    it.facesRe = re
                }
            }
            facesLoading.remove(model.id!!)
        }
        request.setOnErrorListener {
            facesLoading.remove(model.id!!)
        }
        // The entry is marked before the call, so a second call made before the response is
        // ignored.
        facesLoading.put(model.id!!, true)
        requests add App.instance.call(request)
    }

    /**
     * Marks item requests in flight by pid, in the same way as facesLoading.
     */
    private val itemLoading = SparseArray<Boolean>()
    private fun loadItemAt(position: Int) {
        // An empty list or an out-of-range position is ignored.
        val row = items.value?.getOrNull(position)
        if (row != null) {
            loadItem(position, row)
        }
    }

    private fun loadItem(
        position: Int,
        row: GalleryItemModel
    ) {
        if (itemLoading[row.id!!, false]) return

        val request = GetItem().apply {
            pid = row.id
        }
        request.addSelect(itemSelects)
        // A successful load clears any earlier error, and faces are requested only when the item
        // reports canEdit true.
        request.setOnSuccessListener { item ->
            row.update {
                it.item = item
                it.error = null
            }
            items.value = items.value
            if (selectedPosition == position) {
                selectedItem.update {
                    it.item = item
                }
            }
            if (item.canEdit == true) {
                loadFaces(position, row)
            }
            itemLoading.remove(row.id!!)
        }
        request.setOnErrorListener { err ->
            if (row.error != err) {
                row.update {
                    it.error = err
                }
                items.value = items.value
            }
            if (selectedPosition == position) {
                selectedItem.update {
                    it.error = err
                }
            }
            itemLoading.remove(row.id!!)
        }
        itemLoading.put(row.id!!, true)
        requests add App.instance.call(request)
    }

    /**
     * Acts on the currently selected item: a non-null place is added, a null place is removed. The
     * item and the album listeners change only when the status is ok; a failed or non-ok call
     * leaves everything as it was.
     */
    fun changePlace(place: lv.zentabex.api.places.struct.Item?) {
        val item = selectedItem.item ?: return
        if (place != null) {
            val request = AddItemPlace().also {
                it.pid = item.id
                it.placeId = place.id
            }
            request.setOnSuccessListener { status ->
                if (status.ok) {
                    item.place = place
                    selectedItem.dispatchUpdate()
                    gallery.album?.let { EventBus.getDefault().post(AlbumEvent.ItemPlaceChanged(it, item)) }
                }
            }
            requests add App.instance.call(request)
        } else {
            val request = RemoveItemPlace().also {
                it.pid = item.id
            }
            request.setOnSuccessListener { status ->
                if (status.ok) {
                    item.place = null
                    selectedItem.dispatchUpdate()
                    gallery.album?.let { EventBus.getDefault().post(AlbumEvent.ItemPlaceChanged(it, item)) }
                }
            }
            requests add App.instance.call(request)
        }
    }

    /**
     * Nothing is sent until the Single is subscribed. On an ok status, rows with this id are
     * removed in place and re-posted. Other album views then get an album Delete when no rows
     * remain, or an ItemDelete otherwise.
     */
    fun delete(item: Item): Single<Status> {
        val request = DeleteItem().apply {
            pid = item.id
        }
        return request
            .toSingle()
            .doOnSuccess {
                if (it.ok) {
                    this.items.value?.removeAll { it.id == item.id }
                    this.items.postValue(this.items.value)

                    // The in-place removal is already visible here, before postValue reaches
                    // observers, so the empty check sees the new size.
                    if (this.items.value?.isEmpty() == true) {
                        gallery.album?.let { EventBus.getDefault().post(AlbumEvent.Delete(it.id!!)) }
                    } else {
                        gallery.album?.let { EventBus.getDefault().post(AlbumEvent.ItemDelete(it.id!!, item.id!!)) }
                    }
                }
            }
            .doOnSubscribe { requests add App.instance.call(request) }
    }

    /**
     * The position must be within the current list. A placeholder row is returned as it is, after
     * the id batch check; a row with an id starts its item load, or its face load once the item is
     * editable and faces are still missing.
     */
    fun getItem(position: Int): GalleryItemModel {
        loadPidsAround(position)
        val item = items.value!![position]
        if (item.id == null) return item

        if (item.item == null) {
            loadItem(position, item)
        } else {
            if (item.item?.canEdit == true && item.facesRe == null) {
                loadFaces(position, item)
            }
        }
        return item
    }

    /**
     * Matches on the uber image URL of loaded items only, and gives -2 both for a null image and
     * for no match, never -1.
     */
    fun getItemPosition(image: String?): Int {
        if (image == null) return -2
        val items = items.value!!
        val pos = items.indexOfFirst { image == it.item?.image?.uber }
        return if (pos != -1) pos else -2
    }

    fun isCurrentProfileImage(imageId: Int): Boolean {
        return profileImageId?.let { it == imageId } ?: false
    }

    /**
     * Only rows of the album this gallery shows are removed, matched by row id.
     */
    fun onAlbumItemDelete(event: AlbumEvent.ItemDelete) {
        if (gallery.album?.id == event.albumId) {
            this.items.value?.removeAll { it.id == event.itemId }
            this.items.postValue(this.items.value)
        }
    }

    /**
     * Rebuilds the list in the uploaded order, reusing existing rows by id so that loaded data
     * survives, and updates the album title. A row whose description or place no longer matches
     * loses its cached item and error, so the next getItem reloads it.
     */
    fun onAlbumUploaded(event: AlbumEvent.Uploaded) {
        val galleryAlbum = gallery.album
        if (galleryAlbum != null && galleryAlbum.id == event.albumId) {
            galleryAlbum.title = event.albumTitle

            this.items.value = event.items.map { album ->
                val item = this.items.value?.firstOrNull { album.id == it.id }
                    ?: GalleryItemModel().also { it.id = album.id }
                if (item.item?.descr != album.description || item.item?.place?.id != album.placeId) {
                    item.item = null
                    item.error = null
                }
                item
            }.toMutableList()

            // Re-syncs the selection with the new list. If the list shrank below the selected
            // index, the last row becomes selected; for example, selection 5 in a list of 3
            // becomes 2.
            selectedPosition?.let { index ->
                this.items.value?.let { items ->
                    val item = items.getOrNull(index)
                    if (item != null) {
                        selectedItem.value = item.value
                    } else {
                        selectedPosition = items.size - 1
                        selectedItem.value = items.last().value
                    }
                }
            }
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        requests.cancel()
        super.onCleared()
    }

    fun onCommentChanged(event: FeedEvent.Comment) {
        items.value?.let {
            // The event id is converted with toInt to match gallery item ids.
            val model = it.firstOrNull { it.item?.id == event.id.toInt() }
            if (model != null) {
                model.update { it.item?.comments = event.count }
                model.dispatchUpdate()
                // Rows are matched by row id, so selectedItem only follows when it shows the same
                // row.
                if (selectedItem.id == model.id) {
                    selectedItem.value = model.value
                }
            }
        }
    }

    fun onFacesChanged(event: GalleryItemEvent.FacesChanged) {
        items.value?.let {
            val model = it.firstOrNull { it.item?.id == event.itemId }
            if (model != null) {
                model.update {
                    // The faces list is replaced in place; rows whose faces have not loaded are
                    // left as they are.
                    it.facesRe?.faces?.clear()
                    it.facesRe?.faces?.addAll(event.faces)
                }
                model.dispatchUpdate()
                if (selectedItem.id == model.id) {
                    selectedItem.value = model.value
                }
            }
        }
    }

    fun onLikeChanged(event: FeedEvent.Like) {
        items.value?.let {
            // Likes belong to the attached say item, so rows are matched by say item id rather
            // than gallery item id.
            val model = it.firstOrNull { it.item?.sayItem?.id == event.id }
            if (model != null) {
                model.update {
                    it.item?.like?.let { like ->
                        like.count = event.count
                        like.liked = event.liked
                    }
                }
                model.dispatchUpdate()
                if (selectedItem.id == model.id) {
                    selectedItem.value = model.value
                }
            }
        }
    }

    /**
     * Applies one recommendation state and count to every loaded row, but only in an album with a
     * non-zero id that is not a profile, profile cover or say gallery. selectedItem is not updated
     * here.
     */
    fun onRecommend(isRecommended: Boolean, count: Int) {
        val album = gallery.album
        if (album != null && album.id != 0 && !album.profGal && !album.profileCoverGal && !album.sayGal) {
            items.value?.let {
                it.forEach {
                    it.update {
                        it.item?.sayItem?.let { sayItem ->
                            sayItem.recommended = isRecommended
                            sayItem.recCount = count
                        }
                    }
                    it.dispatchUpdate()
                }
            }
        }
    }

    fun onRecommendChanged(event: FeedEvent.Recommend) {
        items.value?.let {
            // Matched by say item id, like onLikeChanged.
            val model = it.firstOrNull { it.item?.sayItem?.id == event.id }
            if (model != null) {
                model.update {
                    it.item?.sayItem?.let { sayItem ->
                        sayItem.recCount = event.count
                        sayItem.recommended = event.recommended
                    }
                }
                model.dispatchUpdate()
                if (selectedItem.id == model.id) {
                    selectedItem.value = model.value
                }
            }
        }
    }

    fun onSelectedUsersChanged(event: GalleryItemEvent.SelectedUsersChanged) {
        items.value?.let {
            val model = it.firstOrNull { it.item?.id == event.itemId }
            if (model != null) {
                model.update {
                    // The selected users map is cleared and refilled, so users missing from the
                    // event are dropped.
                    it.item?.selectedUsers?.clear()
                    it.item?.selectedUsers?.putAll(event.selectedUsers)
                }
                model.dispatchUpdate()
                if (selectedItem.id == model.id) {
                    selectedItem.value = model.value
                }
            }
        }
    }

    /**
     * Every emitted status, ok or not, clears profileImageId and reloads the selected row so that
     * its data reflects the change.
     */
    fun removeProfilePicture(): Observable<Status> {
        return userRepository
            .removeProfilePicture()
            .doOnNext { status ->
                profileImageId = null
                selectedPosition?.let(::loadItemAt)
            }
    }

    /**
     * The report is sent only on subscription and returns the raw status.
     */
    fun report(item: Item, reason: String): Single<Status> {
        val request = Report().apply {
            pid = item.id
            this.reason = reason
        }
        return request
            .toSingle()
            .doOnSubscribe { requests add App.instance.call(request) }
    }

    fun selectItem(position: Int) {
        selectedPosition = position
        // Copies the row's value, so the position must be within the current list.
        selectedItem.value = items.value!![position]
    }

    /**
     * Sends two requests together on subscription: one sets the picture as profile, the other
     * fetches the current user's images, which the Single emits. The cached user is invalidated
     * when the Single ends or is disposed.
     */
    fun setAsProfile(item: Item?): Single<User> {
        val albumRequest = SetAsProfile().apply {
            pid = item?.id
        }
        albumRequest.setOnSuccessListener { status ->
            if (status.ok) {
                // The old profile row is reloaded before the id changes, then the new one after.
                // Rows whose item is not loaded are skipped, and a null item stops after the first
                // reload.
                profileImageId?.let { indexOfPicture(it) }?.let {
                    loadItemAt(it)
                }
                profileImageId = item?.id
                indexOfPicture(profileImageId ?: return@setOnSuccessListener)?.let {
                    loadItemAt(it)
                }
            }
        }
        albumRequest.setOnErrorListener {
            Timber.d(it)
        }

        val userRequest = GetById().apply {
            uid = App.instance.userId_

            addSelect(
                UserSelect().image(),
                lv.zentabex.api.users.select.ImageSelect().large()
                    .gm()
                    .small()
            )

        }

        return userRequest
            .toSingle()
            .doOnSubscribe { requests add App.instance.call(albumRequest, userRequest) }
            .doFinally {
                App.component().getUserRepository().invalidateCurrentUser()
            }
    }

    fun setAsThumb(item: Item): Single<ApiStruct> {
        val request = SetAlbumThumb().apply {
            pid = item.id
        }
        return request
            .toSingle()
            .doOnSubscribe { requests add App.instance.call(request) }
    }

    /**
     * Always builds a GalleryViewModel whatever modelClass asks for, which is why the cast is
     * unchecked.
     */
    class Factory(
        private val gallery: Gallery,
        private val itemIds: List<Int?>,
        private val userRepository: UserRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GalleryViewModel(gallery, itemIds, userRepository) as T
        }
    }
}
