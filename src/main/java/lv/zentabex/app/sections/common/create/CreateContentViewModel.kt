/*
 * Backs a content-creation screen. Each UI event is handed to a background task that loads the
 * Content row for contentId, changes one field and writes it back. Picked URIs are filtered,
 * copied into app storage, turned into ContentMedia rows and saved one at a time. contentFull
 * merges the live content and non-deleted media streams and reruns the publish check on each
 * emission; progress and preview LiveData are posted while a pick is processed. The row-editing
 * methods are @Synchronized on this instance, so their load-modify-write steps do not interleave.
 */
package lv.zentabex.app.sections.common.create

import android.net.Uri
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.common.io.Files
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import lv.zentabex.api.base.struct.Permissions
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.say.GetLinkInfo
import lv.zentabex.api.say.select.LinkImageSelect
import lv.zentabex.api.say.select.LinkSelect
import lv.zentabex.api.say.struct.GetLinkInfoRe
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.data.local.database.dao.ContentDao
import lv.zentabex.app.data.local.database.dao.ContentMediaDao
import lv.zentabex.app.data.local.database.dao.refresh
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.data.local.database.misc.ContentStatus
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.data.local.database.misc.Users
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.misc.jobs.ContentUploadWorker
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.FileUtils
import lv.zentabex.app.utils.MediaUtil
import lv.zentabex.app.utils.Uris
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import timber.log.Timber

/**
 * contentId selects the single Content row, and its media rows, that every read and write here
 * targets.
 */
class CreateContentViewModel(private val contentId : Long) : ViewModel() {
  private val contentDao : ContentDao = App.getInstance().contentDao
  private val contentMediaDao : ContentMediaDao = App.getInstance().contentMediaDao
  /**
   * Subscription of the running URI-processing chain. A new pick disposes it first, which through
   * doOnDispose resets progress and preview.
   */
  private var pickDisposable : Disposable? = null
  /**
   * Timer that clears the preview five seconds after processing completes; it is replaced on each
   * completion.
   */
  private var clearDisposable : Disposable? = null

  private val descriptionLiveData : MutableLiveData<String?> = MutableLiveData()
  private val publishEnabled : MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Holds (processed count, total picked) while a pick runs and null when idle. A non-null value
   * blocks publishing in updatePublishEnabled.
   */
  private val processingProgress : MutableLiveData<Pair<Int, Int>?> = MutableLiveData()
  /**
   * Holds up to four collage items plus the total media count, shown while picked media is
   * processed.
   */
  private val processingPreview : MutableLiveData<Pair<List<CollageItem>, Int>?> = MutableLiveData()

  /**
   * Collects pending link-info calls so onCleared can cancel them.
   */
  private val requests = RequestReference()

  /**
   * Each access loads the row again from the DAO, so callers capture it once in a local.
   */
  val content : Content get() = contentDao.load(contentId)

  val contentFull : Flowable<Pair<Content, List<ContentMedia>>> get() {
    val content = contentDao.loadLive(contentId)
    val media = contentMediaDao.loadAllLive(contentId)
      .map { mapToList(it) }

    // combineLatest emits only after both streams have emitted once, then again on any change of
    // either.
    return Flowable.combineLatest(content, media, BiFunction { t1, t2 -> Pair(t1, t2) })
      .doOnNext { updatePublishEnabled(it) }
  }

  val descriptionLive : LiveData<String?> get() = descriptionLiveData
  @get:JvmName("getIsProcessingPreview")
  val isProcessingPreview : LiveData<Pair<List<CollageItem>, Int>?> get() = processingPreview
  @get:JvmName("getIsProcessingProgress")
  val isProcessingProgress : LiveData<Pair<Int, Int>?> get() = processingProgress
  @get:JvmName("getIsPublishEnabled")
  val isPublishEnabled : LiveData<Boolean> get() = publishEnabled

  override fun onCleared() {
    super.onCleared()
    pickDisposable?.dispose()
    clearDisposable?.dispose()
    requests.cancel()
  }

  fun onDescriptionChanged(description : String) {
    // doAsync runs the save on an Anko background thread, matching the @WorkerThread annotation on
    // saveDescription.
    doAsync { saveDescription(description) }
  }

  fun onLink(link : String) {
    val method = GetLinkInfo()
    method.url = link
    method.addSelect(LinkSelect().all(), LinkImageSelect().large().gm().w().h())
    // The success callback only forwards the result, and onLinkInfoLoaded moves the database work
    // back onto a background thread.
    method.setOnSuccessListener { onLinkInfoLoaded(it) }

    // Kept in requests so that clearing the ViewModel cancels the call.
    requests.add(App.getInstance().call(method))
  }

  fun onMoviePicked(movie : Movie) {
    doAsync { applyMovie(movie) }
  }

  fun onPermissionsChanged(permissions : Permissions) {
    doAsync { applyPermissions(permissions) }
  }

  fun onPlacePicked(place : Item) {
    doAsync { applyPlace(place) }
  }

  fun onProfilePicked(user : User) {
    doAsync { applyUser(user) }
  }

  fun onPublish(listener: OnPublishListener) {
    doAsync { publishContent(listener) }
  }

  fun onPublishFailed() {
    doAsync { cancelPublish() }
  }

  fun onTitleChanged(title : String) {
    doAsync { saveTitle(title) }
  }

  fun onUrisPicked(vararg uris: Uri) {
    // The Anko async context is passed on so per-item saves can be scheduled later from the
    // main-thread callbacks.
    doAsync { processPickedUris(this, *uris) }
  }

  fun onUsersPicked(users : List<User>) {
    doAsync { applyUsers(users) }
  }

  private fun updatePublishEnabled(pair : Pair<Content, List<ContentMedia>>) {
    val (content, media) = pair
    // Publishing needs non-empty content or at least one media row, no invalid media and no pick
    // in progress. For example, one valid media row with progress null gives true, while the same
    // row during a pick gives false.
    val valid = if (content.isNotEmpty() || media.isNotEmpty()) {
      if (media.any { !it.isValid }) false else processingProgress.value == null
    } else false

    publishEnabled.postValue(valid)
  }

  private fun mapToList(list : Array<ContentMedia>) : List<ContentMedia> {
    val filtered = mutableListOf<ContentMedia>()
    // Drops rows flagged delete, so the UI and the publish check see only kept media.
    list.filterNotTo(filtered) { it.delete }
    return filtered
  }

  @WorkerThread
  private fun buildPreviewItems(vararg uris: Uri) : Pair<List<CollageItem>, Int> {
    // Only media not flagged for deletion count toward the preview and the total.
    val existing = contentMediaDao.loadAll(contentId).filterNot { it.delete }

    // If we're uploading brand new images and there's no preexisting content
    // we will show maximum of four images as preview.
    if (existing.isEmpty()) {
      // uris.first() throws on an empty array, so callers must pass at least one URI.
      val firstUri = uris.first()
      val context = App.getInstance()
      val mime = FileUtils.getMimeType(context, firstUri)
      // Only the first item gets real dimensions, read as video or image by its MIME type. A null
      // size and the remaining items use 0 by 0.
      val size = if (Regex("^(video)/.*\$").matches(mime)) {
        MediaUtil.getVideoDimension(context, firstUri)
      } else {
        MediaUtil.getImageDimension(firstUri)
      }

      val preview = mutableListOf(CollageItem.fromUri(firstUri, size?.width ?: 0, size?.height ?: 0))
      preview.addAll(uris.drop(1).take(3).map { CollageItem.fromUri(it, 0, 0) })

      // Example: 6 new URIs and no existing media give 4 preview items with total 6.
      return Pair(preview, uris.size)
    }

    // If there is preexisting content, then we will show maximum of
    // four preexisting and/or new images as preview.
    val preview = existing.take(4).map { CollageItem.fromContentMedia(it) }.toMutableList()
    // existing.take(4) caps this at 0 to 3. Example: 3 existing rows and 5 new URIs show 3
    // existing plus 1 new item, with total 8.
    val spaceLeft = 4 - preview.size
    preview.addAll(uris.take(spaceLeft).map { CollageItem.fromUri(it, 0, 0) })

    return Pair(preview, existing.size + uris.size)
  }

  @WorkerThread
  @Synchronized
  private fun saveDescription(description : String) {
    val content = content
    // Skips the write when the text is unchanged, so repeated text events do not rewrite the row.
    if (content.description != description) {
      contentDao.refresh(content)
      content.description = description
      contentDao.insertOrReplace(content)
    }
  }

  private fun onLinkInfoLoaded(re : GetLinkInfoRe) {
    doAsync { applyLinkInfo(re) }
  }

  @WorkerThread
  @Synchronized
  private fun applyLinkInfo(re : GetLinkInfoRe) {
    val content = content
    contentDao.refresh(content)

    val url = re.link.url
    // Removes the link URL from the description, ignoring case, and pushes the new text to the UI
    // because the link is now stored in its own field.
    content.description = content.description?.replace(url, "", true)
    descriptionLiveData.postValue(content.description)
    content.link = re.link
    contentDao.insertOrReplace(content)
  }

  @WorkerThread
  @Synchronized
  private fun applyMovie(movie : Movie) {
    val content = content
    contentDao.refresh(content)
    // If a link is attached but not yet put back into the text, this appends its URL to the
    // trimmed description. setLink makes this happen only once; for example, "Nice" with URL u
    // becomes "Nice u".
    if (content.link != null && !content.setLink) {
      content.description = "${content.description?.trim()} ${content.link?.url}"
      content.setLink = true

      descriptionLiveData.postValue(content.description)
    }
    content.movie = movie
    contentDao.insertOrReplace(content)
  }

  @WorkerThread
  @Synchronized
  private fun applyPermissions(permissions : Permissions) {
    val content = content
    contentDao.refresh(content)
    content.permissions = permissions
    contentDao.insertOrReplace(content)
  }

  @WorkerThread
  @Synchronized
  private fun applyPlace(place : Item) {
    val content = content
    contentDao.refresh(content)
    // This is the same link-restoring step as in applyMovie, run before the place is set.
    if (content.link != null && !content.setLink) {
      content.description = "${content.description?.trim()} ${content.link?.url}"
      content.setLink = true

      descriptionLiveData.postValue(content.description)
    }
    content.place = place
    contentDao.insertOrReplace(content)
  }

  @WorkerThread
  @Synchronized
  private fun applyUser(user : User) {
    val content = content
    contentDao.refresh(content)
    content.user = user
    contentDao.insertOrReplace(content)
  }

  @WorkerThread
  @Synchronized
  private fun publishContent(listener : OnPublishListener) {
    val content = content
    contentDao.refresh(content)
    // DO_PUBLISH is set in both branches below and saved at the end.
    content.status = ContentStatus.DO_PUBLISH

    val media = contentMediaDao.loadAll(contentId)
    // If any media row lacks a pid, the listener takes over with the content user's id as an Int.
    // Otherwise publishing is disabled and the upload worker starts immediately.
    if (media.any { it.pid == null }) {
      listener.onPublishInBackground(this.content.user.id.toInt())
    } else {
      publishEnabled.postValue(false)
      ContentUploadWorker.startNow(contentId)
    }

    contentDao.insertOrReplace(content)
  }

  @WorkerThread
  @Synchronized
  private fun cancelPublish() {
    val content = content
    contentDao.refresh(content)
    // Clearing the status undoes DO_PUBLISH, and publishing is re-enabled for a retry.
    content.status = null
    publishEnabled.postValue(true)
    contentDao.insertOrReplace(content)
  }

  @WorkerThread
  @Synchronized
  private fun saveTitle(title : String) {
    val content = content
    if (content.title != title) {
      contentDao.refresh(content)
      content.title = title
      contentDao.insertOrReplace(content)
    }
  }

  @WorkerThread
  private fun processPickedUris(asyncContext : AnkoAsyncContext<CreateContentViewModel>, vararg uris: Uri) {
    val context = App.getInstance()
    // Disposing a running pick fires its doOnDispose, whose null values are posted before the new
    // preview and progress below.
    pickDisposable?.dispose()
    processingPreview.postValue(buildPreviewItems(*uris))
    processingProgress.postValue(Pair(0, uris.size))

    // Each URI with a non-image/video type is dropped, and the rest are copied into app storage.
    // onErrorReturn turns a failure into Uri.EMPTY and then completes the stream; that empty value
    // is filtered out. Work runs on a new thread, and the callbacks run on the main thread.
    pickDisposable = Observable.fromArray(*uris)
      .filter { isImageOrVideo(context, it) }
      .map { copyUriToCache(context, it) }
      .onErrorReturn { Uri.EMPTY }
      .filter { isNotEmptyUri(it) }
      .map { toContentMedia(context, it) }
      .subscribeOn(Schedulers.newThread())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnDispose{ resetProcessing() }
      .subscribe(
        { onUriProcessed(asyncContext, uris, it) },
        { onProcessingError(it) },
        { onProcessingComplete() }
        )
  }

  /**
   * Takes a given Uri and creates a temporary copy of it.
   *
   * In case the Uri came from a external content provider, the result
   * will be a Uri on internal storage and no longer subject to the fragility of
   * a external content provider.
   */
  private fun copyUriToCache(app: App, uri: Uri) : Uri {
    // The extension comes from the display name and falls back to FileUtils.getExtension(app, uri)
    // when the name yields none.
    val extension = FileUtils.getExtension(FileUtils.getDisplayName(app, uri).orNull()).or(FileUtils.getExtension(app, uri))
    // Removes the first dot, so ".jpg" becomes "jpg".
    val dotlessExtension = extension.replaceFirst(Regex("\\."), "")
    val type = CacheType.CONTENT
    val dir = File("${App.getInstance().filesDir.absolutePath}/${type.path}")
    // mkdir creates only the last directory level. A failure throws IOException, which ends up in
    // the chain's onErrorReturn.
    if (!dir.exists() && !dir.mkdir()) {
      throw IOException("Couldn't make ${type.path} directory at ${App.getInstance().filesDir.absolutePath}")
    }

    val tempFile = FileUtils.createTemp(dir, dotlessExtension)
    // Streams the URI's bytes into the temp file through a Guava ByteSink.
    Uris.asByteSource(app, uri)
      .copyTo(Files.asByteSink(tempFile))

    return Uri.fromFile(tempFile)
  }

  /**
   * Rejects the Uri.EMPTY value produced by onErrorReturn.
   */
  private fun isNotEmptyUri(uri : Uri) = uri != Uri.EMPTY

  @WorkerThread
  private fun toContentMedia(app : App, uri : Uri) : ContentMedia {
    val media = ContentMedia()
    media.uri = uri

    val mime = FileUtils.getMimeType(app, uri)
    // Any MIME type starting with "video/" is treated as a video and everything else as an image,
    // since earlier filtering passes only image or video types. Width and height stay unset when
    // the dimension lookup returns null.
    if (Regex("^(video)/.*\$").matches(mime)) {
      media.type = MediaType.VIDEO

      MediaUtil.getVideoDimension(app, uri)?.let { size ->
        media.width = size.width
        media.height = size.height
      }
    } else {
      media.type = MediaType.IMAGE

      MediaUtil.getImageDimension(uri)?.let { size ->
        media.width = size.width
        media.height = size.height
      }
    }

    return media
  }

  private fun resetProcessing() {
    // Uses postValue, so this may run on any thread.
    processingProgress.postValue(null)
    processingPreview.postValue(null)
  }

  @UiThread
  private fun onUriProcessed(asyncContext : AnkoAsyncContext<CreateContentViewModel>, uris: Array<out Uri>, media : ContentMedia) {
    media.contentId = contentId
    // Saving moves back to a background thread because this callback runs on the main thread.
    asyncContext.doAsync { saveMedia(media) }
    // Reads the current count, falling back to 0, then adds one; for example, (2, 5) becomes (3,
    // 5).
    val (progress) = processingProgress.value ?: Pair(0, 0)
    processingProgress.value = Pair(progress + 1, uris.size)
  }

  @WorkerThread
  private fun saveMedia(media : ContentMedia) {
    contentMediaDao.insertOrReplace(media)
  }

  @UiThread
  private fun onProcessingError(e : Throwable) {
    // Progress and preview are cleared so the busy state does not linger after a failure.
    Timber.e(e, "While processing picked images")
    processingProgress.value = null
    processingPreview.value = null
  }

  @UiThread
  private fun onProcessingComplete() {
    // A null progress lets the next publish check enable publishing again.
    processingProgress.value = null

    clearDisposable?.dispose()
    // The preview stays visible five seconds, then is cleared on the main thread.
    clearDisposable = Completable.complete()
      .delay(5, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnComplete { clearPreview() }
      .subscribe()

    // The upload worker is scheduled once the last item has been handed to saveMedia.
    ContentUploadWorker.scheduleJob()
  }

  @UiThread
  private fun clearPreview() {
    processingPreview.value = null
  }

  private fun isImageOrVideo(app : App, uri : Uri) : Boolean {
    val mime = FileUtils.getMimeType(app, uri)
    // Matches any "image/" or "video/" MIME type; other types are logged as errors and skipped.
    val matches = Regex("^(image|video)/.*\$").matches(mime)

    if (!matches) {
      Timber.e(IOException("Tried uploading $mime mimeType"))
    }

    return matches
  }

  @WorkerThread
  @Synchronized
  private fun applyUsers(list : List<User>) {
    val content = content
    contentDao.refresh(content)
    // Replaces the whole user list rather than merging with the stored one.
    content.withUsers = Users(list)
    contentDao.insertOrReplace(content)
  }

  interface OnPublishListener {
    /**
     * Called on publish when some media of the content has not been uploaded yet.
     */
    fun onPublishInBackground(userId : Int)
  }

  class Factory(private val contentId : Long) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Passes contentId into the ViewModel. The unchecked cast only holds when modelClass is
     * CreateContentViewModel.
     */
    override fun <T : ViewModel> create(modelClass : Class<T>) : T = CreateContentViewModel(contentId) as T
  }
}
