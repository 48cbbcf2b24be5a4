/*
 * Backs the profile screen for a user of type UserDefault: it loads profile data, builds the list
 * of header rows above the user's feed, and handles the actions on that screen. On page 1 it sends
 * a batch of profile requests together with the parent's feed methods. onLoadSuccessful then reads
 * each request's stored `re` response to build the header rows in a fixed order, and on every page
 * it appends the mapped feed posts. The picture change, block, report and game-collect actions
 * send further requests and usually end in onRefresh or an in-place header update. A PicChanged
 * event on the EventBus refreshes the signed-in user's images across the header and feed.
 */
package lv.zentabex.app.sections.profile.users.userdefault

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.account.SaveProfilePicture
import lv.zentabex.api.base.struct.PicUploadRe
import lv.zentabex.api.blogs.UserInfo
import lv.zentabex.api.comments.select.GetReSelect
import lv.zentabex.api.d.elementi.Collect
import lv.zentabex.api.gallery.HasProfileAlbum
import lv.zentabex.api.gallery.SetAsProfile
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.gifts.CanSendGift
import lv.zentabex.api.msg.CanSend
import lv.zentabex.api.services.GetStatus
import lv.zentabex.api.support.PoliceReport
import lv.zentabex.api.upload.PicFromUrl
import lv.zentabex.api.users.Block
import lv.zentabex.api.users.CanAddFavorite
import lv.zentabex.api.users.GetById
import lv.zentabex.api.users.GetDefaultInfo
import lv.zentabex.api.users.GetRelationship
import lv.zentabex.api.users.HasBlocked
import lv.zentabex.api.users.Unblock
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultInfoSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.createAdRequest
import lv.zentabex.app.data.remote.api.createAdvertHolder
import lv.zentabex.app.data.remote.api.MultipartStream
import lv.zentabex.app.data.user.UserRemoteDataSource
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.sections.profile.users.user.UserGalleriesHolder
import lv.zentabex.app.sections.profile.users.user.UserProfileViewModel
import lv.zentabex.app.sections.profile.users.userdefault.holders.ElementGameHolder
import lv.zentabex.app.sections.profile.users.userdefault.holders.OnCollectClickedListener
import lv.zentabex.app.sections.profile.users.userdefault.holders.UserDefaultAboutHolder
import lv.zentabex.app.sections.profile.users.userdefault.holders.UserDefaultCountsHolder
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.image.ImageUtils
import lv.zentabex.app.utils.viewmodel.ProgressDialogLiveEvent
import lv.zentabex.app.utils.viewmodel.ToastLiveEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The request objects are created once per instance and reused on every reload, so each one's `re`
 * field holds the latest response until the next load replaces it; headerListener is a var so the
 * fragment can swap it while the header keeps routing taps through currentHeaderListener.
 */
@SuppressLint("CheckResult")
class UserDefaultProfileViewModel(
    lifecycle: Lifecycle,
    private val repository: UserRepository,
    var userDefault: UserDefault,
    var headerListener: UserDefaultHeaderHolder.Listener
) : UserProfileViewModel(userDefault), LifecycleObserver, CompositeSubscriber {

    /**
     * These requests all get the profile's uid in init and are read back through their `re` fields
     * after a page-1 load; before the first load each `re` is null.
     */
    private val canSendRequest      = CanSend()
    private val canSendGiftRequest  = CanSendGift()
    private val canAddFavoriteRequest = CanAddFavorite()
    private val adRequest           = createAdRequest()
    private val profileAlbumRequest = HasProfileAlbum()
    private val hasBlockedRequest   = HasBlocked()
    private val statusRequest       = GetStatus()
    private val elementGameRequest  = lv.zentabex.api.d.elementi.Get()
    /**
     * Not part of the page-1 batch: its response stays null until onCollectGame succeeds, so
     * ElementGameHolder first gets null here.
     */
    private val collectGameRequest  = Collect()

    private val defaultInfoRequest  = GetDefaultInfo()
    private val relationshipRequest = GetRelationship()
    private val userInfoRequest     = UserInfo()
    private val commentsRequest     = lv.zentabex.api.comments.Get()

    private val toastEvent    = ToastLiveEvent()
    private val progressEvent = ProgressDialogLiveEvent()

    /**
     * Evaluated at construction, so userDefault.id must already be non-null and convertible to
     * Int, or creating the view model throws.
     */
    private val userByIdRequest = UserRemoteDataSource.userGetForId(userDefault.id!!.toInt())

    /**
     * Holds the Rx chains for resizing and uploading a picture; onCleared clears it, which
     * disposes of any that are still running.
     */
    private val disposables = CompositeDisposable()

    /**
     * The header outlives a fragment recreated on rotation, so it hands its taps on to the
     * fragment's listener set in headerListener now.
     */
    private val currentHeaderListener = object : UserDefaultHeaderHolder.Listener {
        override fun refresh() = headerListener.refresh()
        override fun imageClicked(v: View?) = headerListener.imageClicked(v)
        override fun editClicked() = headerListener.editClicked()
    }

    /**
     * Registers with the given lifecycle, then copies the profile's id into every request so that
     * each reload can send them without further setup.
     */
    init {
        lifecycle.addObserver(this)

        val uid = userDefault.id
        canSendRequest.uid      = uid
        canSendGiftRequest.uid  = uid
        canAddFavoriteRequest.uid = uid
        profileAlbumRequest.uid = uid
        hasBlockedRequest.uid   = uid
        statusRequest.service   = 0

        defaultInfoRequest.apply {
            this.uid = userDefault.id
            addSelect(UserDefaultInfoSelect().all())
        }

        relationshipRequest.apply {
            this.uid = uid
            addSelect(UserDefaultSelect().aktitle().id())
        }

        elementGameRequest.fid = uid

        userInfoRequest.uid = uid

        commentsRequest.apply {
            // The comments request takes the id as a Long and throws here if the id is null.
            this.id = uid!!.toLong()
            type = 38
            addSelect(GetReSelect().count())
        }
    }

    // region [ BASE ]

    override fun getCompositeDisposable(): CompositeDisposable = disposables


    /**
     * Only the first page sends the profile requests, placed ahead of the parent's methods; later
     * pages send just the parent's methods, so the headers built for page 1 stay as they are.
     */
    override fun getMethods(page: Int): List<ApiMethod<*>> =
        if (page == 1)
            listOf(
                canSendRequest, canSendGiftRequest, canAddFavoriteRequest,
                profileAlbumRequest, hasBlockedRequest,
                statusRequest, defaultInfoRequest, relationshipRequest,
                userInfoRequest, commentsRequest,
                userByIdRequest,
                elementGameRequest, adRequest
            ) + super.getMethods(page)
        else
            super.getMethods(page)


    /**
     * The load counts as successful once at least one method has a null or empty error. For
     * example, if only CanSend answers cleanly, onLoadSuccessful still runs and every other `re`
     * is read as null by the null-safe reads below.
     */
    override fun isLoadSuccessful(methods: List<ApiMethod<*>>): Boolean {
        return methods.any { it.error.isNullOrEmpty() }
    }


    /**
     * Moves page to the next number to fetch, and allows more pages only when the feed response
     * reports fullPg as true.
     */
    override fun onLoadSuccessful(page: Int) {
        this.page = page + 1

        canLoadMore = getUserFeed.re?.fullPg == true

        // Uses the fresh by-id response when there is one, cast to UserDefault, and otherwise
        // keeps the existing userDefault.
        val updatedDefault = userByIdRequest.re?.let { it as UserDefault } ?: userDefault
        userDefault = updatedDefault

        // The rest runs inside the isCurrentUser callback, so header rows and feed items appear
        // only after the repository says whether this profile belongs to the signed-in user.
        subscribe(repository.isCurrentUser(updatedDefault)) { isCurrent ->
            if (page == 1) {
                userLive.value = userDefault

                // Page 1 rebuilds the list from scratch. The header rows are added in this order:
                // main header, then about, counts and the element game, then ad, galleries and the
                // feed subheader.
                items.clearAll()
                items.updateHeaders {
                    val headers = it
                    val userDef = userDefault

                    val canSend     = canSendRequest.re?.canSend == true
                    val canGift     = canSendGiftRequest.re?.canSend == true
                    val canFollow   = canAddFavoriteRequest.re?.canAddFavorite == true
                    val hasBlocked  = hasBlockedRequest.re
                    val status      = statusRequest.re

                    headers.add(
                        UserDefaultHeaderHolder(
                            userDef, isCurrent!!,
                            canSend, canGift, canFollow,
                            hasBlocked, status,
                            currentHeaderListener
                        )
                    )

                    // A block in either direction hides the about, counts and game rows; the main
                    // header, ad, galleries and subheader are still added.
                    val isBlocked = hasBlockedRequest.re?.they == true || hasBlockedRequest.re?.you == true

                    if (!isBlocked) {
                        headers.add(
                            UserDefaultAboutHolder(
                                userDefault,
                                defaultInfoRequest.re,
                                relationshipRequest.re
                            )
                        )

                        headers.add(
                            UserDefaultCountsHolder(
                                userDefault,
                                commentsRequest.re?.count ?: 0,
                                userInfoRequest.re?.count ?: 0
                            )
                        )

                        val gameActive = elementGameRequest.re?.isGameActive
                        // gameActive can only be true when the game response exists, so the `!!`
                        // on that response below cannot throw.
                        if (gameActive == true) {
                            headers.add(
                                ElementGameHolder(
                                    elementGameRequest.re!!,
                                    collectGameRequest.re,
                                    object : OnCollectClickedListener {
                                        override fun onCollect() {
                                            this@UserDefaultProfileViewModel.onCollectGame()
                                        }
                                    }
                                )
                            )
                        }
                    }

                    // An ad row is added only when the ad request returned a response and
                    // createAdvertHolder produced a non-null holder from it.
                    adRequest.re?.let { createAdvertHolder(it) }?.let { headers.add(it) }

                    // Galleries show only for a non-empty album list; a null response or zero
                    // albums adds no row.
                    getUserAlbums.re?.albums?.takeIf { it.isNotEmpty() }?.apply {
                        headers.add(UserGalleriesHolder(this))
                    }

                    // The "say" subheader is added only when the feed returned at least one post.
                    if (getUserFeed.re?.posts.isNullOrEmpty()) {
                    } else {
                        headers.add(SubheaderHolder(R.string.profile_subheader_say))
                    }
                }
            }

            // Runs for every page: posts that FeedViewModel.map cannot turn into an item are
            // dropped, each remaining item is tagged with this profile's id and appended after the
            // existing items, then the screen state is set to Ready.
            items.update {
                it.apply {
                    getUserFeed.re?.posts
                        ?.mapNotNull { FeedViewModel.map(it) }
                        ?.map {
                            it.inProfile = userDefault.id
                            it
                        }
                        ?.apply {
                            addAll(this)
                        }
                }

                state.update { BaseFragment.State.Ready() }
            }
        }
    }


    override fun <T : Throwable> doOnError(t: T) {

    }

    // endregion


    // region [ UI ]

    fun onCollectGame() {
        // The same request object is reused, so each call replaces its listeners. On success the
        // response is stored in the existing ElementGameHolder, and nothing happens if that row is
        // absent.
        collectGameRequest.apply {
            fid = userDefault.id
            setOnSuccessListener { re ->
                items.updateHeaders {
                    it.filterIsInstance<ElementGameHolder>().firstOrNull()?.collectRe = re
                }
            }
            // Server error strings map to messages; "no id", "hax" and any unknown string all show
            // the general error.
            setOnErrorListener { error ->
                toastEvent.show(
                    when (error) {
                        "no id", "hax" -> R.string.element_game_error_general
                        "not yet" -> R.string.element_game_error_wait
                        "closed" -> R.string.element_game_error_project_closed
                        else -> R.string.element_game_error_general
                    }, Toast.LENGTH_LONG
                )
            }
        }
        // The pending call is added to requestReference along with the view model's other
        // requests.
        requestReference.add(App.getInstance().call(collectGameRequest))
    }

    // endregion


    // region [ PICTURE CHANGE ]

    fun onChangePicture(uri: Uri) {
        // The progress dialog stays open through resize and upload and is dismissed on resize
        // failure, upload failure or in handlePicUploadResult.
        progressEvent.show(
            R.string.profile_change_picture_uploading,
            R.string.profile_change_picture_uploading_message,
            false
        )

        val app = App.getInstance()!!

        // The picture is resized first and the resulting Uri is uploaded; a resize error only
        // closes the dialog and shows no toast.
        disposables.add(ImageUtils.resizeImage(app, uri)
            .subscribe(
                { uri -> uploadPicture(app, this@UserDefaultProfileViewModel, uri) },
                { progressEvent.dismiss() }
            ))
    }


    /**
     * Uploads the file as a profile-type picture. The response is cast to PicUploadRe on the main
     * thread, and an error in the upload or in the cast closes the dialog and shows the generic
     * upload error.
     */
    private fun uploadPicture(app: App, model: UserDefaultProfileViewModel, uri: Uri) {
        model.disposables.add(MultipartStream.with(app)
            .setEndPoint("https://www.app.example/upl/pic/api.php")
            .setType(PicFromUrl.TYPE_PROFILE)
            .add(uri)
            .toSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                PicUploadRe.cast(response)
            }
            .subscribe(
                { picUploadRe: PicUploadRe ->
                    model.handlePicUploadResult(picUploadRe)
                },
                {
                    model.progressEvent.dismiss()
                    model.toastEvent.show(R.string.profile_upload_picture_error, Toast.LENGTH_LONG)
                }
            ))
    }


    /**
     * Saving takes two steps: the upload returns a temporary picture id, and SaveProfilePicture
     * turns it into the profile picture. Posting PicChanged on success leads onPictureChanged to
     * reload the new images.
     */
    private fun handlePicUploadResult(picUploadRe: PicUploadRe) {
        if (picUploadRe.ok) {
            SaveProfilePicture().apply {
                this.tmpId = picUploadRe.picture!!.id

                setOnSuccessListener {
                    progressEvent.dismiss()
                    EventBus.getDefault().post(UserEvent.PicChanged())
                }
                setOnErrorListener {
                    progressEvent.dismiss()
                    toastEvent.show(R.string.profile_upload_picture_error, Toast.LENGTH_LONG)
                }
            }.apply {
                requestReference.add(App.getInstance().call(this))
            }
        } else {
            progressEvent.dismiss()
            // A rejected upload maps errorNr 204 to the too-small message, 205 to the too-big
            // message, and any other value to the generic error.
            when (picUploadRe.errorNr) {
                204 -> toastEvent.show(R.string.profile_upload_picture_error_too_small, Toast.LENGTH_LONG)
                205 -> toastEvent.show(R.string.profile_upload_picture_error_too_big, Toast.LENGTH_LONG)
                else -> toastEvent.show(R.string.profile_upload_picture_error, Toast.LENGTH_LONG)
            }
        }
    }


    /**
     * Makes an existing gallery item the profile picture. On success it records the new pid in the
     * cached album response that profileAlbum exposes, drops the cached current user, reloads the
     * profile and broadcasts PicChanged.
     */
    fun onChangePicture(item: Item) {
        SetAsProfile().apply {
            pid = item.id
            setOnSuccessListener {
                profileAlbumRequest.re?.pid = item.id

                App.component().getUserRepository().invalidateCurrentUser()

                onRefresh()

                EventBus.getDefault().post(UserEvent.PicChanged())
            }
        }.apply {
            requestReference.add(App.getInstance().call(this))
        }
    }

    // endregion


    // region [ USER ACTIONS ]

    fun onBlock() {
        // Chooses between Unblock and Block from the last HasBlocked response; onRefresh reloads
        // page 1, which sends hasBlockedRequest again so the next call toggles back.
        if (hasBlockedRequest.re?.you == true) {
            Unblock().apply {
                uid = userDefault.id
                setOnSuccessListener {
                    onRefresh()
                }
            }.apply {
                requestReference.add(App.getInstance().call(this))
            }
        } else {
            Block().apply {
                uid = userDefault.id
                setOnSuccessListener {
                    onRefresh()
                }
            }.apply {
                requestReference.add(App.getInstance().call(this))
            }
        }
    }


    /**
     * The report is sent with no success or error listener, so the user gets no feedback from this
     * method.
     */
    fun onReport(text: String) {
        PoliceReport().apply {
            report = text
            id = userDefault.id
            type = 0
        }.apply {
            requestReference.add(App.getInstance().call(this))
        }
    }


    /**
     * Marks the shown user as invisible and the status as active directly in the existing header
     * holder without a reload; nothing changes if there is no header row.
     */
    fun onInvisibilityPaid() {
        items.updateHeaders {
            it.filterIsInstance<UserDefaultHeaderHolder>().firstOrNull()
                .apply {
                    this?.userDefault?.isInvisible = true
                    this?.getStatusRe?.active = true
                }
        }
    }

    // endregion


    // region [ USER EVENTS ]

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPictureChanged(event: UserEvent.PicChanged) {
        // Acts only when this profile is the signed-in user's. It fetches the new image sizes and
        // cover, stores them, updates userLive, and gives the user's own feed items the new gm
        // image with forceUpdate set so they redraw.
        if (userDefault.id == App.getInstance().userId_) {
            GetById().apply {
                uid = userDefault.id
                addSelect(UserSelect().image().cover())
                addSelect(ImageSelect().small().middle().say().gm().large())
                addSelect(lv.zentabex.api.base.select.ImageSelect().large().uber())
                setOnSuccessListener { user ->
                    Storage.setImages(
                        App.getInstance(),
                        user.image.large, user.image.gm, user.image.small
                    )
                    userDefault.image = user.image
                    userDefault.cover = user.cover
                    userLive.value = userDefault

                    items.update {
                        it.filterIsInstance<FeedHolder>()
                            .filter { holder -> holder.item.user.id == App.getInstance().userId_ }
                            .apply {
                                forEach { holder ->
                                    holder.item.user.image.gm = user.image.gm
                                    holder.forceUpdate = true
                                }
                            }
                    }
                }
            }.apply {
                requestReference.add(App.getInstance().call(this))
            }
        }
    }

    // endregion


    val progressLive: ProgressDialogLiveEvent get() = progressEvent
    val toast: ToastLiveEvent get() = toastEvent

    val profileAlbum: HasProfileAlbum get() = profileAlbumRequest

    /**
     * Based on the last HasBlocked response, so it is false until a load has returned one.
     */
    val isBlockedByMe: Boolean get() = hasBlockedRequest.re?.you == true


    override fun onCleared() {
        super.onCleared()
        // Clearing disposes of any resize or upload still running, so their callbacks do not reach
        // the view model after it is cleared.
        disposables.clear()
    }


    /**
     * Passes the fragment's lifecycle, repository, user and header listener to the view model's
     * constructor, and casts the result to the requested type without checking it.
     */
    class Factory(
        private val lifecycle: Lifecycle,
        private val userRepository: UserRepository,
        private val userDefault: UserDefault,
        private val listener: UserDefaultHeaderHolder.Listener
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            UserDefaultProfileViewModel(
                lifecycle, userRepository, this@Factory.userDefault, listener
            ) as T
    }
}
