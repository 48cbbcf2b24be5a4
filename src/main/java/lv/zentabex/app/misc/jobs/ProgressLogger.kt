/*
 * Logs video conversion progress at debug level and leaves the cancellation signal unused.
 */
package lv.zentabex.app.misc.jobs

import android.os.CancellationSignal
import lv.zentabex.app.utils.video.VideoResolutionChanger
import timber.log.Timber

internal object ProgressLogger : VideoResolutionChanger.ChangeListener {
    override fun onProgress(progress: Float, canceller: CancellationSignal) {
        Timber.d("onProgress %s", progress)
    }
}
