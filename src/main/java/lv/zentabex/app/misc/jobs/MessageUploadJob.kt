/*
 * Uploads queued outgoing messages. doJob picks the stored messages whose status is DO_SEND and
 * runs them one at a time under a shared lock. For each message it first resizes and uploads every
 * attached media item, then sends the message with the collected media ids. Media state and
 * message status are written back through the two DAOs as each step finishes, so a media item
 * already marked resized is not resized again on a later run. Results are posted on the default
 * EventBus as MailEvent.Sent or MailEvent.SendFailed, and clearCache deletes cached files that no
 * media row refers to.
 */
package lv.zentabex.app.misc.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.TimeUnit
import lv.zentabex.api.msg.Send
import lv.zentabex.api.msg.select.ConvSelect
import lv.zentabex.api.msg.select.MailSelect
import lv.zentabex.api.msg.struct.SendRe
import lv.zentabex.app.App
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.data.local.database.dao.MessageDao
import lv.zentabex.app.data.local.database.dao.MessageMediaDao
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

@Suppress("JoinDeclarationAndAssignment")
class MessageUploadJob : Job() {

    /**
     * Both DAOs come from the application component when the job object is created, and every read
     * and write below goes through them.
     */
    private val messageDao = App.getInstance().component.getMessageDao()
    private val messageMediaDao = App.getInstance().component.getMessageMediaDao()

    /**
     * Resizes the media if needed, uploads the resized file and records the result on the media
     * row: a server id in pid when it works, or the raw response in error. processMessage then
     * reads pid to decide whether the message can be sent.
     */
    private fun processMedia(message: Message, media: MessageMedia) {
        if (isCanceled) return

        Timber.d("processMedia $media")

        // If resizeMedia never calls back, as for a type that is neither IMAGE nor VIDEO, resized
        // stays false and the upload below is skipped, so pid is left as it was.
        if (!media.resized)
            resizeMedia(media) { resizedUri ->
                messageMediaDao.refresh(media)
                media.resizedUri = resizedUri
                media.resized = true
                messageMediaDao.insertOrReplace(media)
            }

        if (media.resized)
            // The request carries the sender's uid and the resized file, and blockingGet waits for
            // the JSON reply.
            doAsyncBlocking {
                val response = MultipartStream.with(App.getInstance())
                        .setEndPoint("https://www.social-portal.example/attach/messages/upload.php")
                        .addVariable("uid", message.userId?.toString())
                        .add(media.resizedUri)
                        .toSingle().blockingGet()

                @Suppress("DEPRECATION")
                response.optString("error", null)?.let {
                    Timber.e(java.io.IOException(it))
                    messageMediaDao.refresh(media)
                    media.error = response.toString()
                    messageMediaDao.insertOrReplace(media)
                }

                response.optJSONObject("attach")?.let {
                    when {
                        // A real id wins. Without one, an ok flag makes the temporary id serve as
                        // pid, and any other attach object is treated as an error.
                        it.has("id") -> {
                            messageMediaDao.refresh(media)
                            media.pid = it.optInt("id")
                            messageMediaDao.insertOrReplace(media)
                        }
                        it.optBoolean("ok") -> {
                            messageMediaDao.refresh(media)
                            media.pid = it.optInt("tmpId")
                            messageMediaDao.insertOrReplace(media)
                        }
                        else -> {
                            Timber.e(java.io.IOException("While uploading media: $media response: $response"))
                            messageMediaDao.refresh(media)
                            media.error = response.toString()
                            messageMediaDao.insertOrReplace(media)
                        }
                    }
                }
            }
    }

    /**
     * Sends one message after its media. If any media item lacks a pid, the message fails before a
     * send is tried. A failed message with no conversationId is deleted together with its media,
     * while one that has a conversation is kept as FAILED, and both cases post SendFailed.
     */
    private fun processMessage(message: Message, medias: Array<MessageMedia>) {
        if (isCanceled) return

        Timber.d("processMessage $message | ${Arrays.toString(medias)}")
        medias.forEach { processMedia(message, it) }

        doAsyncBlocking {
            // An empty media array passes this check, so text-only messages go straight to the
            // send.
            if (medias.isNotEmpty() && medias.any { it.pid == null }) {
                if (message.conversationId == null) {
                    messageMediaDao.deleteAll(message)
                    messageDao.delete(message)
                } else {
                    messageDao.refresh(message)
                    message.status = MessageStatus.FAILED
                    messageDao.insertOrReplace(message)
                }
                EventBus.getDefault().post(MailEvent.SendFailed(message.conversationId, message.callbackId))
                return@doAsyncBlocking
            }

            val send = Send()
            send.cid = message.conversationId
            send.uid = message.userId
            send.rec = message.receivers.map { it.id.toString() }
            send.chat = false
            send.draft = message.draftId
            send.attach = medias.map { it.pid }
            // Only the absolute value is sent, so a callback id of -17 goes out as 17, while the
            // events below still carry the signed value.
            send.cb = Math.abs(message.callbackId)
            send.text = message.text
            send.individual = false
            send.addSelect(ConvSelect().id())
            send.addSelect(MailSelect().id())

            // Send errors are logged and replaced by an empty SendRe, and any reply without a mail
            // id above 0 ends in the failure branch below.
            val re = send.toSingle()
                    .doOnSubscribe(SendStarter(send))
                    .doOnError(SendErrorLogger)
                    .onErrorReturnItem(SendRe()).blockingGet()

            val mailId = re?.mail?.id ?: 0L
            val convId = re?.conv?.id ?: 0L

            // Only a positive mail id counts as sent. The local message and its media rows are
            // then removed, and convId is 0 if the reply had no conversation.
            if (mailId > 0L) {
                Analytics.logMessageSent()
                messageMediaDao.deleteAll(message)
                messageDao.delete(message)
                EventBus.getDefault().post(MailEvent.Sent(convId, mailId, message.callbackId))
            } else {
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
     * Calls block, inside the same blocking step, with the URI to upload. Images of at most 2048
     * pixels on each side keep their original, larger ones get a resized copy in the message cache
     * directory, and videos get a copy capped at HD, or the original if conversion throws.
     */
    private fun resizeMedia(media: MessageMedia, block: (Uri) -> Unit) {
        doAsyncBlocking {
            val app = App.getInstance()

            if (media.type == MediaType.IMAGE) {
                // For example, 2048x1500 is used as it is, while 3000x1000 is resized because its
                // width exceeds the limit.
                if (media.width <= 2048 && media.height <= 2048) {
                    block(media.uri)
                } else {
                    val type = CacheType.MESSAGE
                    val context = App.getInstance()
                    val path = type.path
                    val messagesDir = File(context.filesDir.absolutePath + "/" + path)
                    // The cache directory lives under filesDir and is created on first use. If it
                    // can't be made an IOException is thrown, and image resize errors are not
                    // caught in this method either.
                    if (!messagesDir.exists() && !messagesDir.mkdir())
                        throw IOException("Couldn't make $path directory at ${context.filesDir.absolutePath}")
                    val tmp = FileUtils.createTemp(messagesDir, FileUtils.getExtension(app, media.uri))
                    ImageUtils.resizeImage(File(media.uri.path), tmp)
                    block(Uri.fromFile(tmp))
                }
            } else if (media.type == MediaType.VIDEO) {
                val type = CacheType.MESSAGE
                val context = App.getInstance()
                val path = type.path
                val messagesDir = File(context.filesDir.absolutePath + "/" + path)
                if (!messagesDir.exists() && !messagesDir.mkdir())
                    throw IOException("Couldn't make $path directory at ${context.filesDir.absolutePath}")
                val tmp = FileUtils.createTemp(messagesDir, FileUtils.getExtension(app, media.uri))

                ChangeParameters(File(media.uri.path), tmp)
                        .apply {
                            maxOutputResolution = ChangeParameters.VideoResolution.HD
                        }.also {
                            try {
                                VideoResolutionChanger.change(it, ProgressLogger)
                                block(Uri.fromFile(tmp))
                            } catch (e: Throwable) {
                                Timber.e(e, "Video resize failed. Uploading original.")
                                block(media.uri)
                            }
                        }
            }
        }
    }

    /**
     * Processes every DO_SEND message under LOCK, so a direct run from scheduleJob and a
     * job-library run in the same process never overlap. It returns RESCHEDULE if any DO_SEND
     * message is still stored afterwards, for example when cancellation made processing return
     * early.
     */
    fun doJob(): Result {
        synchronized(LOCK) {
            doAsyncBlocking {
                // Messages are sorted, then grouped by conversationId and flattened. groupBy keeps
                // keys in first-seen order and keeps the sorted order inside each group, so sorted
                // A1, B1, A2 (letters for conversations) are processed as A1, A2, B1.
                messageDao.loadAll()
                        .filter { it.status == MessageStatus.DO_SEND }
                        .sortedWith(MessageComparator.comparator)
                        .map { Pair(it, messageMediaDao.loadAll(it.id)) }
                        .groupBy { it.first.conversationId }
                        .values
                        .flatMap { it }
                        .forEach { processMessage(it.first, it.second) }
            }
        }

        val anyRemaining = messageDao.loadAll()
                .filter { it.status == MessageStatus.DO_SEND }
                .any()

        return if (anyRemaining) Result.RESCHEDULE else Result.SUCCESS
    }

    override fun onRunJob(params: Params): Result = doJob()

    companion object {

        // Shared by all instances, since each direct run in scheduleJob creates a new job object.
        private val LOCK = Any()

        var TAG = "job_message_upload_tag"
            private set

        // When exact is set and the active network is connected or connecting, the work runs at
        // once on a background thread and nothing is scheduled. Otherwise a job request is queued.
        @JvmStatic
        fun scheduleJob(exact: Boolean = false) {
            if (exact) {
                val cm = App.getInstance()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                cm.activeNetworkInfo?.takeIf { it.isConnectedOrConnecting }?.let {
                    doAsync { MessageUploadJob().doJob() }
                    return
                }
            }

            // The request may start between 1 ms and 2 s from now and waits for a connected
            // network. It retries with a linear 5 s backoff after RESCHEDULE and replaces any
            // pending request with the same tag.
            JobRequest.Builder(TAG)
                    .setExecutionWindow(1L, TimeUnit.SECONDS.toMillis(2))
                    .setBackoffCriteria(TimeUnit.SECONDS.toMillis(5), JobRequest.BackoffPolicy.LINEAR)
                    .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                    .setRequirementsEnforced(true)
                    .setUpdateCurrent(true)
                    .build()
                    .schedule()
        }

        /** Deletes cached message files that no stored media refers to. */
        @JvmStatic
        fun clearCache() {
            doAsync {
                val app = App.getInstance()
                val path = CacheType.MESSAGE.path
                val messagesDir = File(app.filesDir.absolutePath + "/" + path)
                if (!messagesDir.exists() && !messagesDir.mkdir())
                    throw IOException("Couldn't make $path directory at ${app.filesDir.absolutePath}")
                // These are the files present in the cache directory before the media rows are
                // read.
                val files = messagesDir.listFiles()

                app.component.getMessageMediaDao().loadAll()
                        .map { listOf(it.uri, it.resizedUri) }
                        .flatMap { it }
                        .filterNotNull()
                        .map { File(it.path) }
                        .filter { it.isFile }
                        .run {
                            // File equality compares paths, so a cached file survives only if some
                            // media row names exactly that path as its uri or resizedUri.
                            files.filter { !contains(it) }
                        }.forEach { it.delete() }
            }
        }
    }
}
