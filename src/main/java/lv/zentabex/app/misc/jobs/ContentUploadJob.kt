/*
 * Uploads locally stored drafts (Content rows and their ContentMedia rows) to the server as a post
 * or as an album, inside an android-job Job. upload passes each chosen draft to processContent,
 * which routes it to deletion, to publishSay, or to processGallery; that step creates the album,
 * and uploadGallery then deletes flagged media, uploads each file through uploadMedia and saves
 * the album. Every network call blocks, and most writes first refresh the row, edit it and then
 * call insertOrReplace. upload must set runContext before any resize or upload runs. Outcomes
 * reach other components as EventBus events.
 */
package lv.zentabex.app.misc.jobs

import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit
import lv.zentabex.api.base.struct.PicUploadRe
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.base.struct.VideoUploadRe
import lv.zentabex.api.gallery.AddAlbum
import lv.zentabex.api.gallery.DeleteAlbum
import lv.zentabex.api.gallery.DeleteItem
import lv.zentabex.api.gallery.SaveAlbum
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.struct.AddAlbumRe
import lv.zentabex.api.gallery.struct.SaveItem
import lv.zentabex.api.say.AddPost
import lv.zentabex.api.say.struct.AddPostRe
import lv.zentabex.api.say.struct.WithItem
import lv.zentabex.api.upload.PicFromUrl
import lv.zentabex.app.App
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.data.local.database.dao.ContentDao
import lv.zentabex.app.data.local.database.dao.ContentMediaDao
import lv.zentabex.app.data.local.database.dao.clearUploading
import lv.zentabex.app.data.local.database.dao.deleteAll
import lv.zentabex.app.data.local.database.dao.refresh
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.data.local.database.misc.ContentStatus
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.data.remote.api.MultipartStream
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.FileUtils
import lv.zentabex.app.utils.doAsyncBlocking
import lv.zentabex.app.utils.image.ImageUtils
import lv.zentabex.app.utils.video.ChangeParameters
import lv.zentabex.app.utils.video.VideoResolutionChanger
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ContentUploadJob : Job() {

    companion object {

        /**
         * Class-wide monitor: upload holds it for its cleanup and processing, so two runs, even
         * from different Job instances, never process drafts at the same time.
         */
        private val lock = Any()

        /**
         * Extras key under which startNow stores the draft id and from which onRunJob reads it
         * back.
         */
        private var contentIdKey = "content_id"

        private var tag = "job_content_upload_tag"

        val TAG: String
            get() = tag

        @JvmStatic
        fun scheduleJob() {
            // The request has no extras, so its run gets a null id and processes every draft. The
            // window is 1 ms to 2000 ms (TimeUnit.SECONDS.toMillis(2)). The backoff starts at 5000
            // ms and grows linearly on each RESCHEDULE, and the run waits for a connected network.
            // setUpdateCurrent(true) replaces any pending request with the same tag, so repeated
            // calls leave one request pending.
            JobRequest.Builder(TAG)
                .setExecutionWindow(1L, TimeUnit.SECONDS.toMillis(2))
                .setBackoffCriteria(TimeUnit.SECONDS.toMillis(5), JobRequest.BackoffPolicy.LINEAR)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequirementsEnforced(true)
                .setUpdateCurrent(true)
                .build()
                .schedule()
        }

        @JvmStatic
        fun startNow(contentId: Long) {
            // Runs a single draft at once, with no network requirement. Because it shares the tag
            // and sets setUpdateCurrent(true), it also replaces a request still pending from
            // scheduleJob.
            PersistableBundleCompat()
                .apply {
                    putLong(ContentUploadJob.contentIdKey, contentId)
                }
                .let {
                    JobRequest.Builder(ContentUploadJob.TAG)
                        .setUpdateCurrent(true)
                        .addExtras(it)
                }
                .startNow()
                .build()
                .schedule()
        }

    }

    /**
     * Posted with the new post id once publishSay gets a pid back.
     */
    class OnSayUploaded(val sayId: Long)

    /**
     * Posted when an album finishes, either through saveAlbum or through the DO_SAVE branch of
     * uploadGallery.
     */
    class OnGalleryUploaded(val albumId: Int, val userId: Int)

    /**
     * Posted when publishSay or saveAlbum fails; the error text is stored on the draft, not in the
     * event.
     */
    class OnUploadFailed

    /**
     * Both DAOs come from the App singleton when the object is built, so App must be initialised
     * before any ContentUploadJob is created.
     */
    private val contentDao: ContentDao = App.getInstance().contentDao

    private val contentMediaDao: ContentMediaDao = App.getInstance().contentMediaDao

    /**
     * The context a run works in: the job's own, or the worker's when ContentUploadWorker runs it.
     */
    private lateinit var runContext: Context

    /**
     * Creates a server album for the draft's user. A failure is logged and replaced by a reply
     * with null aid, so blockingGet returns instead of throwing. block runs only when an aid came
     * back; otherwise the draft keeps no album id and the next run tries again.
     */
    private fun createAlbum(
        content: Content,
        block: (id: Int, title: String) -> Unit
    ) {
        val album = AddAlbum()
            .also {
                it.addSelect(AlbumSelect().title())
                it.uid = content.user.id
            }
        val addAlbumRe = album
            .toSingle()
            .doOnSubscribe(AddAlbumCall(album))
            .doOnError(AddAlbumErrorLogger.instance)
            .onErrorReturnItem(AddAlbumRe().also {
                it.aid = null
                it.album = null
            })
            .blockingGet()
        addAlbumRe.aid?.let {
            // The aid is narrowed to Int to match Content.albumId, and the server's title becomes
            // the draft's default title in processGallery.
            block(it.toInt(), addAlbumRe.album.title)
        }
    }

    /**
     * Publishes a text post built from the draft; a missing link, movie or place is sent as null.
     * A failed request becomes a reply with null pid, so pid alone decides the outcome. On
     * failure, block receives the reply serialised as JSON, which processSay stores in
     * content.error.
     */
    private fun publishSay(
        content: Content,
        block: (success: Boolean, response: String?) -> Unit
    ) {
        val post = AddPost()
            .also {
                it.uid = content.user.id
                it.text = content.description
                it.permissions = content.permissions
                it.link = content.link?.url
                it.movieId = content.movie?.id
                it.placeId = content.place?.id
                it.withUsers = content.withUsers
                    .map { user ->
                        WithItem().also {
                            it.uid = user.id
                            it.name = user.title
                        }
                    }
            }
        val addPostRe = post
            .toSingle()
            .doOnSubscribe(AddPostCall(post))
            .doOnError(AddPostErrorLogger.instance)
            .onErrorReturnItem(AddPostRe().also { it.pid = null })
            .blockingGet()
        if (addPostRe.pid != null) {
            Analytics.logSayPostAdded()
            EventBus.getDefault().post(OnSayUploaded(addPostRe.pid))
            block(true, null)
        } else {
            EventBus.getDefault().post(OnUploadFailed())
            block(false, addPostRe.toJSON().toString())
        }
    }

    // Deletes cached files that no media entry refers to anymore
    private fun cleanCacheFiles() {
        // Lists every file in the content cache directory under filesDir and creates the directory
        // if it is missing. If mkdir fails, the IOException escapes from upload before any draft
        // is processed.
        val files = CacheType.CONTENT.let { type ->
            with(App.getInstance()) {
                type.path.let { path ->
                    File("${this.filesDir.absolutePath}/$path")
                        .also {
                            if (it.exists() || it.mkdir())
                                return@also

                            throw IOException("Couldn't make $path directory at ${App.getInstance().filesDir.absolutePath}")
                        }
                        .listFiles()
                }
            }
        }
        // Collects the original and resized paths of every media row across all drafts, skipping
        // null URIs and paths that are not existing regular files.
        val mediaFiles = contentMediaDao.loadAll()
            .flatMap {
                listOf(
                    it.uri,
                    it.resizedUri
                )
            }
            .filterNotNull()
            .map { File(it.path) }
            .filter { it.isFile }
        files
            .filterNot { mediaFiles.contains(it) }
            .forEach { it.delete() }
    }

    /**
     * Deletes the draft's server album; content.albumId must not be null. A failure whose request
     * error is "no permissions" is handled like success. Any other failure returns without calling
     * block, so the local rows remain and the next run retries.
     */
    private fun deleteAlbum(
        content: Content,
        block: () -> Unit
    ) {
        val album = DeleteAlbum()
            .also { it.aid = content.albumId!! }
        val status = album
            .toSingle()
            .doOnSubscribe(DeleteAlbumCall(album))
            .doOnError(DeleteAlbumErrorLogger.instance)
            .onErrorReturnItem(Status().also { it.ok = false })
            .blockingGet()
        if (!status.ok) {
            // The error is read from the request object, not from the substituted Status.
            if (album.error != "no permissions")
                return
        }
        EventBus.getDefault().post(AlbumEvent.Delete(content.albumId!!))
        block()
    }

    /**
     * A draft that never got an album is removed locally at once. Otherwise the media rows and the
     * draft go only after deleteAlbum succeeds.
     */
    private fun deleteContent(content: Content) {
        if (content.albumId == null) {
            contentMediaDao.deleteAll(content)
            contentDao.delete(content)
        } else {
            deleteAlbum(content) {
                contentMediaDao.deleteAll(content)
                contentDao.delete(content)
            }
        }
    }

    /**
     * Deletes one uploaded item from the server album while keeping the album itself. m.pid and
     * content.albumId must be set. On failure, block is skipped, so the media row keeps its delete
     * flag for a later run.
     */
    private fun deleteMediaItem(
        content: Content,
        m: ContentMedia,
        block: () -> Unit
    ) {
        val item = DeleteItem()
            .also {
                it.keepAlbum = true
                it.pid = m.pid!!
            }
        val status = item
            .toSingle()
            .doOnSubscribe(DeleteItemCall(item))
            .doOnError(DeleteItemErrorLogger.instance)
            .onErrorReturnItem(Status().also { it.ok = false })
            .blockingGet()
        if (!status.ok)
            return
        EventBus.getDefault().post(AlbumEvent.ItemDelete(content.albumId!!, m.pid!!))
        block()
    }

    private fun deleteMedia(
        content: Content,
        m: ContentMedia
    ) {
        // Media that was never uploaded has no pid and only needs its local row removed.
        if (m.pid == null) {
            contentMediaDao.delete(m)
        } else {
            deleteMediaItem(content, m) {
                contentMediaDao.delete(m)
            }
        }
    }

    /**
     * The branches are checked in order, so DO_DELETE wins even on an edited draft. An edited
     * draft goes to processSay or processGallery by which id it has; with neither id, nothing
     * happens. A new draft goes to processSay without media and to processGallery with media.
     */
    private fun processContent(content: Content) {
        when {
            content.status == ContentStatus.DO_DELETE -> deleteContent(content)
            content.edit -> when {
                    content.sayId != null -> processSay(content)
                    content.albumId != null -> processGallery(content)
            }
            else -> {
                // Worked example: a DO_PUBLISH draft with albumId 42 and zero media rows has album
                // 42 deleted and albumId cleared, and is then published as a post. If that delete
                // fails, albumId stays 42, but processSay still runs.
                val noneMedia = contentMediaDao.loadAll(content.id).isEmpty()
                if (noneMedia) {
                    if (content.status != null) {
                        if (content.albumId != null) {
                            deleteAlbum(content) {
                                contentDao.run {
                                    refresh(content)
                                    content.albumId = null
                                    insertOrReplace(content)
                                }
                            }
                        }
                    }
                }
                if (noneMedia) {
                    processSay(content)
                } else {
                    processGallery(content)
                }
            }
        }
    }

    /**
     * An album id is needed before any file can be uploaded. If createAlbum fails, block never
     * runs and nothing uploads for this draft in this run.
     */
    private fun processGallery(content: Content) {
        if (isCanceled)
            return

        Timber.d("processGallery $content")
        if (content.albumId != null) {
            uploadGallery(content)
        } else {
            createAlbum(content) { albumId, title ->
                contentDao.run {
                    refresh(content)
                    content.albumId = albumId
                    // Only the first upload of a new album reaches this line, so the server-side
                    // default title is recorded once, together with the id.
                    content.defaultTitle = title
                    insertOrReplace(content)
                }
                uploadGallery(content)
            }
        }
    }

    /**
     * Only drafts marked DO_PUBLISH are sent, so drafts with another status or none stay
     * untouched. Success removes the draft row; failure keeps it and stores the server reply in
     * error.
     */
    private fun processSay(content: Content) {
        if (isCanceled)
            return

        Timber.d("processSay $content")
        if (content.status != ContentStatus.DO_PUBLISH)
            return
        publishSay(content) { success, response ->
            if (success) {
                contentDao.delete(content)
            } else {
                contentDao.run {
                    refresh(content)
                    content.error = response
                    insertOrReplace(content)
                }
            }
        }
    }

    /**
     * Runs in doAsyncBlocking and passes block the URI of the file to upload. An image of
     * 2048x1536 fits both limits and passes unchanged; 4000x3000 is resized into a new temp file
     * in the content cache. A video is always re-encoded with an HD cap.
     */
    private fun resizeMedia(
        media: ContentMedia,
        block: (uri: Uri) -> Unit
    ) {
        doAsyncBlocking(
            exceptionHandler = {
                if (it is FileNotFoundException) {
                    contentMediaDao.run {
                        refresh(media)
                        media.delete = true
                        insertOrReplace(media)
                    }
                }
            },
            task = {
                contentMediaDao.refresh(media)
                when {
                    media.type == MediaType.IMAGE -> {
                        if (media.width <= 2048 && media.height <= 2048) {
                            block(media.uri)
                        } else {
                            CacheType.CONTENT.let { type ->
                                with(App.getInstance()) {
                                    type.path.let { path ->
                                        File("${this.filesDir.absolutePath}/$path")
                                            .also {
                                                if (it.exists() || it.mkdir())
                                                    return@also

                                                throw IOException("Couldn't make $path directory at ${App.getInstance().filesDir.absolutePath}")
                                            }
                                            .let {
                                                FileUtils.createTemp(
                                                    it,
                                                    FileUtils.getExtension(runContext, media.uri)
                                                )
                                            }
                                    }
                                }
                            }
                                .run {
                                    ImageUtils.resizeImage(
                                        File(media.uri.path),
                                        this
                                    )
                                    block(Uri.fromFile(this))
                                }
                        }
                    }
                    media.type == MediaType.VIDEO -> {
                        CacheType.CONTENT.let { type ->
                            with(App.getInstance()) {
                                type.path.let { path ->
                                    File("${this.filesDir.absolutePath}/$path")
                                        .also {
                                            if (it.exists() || it.mkdir()) {
                                                return@also
                                            }
                                            throw IOException("Couldn't make $path directory at ${App.getInstance().filesDir.absolutePath}")
                                        }
                                        .let {
                                            FileUtils.createTemp(
                                                it,
                                                FileUtils.getExtension(runContext, media.uri)
                                            )
                                        }
                                }
                            }
                        }
                            .let { file ->
                                ChangeParameters(
                                    File(media.uri.path),
                                    file
                                ).also {
                                    it.maxOutputResolution = ChangeParameters.VideoResolution.HD
                                }
                                    .apply {
                                        try {
                                            VideoResolutionChanger.change(
                                                this,
                                                object : VideoResolutionChanger.ChangeListener {
                                                    // Reloading the row on every progress tick picks up
                                                    // a delete flag set elsewhere during encoding and
                                                    // cancels the conversion through the signal.
                                                    override fun onProgress(
                                                        progress: Float,
                                                        cancellationSignal: CancellationSignal
                                                    ) {
                                                        contentMediaDao.refresh(
                                                            media
                                                        )
                                                        if (media.delete) {
                                                            cancellationSignal.cancel()
                                                        }
                                                        Timber.d("onProgress %s", progress)
                                                    }
                                                }
                                            )
                                            block(Uri.fromFile(file))
                                        } catch (ex: Throwable) {
                                            Timber.e(ex, "Video resize failed. Uploading original.")
                                            block(media.uri)
                                        }
                                    }
                            }
                    }
                }
            }
        )
    }

    /**
     * Sends the album's metadata plus one entry per media row, each carrying that row's pid. On
     * success, both completion events go out. The "no permissions" reply is reported as success
     * without events, so the caller deletes the draft. Any other failure reports the request as
     * JSON.
     */
    private fun saveAlbum(
        content: Content,
        block: (success: Boolean, response: String?) -> Unit
    ) {
        val saveAlbum = SaveAlbum()
            .also {
                it.uid = content.user.id
                it.aid = content.albumId
                it.title = content.title
                it.description = content.description
                it.movieId = content.movie?.id
                it.placeId = content.place?.id
                it.withUsers = content.withUsers
                    .map { user ->
                        WithItem().also {
                            it.uid = user.id
                            it.name = user.title
                        }
                    }
                it.permissions = content.permissions
                it.items = contentMediaDao.loadAll(content.id)
                    .map { media ->
                        SaveItem().also {
                            it.pid = media.pid
                            it.description = media.description
                            it.placeId = media.place?.id
                            it.withUsers = media.withUsers
                                .map { user ->
                                    WithItem().also {
                                        it.uid = user.id
                                        it.name = user.title
                                    }
                                }
                        }
                    }
            }
        val status = saveAlbum
            .toSingle()
            .doOnSubscribe(SaveAlbumCall(saveAlbum))
            .doOnError(SaveAlbumErrorLogger.instance)
            .onErrorReturnItem(Status().also { it.ok = false })
            .blockingGet()

        if (status.ok) {
            Analytics.logGalleryAdded()
            EventBus.getDefault().post(OnGalleryUploaded(content.albumId!!, content.user.id))
            EventBus.getDefault()
                .post(
                    AlbumEvent.Uploaded(
                        content.albumId!!,
                        content.title,
                        contentMediaDao.loadAll(content.id)
                            .map {
                                AlbumEvent.Uploaded.Item(
                                    it.pid!!,
                                    it.description,
                                    it.place?.id
                                )
                            }
                    )
                )
            block(true, null)
        } else if (saveAlbum.error == "no permissions") {
            block(true, null)
        } else {
            EventBus.getDefault().post(OnUploadFailed())
            block(false, saveAlbum.toJSON().toString())
        }
    }

    /**
     * The draft is flagged as uploading for the whole pass, then first deletes media marked for
     * removal and then uploads each media row without a pid. Last, it finishes the album only when
     * every remaining row has a pid and none is flagged for deletion. A draft with another status
     * or none keeps its uploaded media and stays pending.
     */
    private fun uploadGallery(content: Content) {
        if (isCanceled)
            return

        Timber.d("uploadGallery $content")
        contentDao.run {
            refresh(content)
            content.uploading = true
            insertOrReplace(content)
        }
        doAsyncBlocking(task = {
                contentMediaDao.loadAll(content.id)
                    .filter { it.delete }
                    .forEach { deleteMedia(content, it) }
                contentMediaDao.loadAll(content.id)
                    .filter { it.pid == null }
                    .forEach {
                        // The draft is refreshed after each upload because uploadMedia may set
                        // tryAgain. For example, if the second of three files fails, the third is
                        // skipped and the album is not finished this run.
                        if (!content.tryAgain) {
                            uploadMedia(content, it)
                        }
                        contentDao.refresh(content)
                    }
                contentDao.refresh(content)
                contentMediaDao.loadAll(content.id)
                    .let {
                        // all returns true on an empty list, so an edited album whose media were
                        // all removed is still saved, with no items.
                        if (content.edit || it.isNotEmpty()) {
                            if (it.all { it.pid != null && !it.delete }) {
                                when {
                                    // DO_SAVE announces the finished album and drops the local
                                    // draft without sending a SaveAlbum request.
                                    content.status == ContentStatus.DO_SAVE -> {
                                        EventBus.getDefault().post(
                                            OnGalleryUploaded(
                                                content.albumId!!, content.user.id
                                            )
                                        )
                                        EventBus.getDefault().post(
                                            AlbumEvent.Uploaded(
                                                content.albumId!!,
                                                content.title,
                                                contentMediaDao.loadAll(content.id)
                                                    .map {
                                                        AlbumEvent.Uploaded.Item(
                                                            it.pid!!,
                                                            it.description,
                                                            it.place?.id
                                                        )
                                                    }
                                            )
                                        )
                                        contentMediaDao.deleteAll(content)
                                        contentDao.delete(content)
                                    }
                                    content.status == ContentStatus.DO_PUBLISH -> {
                                        saveAlbum(content) { success, response ->
                                            if (success) {
                                                contentMediaDao.deleteAll(content)
                                                contentDao.delete(content)
                                            } else {
                                                contentDao.run {
                                                    refresh(content)
                                                    // The upload-all pass in upload skips drafts with
                                                    // tryAgain set, so this draft is only processed
                                                    // again when requested by id.
                                                    content.tryAgain = true
                                                    content.error = response
                                                    insertOrReplace(content)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            })
        contentDao.run {
            refresh(content)
            content.uploading = false
            insertOrReplace(content)
        }
    }

    /**
     * Resizes the media first when needed, storing resizedUri and resized. If resizing never calls
     * back, resized stays false and the upload is skipped for this run. Images and videos go to
     * separate endpoints, and every type other than IMAGE takes the video route.
     */
    private fun uploadMedia(
        content: Content,
        m: ContentMedia
    ) {
        if (isCanceled)
            return

        Timber.d("uploadMedia $content | $m")
        if (!m.resized) {
            resizeMedia(m) { resizedUri ->
                contentMediaDao.run {
                    refresh(m)
                    m.resizedUri = resizedUri
                    m.resized = true
                    insertOrReplace(m)
                }
            }
        }
        // m is checked again after resizing, because the callback sets resized on this same
        // object, so media resized just now is uploaded in the same call.
        if (m.resized) {
            doAsyncBlocking(task = {
                when {
                    m.type == MediaType.IMAGE -> {
                        val picUploadRe = MultipartStream
                            .with(runContext)
                            .setEndPoint("https://www.social.example/upl/pic/api.php")
                            .setType(PicFromUrl.TYPE_GALLERY)
                            .addVariable("createGallery", "true")
                            .addVariable("aid", content.albumId.toString())
                            .add(m.resizedUri)
                            .toSingle()
                            .blockingGet()
                            .let {
                                PicUploadRe.cast(it)
                            }
                        when {
                            picUploadRe.ok -> {
                                contentMediaDao.run {
                                    refresh(m)
                                    // If the reply has no gallery item, pid stays null and the
                                    // media still counts as pending.
                                    m.pid = picUploadRe.galleryItem?.id
                                    insertOrReplace(m)
                                }
                            }
                            // An "invalid album" reply marks the whole draft DO_DELETE; the loop
                            // in uploadGallery still continues with the next media, and the next
                            // run deletes the draft.
                            picUploadRe.error == "invalid album" -> {
                                contentDao.run {
                                    refresh(content)
                                    content.status = ContentStatus.DO_DELETE
                                    insertOrReplace(content)
                                }
                            }
                            else -> {
                                Timber.e(
                                    IOException("UPLOADING MEDIA FAILED"),
                                    "Media: $m | Response: $picUploadRe"
                                )
                                // Any other failure sets tryAgain, which stops the remaining
                                // uploads of this draft in uploadGallery.
                                contentDao.run {
                                    refresh(content)
                                    content.tryAgain = true
                                    content.error = picUploadRe.error
                                    insertOrReplace(content)
                                }
                            }
                        }
                    }
                    else -> {
                        val videoUploadRe = MultipartStream
                            .with(runContext)
                            .setEndPoint("https://www.social.example/video/video/api.php")
                            .setType(8)
                            .addVariable("createGallery", "true")
                            .addVariable("aid", content.albumId.toString())
                            .add(m.resizedUri)
                            .toSingle()
                            .blockingGet()
                            .let {
                                VideoUploadRe.cast(it)
                            }
                        when {
                            videoUploadRe.ok -> {
                                contentMediaDao.run {
                                    refresh(m)
                                    m.pid = videoUploadRe.galleryItem?.id
                                    insertOrReplace(m)
                                }
                            }
                            // Same handling as for images: the draft is marked for deletion, and
                            // the next run removes it.
                            videoUploadRe.error == "invalid album" -> {
                                contentDao.run {
                                    refresh(content)
                                    content.status = ContentStatus.DO_DELETE
                                    insertOrReplace(content)
                                }
                            }
                            else -> {
                                Timber.e(
                                    IOException("UPLOADING MEDIA FAILED"),
                                    "Media: $m | Response: ${videoUploadRe.toJSON()}"
                                )
                                contentDao.run {
                                    refresh(content)
                                    content.tryAgain = true
                                    content.error = videoUploadRe.error
                                    insertOrReplace(content)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * SUCCESS ends the job; RESCHEDULE lets android-job retry it with the backoff set in
     * scheduleJob.
     */
    override fun onRunJob(params: Job.Params): Job.Result {
        // A missing extra means every draft.
        val contentId = if (params.extras.containsKey(contentIdKey)) params.extras.getLong(contentIdKey, 0) else null
        return if (upload(context, contentId)) Job.Result.SUCCESS else Job.Result.RESCHEDULE
    }

    /**
     * One run over every draft, or over the one draft given by id (ContentUploadWorker runs it
     * too). True when nothing is left pending.
     */
    fun upload(context: Context, contentId: Long?): Boolean {
        // Must happen before any processing, because resizeMedia and uploadMedia read runContext.
        runContext = context
        synchronized(lock) {
            cleanCacheFiles()
            contentDao.clearUploading()

            doAsyncBlocking(task = {
                    if (contentId == null) {
                        // Drafts with tryAgain set are left out. Each remaining draft is re-read,
                        // and its uploading flag is cleared and stored before processContent runs.
                        contentDao.loadAll()
                                .filter { !it.tryAgain }
                                .map {
                                    contentDao.refresh(it)
                                    it.uploading = false
                                    contentDao.insertOrReplace(it)
                                    it
                                }
                                .forEach {
                                    processContent(
                                        it
                                    )
                                }
                    } else {
                        // The draft requested by id is processed even when tryAgain is set.
                        contentDao.load(contentId).let {
                            processContent(
                                it
                            )
                        }
                    }
                })
            contentDao.clearUploading()
        }

        // Done only when nothing is left pending and no media still waits for upload
        return contentDao.loadAll()
                    .filter { !it.tryAgain }
                    .let {
                        // Worked example: draft A has no status and one media row without a pid,
                        // and draft B has tryAgain set. B is ignored, no remaining draft has a
                        // status, but A's media is still pending, so the result is false and the
                        // job reschedules.
                        it.any { it.status != null } == false
                            && it
                                .filter { it.status == null }
                                .flatMap {
                                    contentMediaDao.loadAll(it.id)
                                        .filter { it.pid == null }
                                }
                                .isEmpty()
                    }
    }

}
