/*
 * Holds the state of a screen that puts a frame over a picture. The picture is either the profile
 * album picture, one picked from the gallery, or an image from the device. Construction starts
 * loads of the profile picture, the frames and the editor URL, and their results are merged into
 * one immutable State published through a BehaviorSubject. One-off events go out through a
 * separate message subject. The private source field decides how save sends the picture: device
 * images are uploaded first to obtain an id, while the others use the picture's own id.
 * Subscriptions are collected in a CompositeDisposable that is cleared in onCleared.
 */
package lv.zentabex.app.sections.profile.picturestudio

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.pic.struct.Frame
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.profile.picturestudio.PictureRepository.Source
import lv.zentabex.app.utils.MediaUtil
import lv.zentabex.app.utils.rx.fromNullable

class PictureStudioViewModel(lifecycle: Lifecycle,
                             private val pictureRepository: PictureRepository,
                             private val userRepository: UserRepository
) : ViewModel(), DefaultLifecycleObserver, CompositeSubscriber {

    /**
     * Events for the view to react to once: errors, a success notification, and requests to open a
     * picker or the selection dialog.
     */
    sealed class Message {

        sealed class Error : Message() {

            object ImageTooSmall : Error()
            object UnknownError : Error()

        }

        sealed class Notification : Message() {

            object FrameApplied : Notification()

        }

        object SelectFromDevice : Message()
        object SelectFromProfileAlbum : Message()
        object ShowDialog : Message()

    }

    /**
     * Every change goes through copy and updateState, so subscribers always receive a complete
     * snapshot. Loading a picture clears localImageUri, and choosing a device image clears
     * profilePicture.
     */
    data class State(val loading: Boolean = false,
                     val frames: List<Frame>? = null,
                     val selectedFrame: Frame? = null,
                     val profilePicture: Item? = null,
                     val localImageUri: Uri? = null,
                     val piceditorUrl: String? = null)

    companion object {

        /**
         * The minimum allowed width and height of an image selected from the device
         */
        const val MIN_IMAGE_DIMENSION = 360

    }

    /**
     * These two flags record whether each initial load has finished. Loading stays true until both
     * are set.
     */
    private var framesLoaded = false
    private var profilePictureLoaded = false
    /**
     * Set when the web editor is opened and consumed in onResume.
     */
    private var reloadPending = false

    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable
    private var state = State()
    /**
     * Seeded with the default State, so a new subscriber gets a value at once, before any load
     * finishes.
     */
    private val stateSubject = BehaviorSubject.createDefault(state)
    /**
     * Has no seed, but as a BehaviorSubject it replays the last message to each new subscriber.
     */
    private val messageSubject = BehaviorSubject.create<Message>()
    /**
     * Starts as PROFILE. The selection methods switch it to GALLERY or UPLOAD, and it returns to
     * PROFILE whenever the profile album picture reloads.
     */
    private var source = Source.PROFILE

    init {

        // Registering here lets onResume trigger the profile picture reload after the editor was
        // opened.
        lifecycle.addObserver(this)

        this.subscribeProfilePicture()

        this.subscribe(
                pictureRepository.getFrames(),
                this::onFramesLoaded)

        this.subscribe(
                pictureRepository.getPiceditorUrl(),
                this::onPiceditorUrlLoaded)

    }

    private fun onFramesLoaded(frames: List<Frame>) {

        this.framesLoaded = true

        // The first frame becomes the selection, so an empty list leaves selectedFrame null.
        // Loading only falls to false once the profile picture has also arrived.
        this.updateState(state.copy(
                loading = this.isAwaitingData(),
                frames = frames,
                selectedFrame = frames.firstOrNull()
        ))
    }

    private fun onPiceditorUrlLoaded(url: String) = updateState(state.copy(piceditorUrl = url))

    private fun onProfilePictureLoaded(pic: Item) {

        this.profilePictureLoaded = true

        updateState(state.copy(
                loading = this.isAwaitingData(),
                profilePicture = pic,
                localImageUri = null
        ))

    }

    private fun onLoadError(error: Throwable) = this.emitMessage(Message.ShowDialog)

    private fun updateState(newState: State) {

        this.state = newState
        stateSubject.onNext(newState)

    }

    /**
     * Uploads the chosen device image, then applies the frame to the id the upload returns.
     * Requires localImageUri and selectedFrame to be set, or the !! throws.
     */
    private fun uploadAndApplyFrame(x: Int, y: Int, zoom: Int) {

        updateState(state.copy(
                loading = true
        ))

        subscribe(
                pictureRepository.uploadTemporaryImageGetId(state.localImageUri!!)
                        .flatMap { id -> applyUploadedFrame(x, y, zoom, id) },
                this::onFrameApplied)
    }

    private fun applyUploadedFrame(x: Int, y: Int, zoom: Int, sourceId: Int): Observable<ApplyFrameResponse> {

        return pictureRepository.applyFrame(
                pictureId = sourceId,
                source = Source.UPLOAD,
                frameId = state.selectedFrame!!.id.toInt(),
                x = x,
                y = y,
                zoom = zoom)
    }

    /**
     * Looks up the profile album, takes its pid and fetches that picture.
     */
    private fun loadProfileAlbumPicture(): Observable<Item> = userRepository.getProfileAlbum()
            .flatMap { fromNullable(it.pid) }
            .flatMap { pictureRepository.getPicture(it) }

    private fun subscribeProfilePicture() = subscribe(this.loadProfileAlbumPicture(),
            { item -> this.source = Source.PROFILE; onProfilePictureLoaded(item) }, { throwable -> onLoadError(throwable) })

    /**
     * Example: frames loaded but profile picture still pending gives true, so loading stays on.
     */
    private fun isAwaitingData(): Boolean = !framesLoaded || !profilePictureLoaded

    private fun emitMessage(message: Message) = messageSubject.onNext(message)

    /**
     * Ends loading, emits the success notification and logs the id of the frame selected at that
     * moment.
     */
    private fun onFrameApplied(response: ApplyFrameResponse) {

        this.updateState(state.copy(loading = false))
        this.emitMessage(Message.Notification.FrameApplied)
        state.selectedFrame?.id?.let { Analytics.logFrameAdded(it.toInt()) }
    }

    /**
     * Any error delivered here ends loading and sends UnknownError to the view.
     */
    override fun <T : Throwable> doOnError(error: T) {

        this.updateState(state.copy(loading = false))
        this.emitMessage(Message.Error.UnknownError)

    }

    fun getMessages(): Observable<Message> = messageSubject.toFlowable(BackpressureStrategy.BUFFER)
            .toObservable()

    fun getState(): Observable<State> = stateSubject.toFlowable(BackpressureStrategy.LATEST)
            .toObservable()

    override fun onCleared() {

        super.onCleared()
        compositeDisposable.clear()
    }

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    override fun onDestroy(owner: LifecycleOwner) = super.onDestroy(owner)

    override fun onPause(owner: LifecycleOwner) = super.onPause(owner)

    /**
     * The reload happens once per editor visit. piceditorUrlClicked has already invalidated the
     * current user in the repository, so the album lookup runs again.
     */
    override fun onResume(owner: LifecycleOwner) {

        super.onResume(owner)

        if (reloadPending) {

            // Reload profile picture
            this.subscribeProfilePicture()

            // Reset
            reloadPending = false
        }
    }

    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

    override fun onStop(owner: LifecycleOwner) = super.onStop(owner)

    fun piceditorUrlClicked() {

        userRepository.invalidateCurrentUser()
        reloadPending = true
        Analytics.logPicstudioWebOpen()
    }

    /**
     * Coordinates arrive as fractions and become whole percentages clamped to 0..100. Zoom is
     * scaled the same way but is not clamped. Example: x 0.456 gives 46, x 1.2 gives 100, and zoom
     * 1.5 gives 150.
     */
    fun save(x: Float, y: Float, zoom: Float) {

        val x0 = max(0, min(100, (x * 100).roundToInt()))
        val y0 = max(0, min(100, (y * 100).roundToInt()))
        val z = (zoom * 100).roundToInt()

        // Only device images need uploading. PROFILE and GALLERY reuse the existing picture id,
        // which requires profilePicture, its id and the selected frame's id to be non-null.
        if (this.source == Source.UPLOAD) {

            // Uploaded, upload the image and apply the frame
            this.uploadAndApplyFrame(x0, y0, z)
            return
        }

        // Non-uploaded, apply the frame
        val applyFrame = pictureRepository.applyFrame(
                pictureId = state.profilePicture!!.id!!,
                source = this.source,
                frameId = state.selectedFrame!!.id!!,
                x = x0,
                y = y0,
                zoom = z
        )

        // The request is built before loading is switched on, so a failing !! above leaves the
        // state untouched.
        updateState(state.copy(loading = true))

        subscribe(
                applyFrame,
                this::onFrameApplied
        )

    }

    fun selectDeviceImage(imageUri: Uri) {

        val dimension = MediaUtil.getImageDimension(imageUri)

        // A null dimension counts as 0 and is rejected. Example: 800x300 fails because its smaller
        // side, 300, is below 360.
        if (min(dimension?.width ?: 0, dimension?.height ?: 0) >= MIN_IMAGE_DIMENSION) {

            // Image allowed, handle
            this.source = Source.UPLOAD

            // Clearing profilePicture makes the view show the local URI instead.
            updateState(state.copy(
                    loading = false,
                    profilePicture = null,
                    localImageUri = imageUri
            ))
        } else {

            // Image too small
            this.emitMessage(Message.Error.ImageTooSmall)

        }

    }

    fun selectFrame(frame: Frame) = updateState(state.copy(
            selectedFrame = frame
    ))

    fun selectImage() = this.emitMessage(Message.ShowDialog)

    fun selectImageFromDevice() = this.emitMessage(Message.SelectFromDevice)

    fun selectImageFromProfileAlbum() = this.emitMessage(Message.SelectFromProfileAlbum)

    fun selectProfileImage(item: Item) {

        this.source = Source.GALLERY
        // Reuses the profile-loaded path, which also marks profilePictureLoaded and clears any
        // device image.
        onProfilePictureLoaded(item)
    }

    /* factory */

    class Factory(private val lifecycle: Lifecycle, private val pictureRepository: PictureRepository, private val userRepository: UserRepository) : ViewModelProvider.Factory {
        /**
         * Builds a PictureStudioViewModel whatever modelClass is asked for; the cast back to T is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PictureStudioViewModel(lifecycle, pictureRepository, userRepository) as T
    }

}
