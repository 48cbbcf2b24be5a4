package lv.zentabex.app.sections.profile.picturestudio

import android.net.Uri
import com.android.volley.Request
import io.reactivex.Single
import lv.zentabex.api.base.struct.PicUploadRe
import lv.zentabex.api.gallery.GetItem
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.pic.GetFrames
import lv.zentabex.api.pic.struct.Frame
import lv.zentabex.api.upload.PicFromUrl
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.MultipartStream
import lv.zentabex.app.data.remote.api.URLHelper
import lv.zentabex.app.data.remote.api.rx.ApiException
import lv.zentabex.app.data.remote.api.rx.ApiSingle
import lv.zentabex.app.data.remote.api.rx.StringRequestParams
import org.json.JSONObject

/**
 * The picture studio's server calls: frames and pictures through the API, the image upload and the
 * frame page through their web endpoints on the chosen server.
 */
class PictureRemoteDataSource {

    fun getFrames(): Single<List<Frame>> = ApiSingle(GetFrames()).map { it.frames }

    fun getPicture(pictureId: Int): Single<Item> = ApiSingle(GetItem().apply {
        pid = pictureId
        addSelect(ItemSelect().id().image(), ImageSelect().all())
    })

    /**
     * Uploads the image as a temporary picture and gives its id; a refused upload fails with the
     * server's error number.
     */
    fun uploadTemporaryImage(uri: Uri): Single<Int> = MultipartStream.with(App.getInstance())
            .setEndPoint(UPLOAD_URL)
            .setType(PicFromUrl.TYPE_PROFILE)
            .add(uri)
            .toSingle()
            .map { response ->
                val re = PicUploadRe.cast(response)
                if (re.ok != true || re.picture == null) throw ApiException("upload error ${re.errorNr}")
                re.picture!!.id
            }

    /**
     * Puts the frame on the picture and makes the result the profile picture. The offsets and the
     * zoom are percentages; a refusal fails with the server's reason.
     */
    fun applyFrame(pictureId: Int, source: PictureRepository.Source, frameId: Int, x: Int, y: Int, zoom: Int): Single<ApplyFrameResponse> =
            StringRequestParams(Request.Method.POST, URLHelper.getUpload(App.getInstance(), FRAME_URL), mapOf(
                    "apikey" to (App.API_KEY ?: ""),
                    "pid" to pictureId.toString(),
                    "source" to source.value,
                    "frame" to frameId.toString(),
                    "x" to x.toString(),
                    "y" to y.toString(),
                    "zoom" to zoom.toString()
            )).single().map { body ->
                val response = ApplyFrameResponse(JSONObject(body))
                if (!response.ok) throw ApiException(response.error ?: "frame error")
                response
            }

    companion object {
        private const val UPLOAD_URL = "https://www.app.example/upl/pic/api.php"
        private const val FRAME_URL = "https://www.app.example/upl/pic/frame.php"
    }
}
