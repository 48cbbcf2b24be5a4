package lv.zentabex.app.misc.jobs

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import lv.zentabex.app.App
import lv.zentabex.app.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * WorkManager worker for the drafted says and galleries: each run is ContentUploadJob's run, and
 * the worker asks to be retried until nothing is left pending.
 */
class ContentUploadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {

        /**
         * Input data key that carries the id of a single content row for startNow.
         */
        private const val contentIdKey = "content_id"

        const val TAG = "work_content_upload_tag"

        private const val NOTIFICATION_ID = 12

        @JvmStatic
        fun scheduleJob() {
            // Runs after a second, but only with a network connection. After retry the delay grows
            // linearly from 5 s.
            val workInfo = OneTimeWorkRequest.Builder(ContentUploadWorker::class.java)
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

        @JvmStatic
        fun startNow(contentId: Long) {
            // Runs at once for a single content id, with no network requirement. REPLACE cancels
            // a pending request with this name, so at most one immediate run is queued.
            val workInfo = OneTimeWorkRequest.Builder(ContentUploadWorker::class.java)
                .setInputData(Data.Builder().putLong(contentIdKey, contentId).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.SECONDS)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag(TAG)
                .build()
            WorkManager.getInstance(App.getInstance().applicationContext)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, workInfo)
        }

    }

    /**
     * Posted on EventBus when a gallery is finished (the job's OnGalleryUploaded, passed on).
     */
    class OnGalleryUploaded(val albumId: Int, val userId: Int)

    /**
     * Passes the job's gallery event on as the worker's. Registered once, by the first run, so
     * each event is passed on once however many workers wait for the job's lock.
     */
    object GalleryUploadedRelay {
        @Subscribe
        fun onGalleryUploaded(event: ContentUploadJob.OnGalleryUploaded) {
            EventBus.getDefault().post(OnGalleryUploaded(event.albumId, event.userId))
        }
    }

    private fun createNotification(): Notification {
        // The Cancel action stops this work by id.
        val pendingIntent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        val channelId = "content_upload_channel"
        val channel = NotificationChannel(
            channelId,
            "Content Upload Notifications",
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        return NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle("Uploading Content")
            .setTicker("Uploading Content")
            .setSmallIcon(R.drawable.notif_zentabex)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_delete, "Cancel", pendingIntent)
            .build()
    }

    /**
     * WorkManager asks for this notification when expedited work has to run as a foreground
     * service on older Android versions.
     */
    override fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(NOTIFICATION_ID, createNotification())
    }

    override fun doWork(): Result {
        val contentId = if (inputData.keyValueMap.containsKey(contentIdKey)) inputData.getLong(contentIdKey, 0) else null
        synchronized(GalleryUploadedRelay) {
            if (!EventBus.getDefault().isRegistered(GalleryUploadedRelay)) EventBus.getDefault().register(GalleryUploadedRelay)
        }
        return if (ContentUploadJob().upload(applicationContext, contentId)) Result.success() else Result.retry()
    }
}
