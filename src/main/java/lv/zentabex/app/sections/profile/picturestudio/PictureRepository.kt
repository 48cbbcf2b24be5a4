package lv.zentabex.app.sections.profile.picturestudio

import android.net.Uri
import io.reactivex.Observable
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.pic.struct.Frame
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.utils.rx.schedulers

/**
 * The picture studio's data: frames, pictures, the picture editor link, and framing a picture
 * into the profile picture.
 */
class PictureRepository(
        private val remote: PictureRemoteDataSource,
        private val userRepository: UserRepository
) {

    /**
     * Where the picture to frame comes from: the current profile picture, a picture of the
     * profile album, or an image uploaded from the device.
     */
    enum class Source(val value: String) {
        PROFILE("profile"),
        GALLERY("gallery"),
        UPLOAD("upload")
    }

    fun getFrames(): Observable<List<Frame>> = remote.getFrames().toObservable().compose(schedulers())

    fun getPicture(pictureId: Int): Observable<Item> = remote.getPicture(pictureId).toObservable().compose(schedulers())

    /**
     * The web picture editor, opened already signed in.
     */
    fun getPiceditorUrl(): Observable<String> = userRepository.getUrlWithAuthToken(PICEDITOR_URL).map { it.url }

    fun uploadTemporaryImageGetId(uri: Uri): Observable<Int> = remote.uploadTemporaryImage(uri).toObservable().compose(schedulers())

    /**
     * On success the profile picture has changed, so the cached current user is dropped.
     */
    fun applyFrame(pictureId: Int, source: Source, frameId: Int, x: Int, y: Int, zoom: Int): Observable<ApplyFrameResponse> =
            remote.applyFrame(pictureId, source, frameId, x, y, zoom)
                    .toObservable()
                    .doOnNext { userRepository.invalidateCurrentUser() }
                    .compose(schedulers())

    companion object {
        private const val PICEDITOR_URL = "https://www.app.example/piceditor/"
    }
}
