/*
 * Shows a looping, muted clip in a collage cell on a shared SingletonExoPlayer, with a still
 * preview and a play icon stacked over the player. setItem loads the preview and builds a looping
 * media source fetched through an OkHttp client with a disk cache, and setPlayer hands in the
 * player; isReady is true only once both have run. play claims the player, binds it to the
 * PlayerView and registers this view as listener and detach listener, while pause,
 * onDetachRequested and window detach undo that binding. Player callbacks hide the preview once
 * playback can show frames, and an error brings back the preview and the play icon.
 */
package lv.zentabex.app.misc.collage.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.items.CollageGifItem
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.media.SingletonExoPlayer
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.matchParent
import timber.log.Timber

class CollageGifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), CollagePlayableView {

    private var playerView: PlayerView

    private var previewView: CollageImageView

    private var playButton: ImageView

    /**
     * Set true by play and false by pause and window detach; pause reads it to decide whether the
     * shared player must be stopped.
     */
    var _isPlaying: Boolean = false

    override fun isPlaying() = _isPlaying

    /**
     * True only after both setItem and setPlayer have supplied non-null values.
     */
    override fun isReady() = mediaSource != null && exoPlayer != null

    var exoPlayer: SingletonExoPlayer? = null

    override fun setPlayer(player: SingletonExoPlayer?) {
        exoPlayer = player
    }

    var mediaSource: MediaSource? = null

    init {
        // Children are added in this order, so the preview and then the play icon draw over the
        // player; the controller is off and the video is stretched to fill the cell.
        playerView = ankoView({ ctx -> ctx.layoutInflater.inflate(R.layout.simple_exo_player_with_texture_view, this, false) as PlayerView }, 0) {
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }

        previewView = ankoView({ CollageImageView(it) }, 0) {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        }

        playButton = imageView {
            layoutParams = FrameLayout.LayoutParams(dip(54), dip(54), Gravity.CENTER)
            setImageSvgResource(R.drawable.player_controls_play)
        }
    }

    /**
     * Only the ready state acts here, uncovering the video; other states leave the preview as it
     * is.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when(playbackState) {
            Player.STATE_READY -> {
                previewView.visibility = View.GONE
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if(!isLoading) {
            previewView.visibility = View.GONE
        }
    }

    /**
     * Restores the preview and play icon, then logs only renderer errors caused by decoder setup,
     * picking the message by whether a decoder name is known, the device query failed or a secure
     * decoder was needed.
     */
    override fun onPlayerError(e: ExoPlaybackException?) {
        previewView.visibility = View.VISIBLE
        playButton.visibility = View.VISIBLE
        if (e != null) {
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                val cause = e.rendererException
                if (cause is MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    if (cause.decoderName == null) {
                        if (cause.cause is MediaCodecUtil.DecoderQueryException) {
                            Timber.e(e, "Unable to query device decoders")
                        } else if (cause.secureDecoderRequired) {
                            Timber.e(e, "This device does not provide a secure decoder for %s", cause.mimeType)
                        } else {
                            Timber.e(e, "This device does not provide a decoder for %s", cause.mimeType)
                        }
                    } else {
                        Timber.e(e, "Unable to instantiate decoder %s", cause.decoderName)
                    }
                }
            }
        }
    }

    /**
     * Unhooks the view from the player before stopping, and stops the shared player only when this
     * view had started it.
     */
    override fun pause() {
        playerView.player = null
        exoPlayer?.removeListener(this)
        exoPlayer?.removeDetachListener(this)
        if (_isPlaying) {
            exoPlayer?.stop()
            exoPlayer?.playWhenReady = false
        }
        previewView.visibility = View.VISIBLE
        playButton.visibility = View.VISIBLE
        _isPlaying = false
    }

    override fun play(seekTo: Long) {
        // The player's detach request goes out before this view registers its own detach listener;
        // the player is then bound, muted with volume 0 and stopped before this view's looping
        // source is prepared and sought to seekTo milliseconds.
        exoPlayer?.requestDetach()
        playButton.visibility = View.GONE
        playerView.player = exoPlayer
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 0f
        exoPlayer?.stop()

        exoPlayer?.addListener(this)
        exoPlayer?.addDetachListener(this)
        exoPlayer?.prepare(mediaSource)
        exoPlayer?.seekTo(seekTo)
        _isPlaying = true
    }

    /**
     * Throws IOException when the cache directory under filesDir is missing and cannot be created.
     */
    fun setItem(item: CollageGifItem, isLarge: Boolean) {
        previewView.setItem(item, isLarge)
        val okHttpClient = App.getInstance().component.getOkHttpClient()
        val cacheType = CacheType.VIDEO
        val cacheDir = File(App.getInstance().filesDir.absolutePath + "/" + cacheType.path)
        if (!cacheDir.exists() && !cacheDir.mkdir()) {
            throw IOException("Couldn't make ${cacheType.path} directory at ${App.getInstance().filesDir.absolutePath}")
        }
        val client = okHttpClient.newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(CollageVideoView.videoCache ?: Cache(cacheDir, 50L * 1024 * 1024).also { CollageVideoView.videoCache = it })
                .build()
        val dataSourceFactory = OkHttpDataSourceFactory(client, Util.getUserAgent(context, "CollageApp"), null)
        val extractorFactory = DefaultExtractorsFactory()
        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory)
                .setExtractorsFactory(extractorFactory)
                .createMediaSource(item.gif)
        // LoopingMediaSource repeats the clip without end, giving GIF-like playback.
        mediaSource = LoopingMediaSource(videoSource)
    }

    override fun onDetachRequested() {
        pause()
    }

    /**
     * Unbinds the player and listeners and resets the flag, but leaves the preview and play icon
     * visibility unchanged.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerView.player = null
        exoPlayer?.removeListener(this)
        exoPlayer?.removeDetachListener(this)
        _isPlaying = false
    }
}
