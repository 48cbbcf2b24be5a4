/*
 * A collage tile that shows a still image over a video surface and, when asked, plays the item's
 * video through a SingletonExoPlayer handed in by setPlayer. setItem builds a MediaSource over an
 * OkHttp client with a disk cache shared by all instances. play binds the player to the
 * PlayerView, registers this view as player listener and detach listener, prepares the source
 * muted and seeks; pause and onDetachedFromWindow undo that binding. Player callbacks hide the
 * still image once loading stops or playback is ready, fade in a replay overlay at the end, and
 * restore the image and play button on errors. isReady is true only after both setPlayer and
 * setItem have run, and statistics gets the video id only if setPlayer ran before setItem.
 */
package lv.zentabex.app.misc.collage.views

import android.animation.Animator
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.VideoStatistics
import lv.zentabex.app.misc.collage.items.CollageVideoItem
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.extensions.setLeftDrawableResource
import lv.zentabex.app.utils.media.SingletonExoPlayer
import okhttp3.Cache
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageButton
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk19.listeners.onClick
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import timber.log.Timber

/**
 * Acts as the player's listener and detach listener, so every callback below arrives only between
 * play and pause or detach.
 */
class CollageVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), CollagePlayableView {

    private val playerView: PlayerView
    private val muteButton: ImageView
    /**
     * Declared lateinit var rather than val so the replay click handler, built inside this
     * overlay's own initializer, can refer to it.
     */
    private lateinit var watchAgain: FrameLayout
    private val playButton: ImageView
    private val collageImage: CollageImageView

    /**
     * Built by setItem; stays null until then, which makes isReady false.
     */
    var mediaSource: MediaSource? = null
    var exoPlayer: SingletonExoPlayer? = null
    /**
     * Replaced by setPlayer each time a non-null player arrives.
     */
    var statistics: VideoStatistics? = null
    /**
     * Backing flag for isPlaying; set only by play and cleared by pause and onDetachedFromWindow.
     */
    var _isPlaying = false

    /**
     * Children are added in drawing order, so the still image covers the player surface and
     * overlay, and the play button sits on top of everything.
     */
    init {
        playerView = ankoView({ ctx ->
            (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.simple_exo_player_with_texture_view, this, false) as PlayerView
        }, 0) {
            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            useController = false
            // Stretches the video to fill the tile, ignoring its aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }

        muteButton = imageButton {
            layoutParams = FrameLayout.LayoutParams(dip(40), dip(40), Gravity.BOTTOM or Gravity.END).apply {
                margin = dip(8)
            }
            backgroundResource = R.drawable.toggle_sound_background
            imageResource = R.drawable.vide_mute_on
            onClick {
                // Taps do nothing unless this view is playing, since the player may be bound to
                // another view.
                if (_isPlaying) {
                    exoPlayer?.let { player ->
                        if (player.volume > 0F) {
                            val audioManager = App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            audioManager.abandonAudioFocus(null)
                            player.volume = 0F
                            imageResource = R.drawable.vide_mute_on
                        } else {
                            val audioManager = App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                            player.volume = 1F
                            imageResource = R.drawable.vide_mute_off
                        }
                    }
                }
            }
        }

        watchAgain = frameLayout {
            visibility = View.GONE
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            backgroundColorResource = R.color.black
            ankoView({ AppCompatTextView(it) }, 0) {
                textResource = R.string.video_watch_again
                textAppearance = R.style.TextAppearance_Zentabex_Body2
                textSize = 16F
                textColorResource = R.color.white
                setLeftDrawableResource(R.drawable.video_replay)
                padding = dip(20)
                gravity = Gravity.CENTER_VERTICAL
                onClick {
                    // Fades the overlay out and only then hides it, seeks to the start and
                    // restarts statistics; playWhenReady is still true from play, so seeking back
                    // restarts playback.
                    watchAgain.animate().apply {
                        alpha(0f)
                        setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {
                            }

                            override fun onAnimationEnd(animator: Animator) {
                                watchAgain.visibility = View.GONE
                                exoPlayer?.seekTo(0)
                                statistics?.start()
                            }

                            override fun onAnimationCancel(animator: Animator) {
                            }

                            override fun onAnimationRepeat(animator: Animator) {
                            }
                        })
                    }
                }
            }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }

        // Added after the player view so it hides the surface until loading finishes or the player
        // becomes ready.
        collageImage = ankoView({ CollageImageView(it) }, 0) {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        }

        playButton = imageView {
            layoutParams = FrameLayout.LayoutParams(dip(54), dip(54), Gravity.CENTER)
            setImageSvgResource(R.drawable.player_controls_play)
        }
    }

    override fun isPlaying() = _isPlaying

    override fun pause() {

        // Listeners are removed before the player is stopped, so the state changes caused by stop
        // are not delivered to this view.
        playerView.player = null
        exoPlayer?.removeListener(this)
        exoPlayer?.removeDetachListener(this)
        // The player is stopped and audio focus released only if this view was playing; otherwise
        // the player is left untouched.
        if (_isPlaying) {
            (App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
            exoPlayer?.stop()
            exoPlayer?.playWhenReady = false
        }
        collageImage.visibility = View.VISIBLE
        playButton.visibility = View.VISIBLE
        statistics?.stop()
        _isPlaying = false
    }

    override fun play(seekTime: Long) {
        // Every play starts muted, so the icon is reset to match the zero volume set below.
        muteButton.setImageResource(R.drawable.vide_mute_on)
        // onDetachRequested here calls pause, so the request is made before this view registers as
        // a detach listener, letting the previous holder release the player without this view
        // pausing itself.
        exoPlayer?.requestDetach()
        playButton.visibility = View.GONE
        playerView.player = exoPlayer
        exoPlayer?.playWhenReady = true
        (App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
        exoPlayer?.volume = 0F
        // Stopping first drops whatever source the player held before this one is prepared.
        exoPlayer?.stop()
        exoPlayer?.addListener(this)
        exoPlayer?.addDetachListener(this)
        exoPlayer?.prepare(mediaSource)
        // Seeks to seekTime milliseconds, letting a tile resume where it left off; 0 starts from
        // the beginning.
        exoPlayer?.seekTo(seekTime)
        statistics?.start()
        _isPlaying = true
    }

    override fun isReady(): Boolean {
        return mediaSource != null && exoPlayer != null
    }

    /**
     * Throws IOException when the video cache directory cannot be created.
     */
    fun setItem(item: CollageVideoItem, isLarge: Boolean) {
        collageImage.setItem(item, isLarge)
        val okHttpClient = App.getInstance().component.getOkHttpClient()
        val cacheType = CacheType.VIDEO
        val rootDir = App.getInstance().filesDir
        val subDir = cacheType.path
        val cacheDir = File(rootDir.absolutePath + "/" + subDir)
        // mkdir creates only the last level, which is enough because filesDir already exists.
        if (!cacheDir.exists() && !cacheDir.mkdir()) {
            throw IOException("Couldn't make $subDir directory at ${rootDir.absolutePath}")
        }
        // newBuilder copies the app's client configuration, then raises both timeouts to 60
        // seconds for video.
        val client = okHttpClient.newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(videoCache ?: Cache(cacheDir, 50L * 1024 * 1024).also { videoCache = it })
                .build()
        val dataSourceFactory = OkHttpDataSourceFactory(client, Util.getUserAgent(context, "SocialApp"), null)
        val extractorsFactory = DefaultExtractorsFactory()
        mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                .setExtractorsFactory(extractorsFactory)
                .createMediaSource(item.video)
        // Has no effect if setPlayer has not yet created statistics.
        statistics?.videoId = item.id
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Once buffering stops, the first frames are assumed available, so the still image is
        // hidden.
        if (!isLoading) {
            collageImage.visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // At the end the overlay fades in from alpha 0 to 1 and statistics stop; playback
            // resumes only through the replay click.
            Player.STATE_ENDED -> {
                watchAgain.visibility = View.VISIBLE
                watchAgain.alpha = 0f
                watchAgain.animate().apply {
                    alpha(1F)
                    // Clears the listener left by the replay fade-out, otherwise its
                    // onAnimationEnd would also run at the end of this fade-in, hiding the overlay
                    // and seeking to zero.
                    setListener(null)
                }
                statistics?.stop()
            }
            Player.STATE_READY -> {
                collageImage.visibility = View.GONE
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Any error brings back the still image and play button; only renderer errors caused by
     * decoder initialization are logged.
     */
    override fun onPlayerError(error: ExoPlaybackException?) {
        collageImage.visibility = View.VISIBLE
        playButton.visibility = View.VISIBLE
        if (error != null && error.type == ExoPlaybackException.TYPE_RENDERER) {
            val cause = error.rendererException
            if (cause is MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                val decoderInitializationException = cause
                // A null decoder name means no decoder was chosen: either the query for decoders
                // failed, or no (secure) decoder exists for the MIME type; a non-null name means a
                // chosen decoder failed to start.
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.cause is MediaCodecUtil.DecoderQueryException) {
                        Timber.e(error, "Unable to query device decoders")
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        Timber.e(error, "This device does not provide a secure decoder for %s", decoderInitializationException.mimeType)
                    } else {
                        Timber.e(error, "This device does not provide a decoder for %s", decoderInitializationException.mimeType)
                    }
                } else {
                    Timber.e(error, "Unable to instantiate decoder %s", decoderInitializationException.decoderName)
                }
            }
        }
    }

    override fun onDetachRequested() {
        // Another view is taking the player, so this one resets to its idle look through pause.
        pause()
    }

    /**
     * Same teardown as pause, except the still image and play button are not restored and
     * statistics stop before the playing check.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerView.player = null
        exoPlayer?.removeListener(this)
        exoPlayer?.removeDetachListener(this)
        statistics?.stop()
        if (_isPlaying) {
            _isPlaying = false
            (App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
            exoPlayer?.stop()
            exoPlayer?.playWhenReady = false
        }
    }

    override fun setPlayer(player: SingletonExoPlayer?) {
        this.exoPlayer = player
        // Stops the old statistics; when player is null the old stopped object is kept, otherwise
        // it is replaced by one bound to the new player, which gets a video id only from a later
        // setItem.
        statistics?.stop()
        if (player != null) {
            statistics = VideoStatistics(player)
        }
    }

    /**
     * Companion state lives once per process, so the first setItem creates the cache and all later
     * views reuse it.
     */
    companion object {
        // One disk cache shared by all video and GIF views, since they use the same directory.
        var videoCache: Cache? = null
    }
}
