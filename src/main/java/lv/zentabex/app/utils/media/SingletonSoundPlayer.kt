/*
 * Holds at most one MediaPlayer, together with the uri it plays, the listener to notify and
 * whether it is prepared. play resumes the current player for the same uri. Otherwise it releases
 * that player and prepares a new one asynchronously, which starts in onPrepared unless pause has
 * cleared playWhenPrepared in the meantime. While a sound plays, a runnable on the main looper
 * reports progress every 100 ms and reposts itself until playback stops. Completion, errors, stop
 * and cleanResources each end in release, which drops the player, uri and listener together.
 */
package lv.zentabex.app.utils.media

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import lv.zentabex.app.sections.conversations.conversation.items.VoiceMessageItem
import timber.log.Timber

/**
 * One player for every sound in the app (voice messages, sound links): starting a sound stops the
 * one playing before it, whose listener then gets onPause.
 */
class SingletonSoundPlayer(context: Context) {

    private val context = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())

    private var player: MediaPlayer? = null
    private var uri: Uri? = null
    private var listener: PlayerListener? = null
    private var prepared = false
    private var playWhenPrepared = false

    /**
     * Called on the main thread.
     */
    interface PlayerListener {
        /**
         * Progress is in percent of the sound's duration, reported while it plays.
         */
        fun onPlaying(progress: Int)

        fun onPause()

        fun onError()
    }

    private val progressUpdate = object : Runnable {
        override fun run() {
            val player = player ?: return
            if (player.isPlaying) {
                val duration = player.duration
                // The position is widened to Long before multiplying, so long sounds can't
                // overflow. 4500 of 9000 ms gives 50, and an unknown duration gives 0.
                val progress = if (duration > 0) (player.currentPosition.toLong() * 100 / duration).toInt() else 0
                listener?.onPlaying(progress)
                handler.postDelayed(this, PROGRESS_INTERVAL_MS)
            }
        }
    }

    fun isPlaying(uri: Uri): Boolean {
        return uri == this.uri && player?.isPlaying == true
    }

    /**
     * A paused sound of the same uri resumes where it stopped; any other sound starts anew.
     */
    fun play(item: VoiceMessageItem, listener: PlayerListener) {
        val current = player
        if (current != null && item.uri == uri) {
            this.listener = listener
            // The player is still preparing, so re-arming the start undoes a pause that came
            // before onPrepared.
            if (!prepared) {
                playWhenPrepared = true
                return
            }
            current.start()
            // pause removed the progress loop, so it is posted again.
            handler.post(progressUpdate)
            return
        }

        cleanResources()
        this.uri = item.uri
        this.listener = listener

        val player = MediaPlayer()
        this.player = player
        prepared = false
        playWhenPrepared = true
        player.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build())
        player.setOnPreparedListener {
            prepared = true
            if (playWhenPrepared) {
                it.start()
                handler.post(progressUpdate)
            }
        }
        player.setOnCompletionListener {
            handler.removeCallbacks(progressUpdate)
            this.listener?.onPlaying(100)
            this.listener?.onPause()
            release()
        }
        player.setOnErrorListener { _, what, extra ->
            Timber.d("Couldn't play $uri: $what $extra")
            // release clears the field, so the listener is kept here to be told afterwards.
            val failed = this.listener
            release()
            failed?.onError()
            // Returning true marks the error as handled, so MediaPlayer won't also call the
            // completion listener.
            true
        }
        try {
            player.setDataSource(context, item.uri)
            player.prepareAsync()
        } catch (e: Exception) {
            Timber.d(e)
            release()
            // The parameter is used because release has already cleared the field.
            listener.onError()
        }
    }

    fun pause() {
        handler.removeCallbacks(progressUpdate)
        playWhenPrepared = false
        val player = player ?: return
        if (player.isPlaying) player.pause()
        listener?.onPause()
    }

    fun stop() {
        cleanResources()
    }

    /**
     * Stops whatever plays and frees the player; its listener gets onPause.
     */
    fun cleanResources() {
        val stopped = listener
        val hadPlayer = player != null
        release()
        // Only the listener of an existing player gets onPause, so stopping while idle notifies no
        // one.
        if (hadPlayer) stopped?.onPause()
    }

    private fun release() {
        handler.removeCallbacks(progressUpdate)
        player?.release()
        player = null
        uri = null
        listener = null
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 100L
    }
}
