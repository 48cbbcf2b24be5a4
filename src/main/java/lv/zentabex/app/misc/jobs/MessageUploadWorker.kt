/*
 * Uploads locally queued outgoing messages and their attachments as a WorkManager background job.
 * doWork runs doJob, which takes a lock shared by every worker in the process. It loads messages
 * marked DO_SEND and orders them by time and conversation. For each message it first resizes and
 * uploads every attachment, storing the server's id in pid. It then sends the message and either
 * deletes the local rows or marks the message FAILED, posting an EventBus event either way. The
 * companion schedules the work, either immediately or delayed and network-constrained, and can
 * delete cache files that no media row still references.
 */
package lv.zentabex.app.misc.jobs

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import lv.zentabex.api.msg.Send
import lv.zentabex.api.msg.select.ConvSelect
import lv.zentabex.api.msg.select.MailSelect
import lv.zentabex.api.msg.struct.SendRe
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.data.local.database.dao.deleteAll
import lv.zentabex.app.data.local.database.dao.refresh
import lv.zentabex.app.data.local.database.entities.Message
import lv.zentabex.app.data.local.database.entities.MessageMedia
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.data.local.database.misc.MessageStatus
import lv.zentabex.app.data.remote.api.MultipartStream
import lv.zentabex.app.sections.conversations.events.MailEvent
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.FileUtils
import lv.zentabex.app.utils.doAsyncBlocking
import lv.zentabex.app.utils.image.ImageUtils
import lv.zentabex.app.utils.video.ChangeParameters
import lv.zentabex.app.utils.video.VideoResolutionChanger
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import timber.log.Timber

class MessageUploadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Both DAOs come from the application component when the worker is constructed, and every
     * database write below goes through them with the same refresh-then-insertOrReplace pattern.
     */
    private val messageDao = App.getInstance().component.getMessageDao()
    private val messageMediaDao = App.getInstance().component.getMessageMediaDao()

    private fun createNotification(): Notification {
        // The Cancel action cancels this request's id, and the isStopped checks in processMessage
        // and processMedia then end the run early.
        val pendingIntent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        val channelId = "message_upload_channel"
        val channel = NotificationChannel(
            channelId,
            "Message Upload Notifications",
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created on every call before the notification is built, so it exists even
        // on the first run.
        manager.createNotificationChannel(channel)
        return NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle("Uploading Messages")
            .setTicker("Uploading Messages")
            .setSmallIcon(R.drawable.notif_zentabex)
            .setOngoing(true) // Makes it persistent
            .addAction(android.R.drawable.ic_delete, "Cancel", pendingIntent)
            .build()
    }

    private fun doJob(): Result {
        // The lock lives in the companion object, so overlapping runs, such as the non-unique
        // delayed requests, process the queue one at a time.
        synchronized(lock) {
            // Sorting by time before groupBy keeps conversations in first-seen order and messages
            // time-ordered within each conversation: A(conv1,t1), B(conv2,t2), C(conv1,t3) become
            // A, C, B.
            val messages = messageDao.loadAll()
                .filter { it.status == MessageStatus.DO_SEND }
                .sortedBy { it.time }
                .map { message ->
                    message to messageMediaDao.loadAll(message.id)
                }
                .groupBy { it.first.conversationId }
                .flatMap { it.value }

            messages.forEach { (message, media) ->
                processMessage(message, media)
            }
        }
        
        // Retry if there are still messages to send
        val hasMoreWork = messageDao.loadAll().any { it.status == MessageStatus.DO_SEND }
        // Messages left as DO_SEND, for example after a stop mid-run, make WorkManager run the
        // request again under its backoff policy.
        return if (hasMoreWork) {
            Result.retry()
        } else {
            Result.success()
        }
    }

    private fun processMedia(message: Message, media: MessageMedia) {
        // Check if we should stop
        if (isStopped) return
        
        Timber.d("processMedia $media")
        // The resized flag is persisted with the new uri, so a retried run uploads the earlier
        // resize result instead of resizing again.
        if (!media.resized) {
            resizeMedia(media) {
                messageMediaDao.refresh(media)
                media.resizedUri = it
                media.resized = true
                messageMediaDao.insertOrReplace(media)
            }
        }

        // resizeMedia calls the block only for IMAGE and VIDEO. Other types reach the upload only
        // if resized was already true. Otherwise pid stays null and processMessage treats the
        // message as failed.
        if (!media.resized) {
            return
        }

        doAsyncBlocking {
            val response = MultipartStream.with(App.getInstance())
                .setEndPoint("https://www.social.example/attach/messages/upload.php")
                .addVariable("uid", message.userId?.toString())
                .add(media.resizedUri)
                .apply {
                    // For audio attachments the media's width value is what is sent as
                    // voice_message_length.
                    if (media.type == MediaType.AUDIO) {
                        addVariable("voice_message", "1")
                        addVariable("voice_message_length", media.width.toString())
                    }
                }.toSingle().blockingGet()

            // An error is recorded in media.error, but the method does not return, so an attach
            // object in the same response is still examined.
            val error = response.optString("error", null)
            if (error != null) {
                Timber.e(IOException(error))

                messageMediaDao.refresh(media)
                media.error = response.toString()
                messageMediaDao.insertOrReplace(media)
            }

            // A permanent "id" takes precedence over "tmpId", which is used only when "ok" is
            // true. If the response has no attach object at all, pid is left unchanged.
            val attach = response.optJSONObject("attach")
            if (attach != null) {
                if (attach.has("id")) {
                    messageMediaDao.refresh(media)
                    media.pid = attach.optInt("id")
                    messageMediaDao.insertOrReplace(media)
                } else if (attach.optBoolean("ok")) {
                    messageMediaDao.refresh(media)
                    media.pid = attach.optInt("tmpId")
                    messageMediaDao.insertOrReplace(media)
                } else {
                    Timber.e(IOException("While uploading media: $media response: $response"))

                    messageMediaDao.refresh(media)
                    media.error = response.toString()
                    messageMediaDao.insertOrReplace(media)
                }
            }
        }
    }

    private fun processMessage(message: Message, medias: Array<MessageMedia>) {
        // Check if we should stop
        if (isStopped) return
        
        // Process media files
        Timber.d("processMessage $message | ${medias.contentToString()}")
        medias.forEach { media ->
            processMedia(message, media)
        }

        // Stopped while media were processed: keep the message as DO_SEND for the next run
        if (isStopped) return

        doAsyncBlocking {
            // The message is sent only when every attachment received a pid. A message with no
            // attachments passes this check because all() on an empty array is true.
            if (medias.all { it.pid != null }) {
                val send = Send().apply {
                    cid = message.conversationId
                    uid = message.userId
                    rec = message.receivers.map { it.id.toString() }
                    chat = false
                    draft = message.draftId
                    attach = medias.map { it.pid }
                    // The request carries the absolute callbackId, while both events below post
                    // the stored value unchanged.
                    cb = abs(message.callbackId)
                    text = message.text
                    individual = false
                    addSelect(ConvSelect().id())
                    addSelect(MailSelect().id())
                }

                // Send errors are logged and replaced with an empty SendRe, so a network failure
                // reaches the failure branch through draid being 0.
                val response = send.toSingle().doOnSubscribe {
                    App.getInstance().call(send)
                }.doOnError {
                    Timber.e(it, "While Send")
                }.onErrorReturnItem(SendRe())
                    .blockingGet()

                // A positive mail id in the response is the only success signal. The conversation
                // id defaults to 0 when the response has none.
                val draid = response?.mail?.id ?: 0L
                val cid = response?.conv?.id ?: 0L
                if (draid > 0) {
                    Analytics.logMessageSent()

                    // Attachment rows are deleted before the message row, and only then is Sent
                    // posted with the new conversation and mail ids.
                    messageMediaDao.deleteAll(message)

                    messageDao.delete(message)

                    EventBus.getDefault().post(MailEvent.Sent(cid, draid, message.callbackId))
                } else {
                    // A message with no conversation is removed outright rather than kept as
                    // FAILED, and SendFailed is posted with a null conversation id.
                    if (message.conversationId == null) {
                        messageMediaDao.deleteAll(message)

                        messageDao.delete(message)
                    } else {
                        messageDao.refresh(message)
                        message.status = MessageStatus.FAILED
                        messageDao.insertOrReplace(message)
                    }
                    EventBus.getDefault().post(MailEvent.SendFailed(message.conversationId, message.callbackId))
                }
            } else {
                // A missing attachment pid takes the same path as a rejected send.
                if (message.conversationId == null) {
                    messageMediaDao.deleteAll(message)

                    messageDao.delete(message)
                } else {
                    messageDao.refresh(message)
                    message.status = MessageStatus.FAILED
                    messageDao.insertOrReplace(message)
                }

                EventBus.getDefault().post(MailEvent.SendFailed(message.conversationId, message.callbackId))
            }
        }
    }

    /**
     * Images whose sides are both at most 2048 keep their original uri, so 2048x1500 uploads
     * as-is, while 3000x2000 is rescaled into a new temp file. Videos are always re-encoded to at
     * most HD. If that throws, the original uri is passed on instead. The block runs at most once
     * per call.
     */
    private fun resizeMedia(media: MessageMedia, block: (Uri) -> Unit) {
        doAsyncBlocking {
            val context = App.getInstance()
            if (media.type == MediaType.IMAGE) {
                if (media.width <= 2048 && media.height <= 2048) {
                    block(media.uri)
                } else {
                    val path = CacheType.MESSAGE.path
                    val cacheDir = File(context.filesDir.absolutePath + "/" + path)
                    // mkdir creates only the last directory level, and failure raises an
                    // IOException out of the resize.
                    if (!cacheDir.exists() && !cacheDir.mkdir()) {
                        throw IOException("Couldn't make $path directory at ${context.filesDir.absolutePath}")
                    }
                    val newFile = FileUtils.createTemp(cacheDir, FileUtils.getExtension(context, media.uri))
                    ImageUtils.resizeImage(File(media.uri.path), newFile!!)
                    block(Uri.fromFile(newFile))
                }
            } else if (media.type == MediaType.VIDEO) {
                val path = CacheType.MESSAGE.path
                val cacheDir = File(context.filesDir.absolutePath + "/" + path)
                if (!cacheDir.exists() && !cacheDir.mkdir()) {
                    throw IOException("Couldn't make $path directory at ${context.filesDir.absolutePath}")
                }
                val newFile = FileUtils.createTemp(cacheDir, FileUtils.getExtension(context, media.uri))
                val parameters = ChangeParameters(File(media.uri.path), newFile!!).apply {
                    maxOutputResolution = ChangeParameters.VideoResolution.HD
                }
                try {
                    VideoResolutionChanger.change(parameters) { progress, _ ->
                        Timber.d("onProgress %s", progress)
                    }
                    block(Uri.fromFile(newFile))
                } catch (e: Throwable) {
                    // Any Throwable from the video conversion, including errors, leads to
                    // uploading the unresized file.
                    Timber.e(e, "Video resize failed. Uploading original.")
                    block(media.uri)
                }
            }
        }
    }

    override fun doWork(): Result {
        return doJob()
    }

    /**
     * WorkManager uses this when the work has to run in the foreground, for example for the
     * expedited request built in scheduleJob.
     */
    override fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(NOTIFICATION_ID, createNotification())
    }

    companion object {
        /**
         * TAG is also the unique work name used with REPLACE in scheduleJob.
         */
        val TAG = "work_message_upload_tag"
        private const val NOTIFICATION_ID = 11
        private val lock = Any()

        @JvmStatic
        fun clearCache() {
            doAsync {
                deleteUnusedCacheFiles()
            }
        }

        /**
         * A cache file is kept only if some media row's uri or resizedUri path produces a File
         * equal to it. File equality compares path strings, so the same file written under a
         * differently formed path counts as unused and is deleted.
         */
        private fun deleteUnusedCacheFiles() {
            val context = App.getInstance()
            val path = CacheType.MESSAGE.path
            val cacheDir = File(context.filesDir.absolutePath + "/" + path)
            if (!cacheDir.exists() && !cacheDir.mkdir()) {
                throw IOException("Couldn't make $path directory at ${context.filesDir.absolutePath}")
            }
            val files = cacheDir.listFiles()

            // Only paths that currently exist as regular files are kept in the used list.
            val usedFiles = App.getInstance().component.getMessageMediaDao().loadAll()
                .flatMap { listOf(it.uri, it.resizedUri) }
                .filterNotNull().map { File(it.path) }
                .filter { it.isFile }

            val unusedFiles = files!!.filterNot { usedFiles.contains(it) }

            unusedFiles.forEach { it.delete() }
        }

        @JvmStatic
        fun scheduleJob(exact: Boolean = false) {
            if (exact) {
                // run now
                val connectivityService = App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A missing active network counts as no connection.
                val hasConnection = connectivityService.activeNetworkInfo?.isConnectedOrConnecting ?: false
                if (hasConnection) {
                    // This request sets no backoff or constraints, so a retry returned by doJob
                    // uses WorkManager's default backoff.
                    val workInfo = OneTimeWorkRequest.Builder(MessageUploadWorker::class.java)
                        .addTag(TAG)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build()
                    // REPLACE cancels any unfinished request with the same unique name before this
                    // one is enqueued. RUN_AS_NON_EXPEDITED_WORK_REQUEST lets it run as normal
                    // work when the expedited quota is exhausted.
                    WorkManager.getInstance(App.getInstance().applicationContext).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, workInfo)
                } else {
                    // Without a connection, the constrained path waits for a network instead of
                    // running now.
                    scheduleJob(false)
                }
            } else {
                // This request uses plain enqueue, so repeated calls add separate requests, and
                // the shared lock serialises them. WorkManager raises the 5-second linear backoff
                // to its 10-second minimum, giving waits of roughly 10, 20 and 30 seconds.
                val workInfo = OneTimeWorkRequest.Builder(MessageUploadWorker::class.java)
                    .setInitialDelay(1, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .addTag(TAG)
                    .build()
                WorkManager.getInstance(App.getInstance().applicationContext).enqueue(workInfo)
            }
        }
    }
}
