/*
 * Shows a Giphy item as a thumbnail that becomes a muted, looping video when its play button is
 * tapped. setItem stores the item and loads the thumbnail with Glide; play() builds a cached
 * OkHttp media source and hands it to the shared SingletonExoPlayer, whose callbacks then swap the
 * thumbnail, spinner and play button. resetPlayer, pause and onDetachedFromWindow unhook the view
 * from the player again. onMeasure derives the height from the item's w and h.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import lv.zentabex.api.giphy.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.extensions.imageDrawable
import lv.zentabex.app.utils.media.SingletonExoPlayer
import lv.zentabex.app.views.boundedWidth
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.progressBar
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class GiphyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : ExtraView<Item>(context, attrs, defStyle),
        Player.EventListener,
        SingletonExoPlayer.OnDetachListener {

    private lateinit var exoPlayerView: PlayerView
    private lateinit var imageView: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var playButton: ImageView

    companion object {
        // One disk cache for the video directory, shared by every play() call.
        private var videoCache: Cache? = null
    }

    /**
     * Shared player assigned from outside; while null, play() only swaps the overlays and every
     * player call is skipped.
     */
    var exoPlayer: SingletonExoPlayer? = null
    var giphy: Item? = null
    /**
     * Set by play() and cleared by resetPlayer and onDetachedFromWindow; nothing in this class
     * reads it.
     */
    var isPlaying = false

    init {
        // Starts 1 dip high; onMeasure replaces the height once an item with w and h is set.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(1))
        // Children are built here, so ExtraView.prepareViews later finds a child and does not
        // build them again.
        createAllViews()
    }

    override fun setItem(item: Item) {
        this.giphy = item
        imageView.setImageBitmap(null)
        // onMeasure reads the new item's w and h, so the view must be measured again.
        requestLayout()
        imageView.visibility = VISIBLE
        progressBar.visibility = GONE
        playButton.visibility = VISIBLE
        loadThumbnail()
    }

    private fun loadThumbnail() {
        giphy?.let {
            val thumbnailRequest = Glide.with(context).load(it.image).centerCrop()
            thumbnailRequest.into(imageView)
        }
    }

    private fun resetPlayer() {
        // Unhooks the surface first, then stops the player and drops both listeners, so later
        // player events no longer reach this view.
        exoPlayerView.player = null
        exoPlayer?.stop()
        exoPlayer?.removeListener(this)
        exoPlayer?.removeDetachListener(this)
        exoPlayer?.playWhenReady = false
        imageView.visibility = VISIBLE
        progressBar.visibility = GONE
        playButton.visibility = VISIBLE
        isPlaying = false
    }

    override fun createAllViews() {
        // Children stack in order: video surface at the bottom, thumbnail over it, then the
        // centered spinner and play button on top.
        frameLayout {
            val playerView = context.layoutInflater.inflate(R.layout.simple_exo_player_with_texture_view, this@frameLayout, false) as PlayerView
            playerView.apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                useController = false
                // Keeps the given width and lets the video's aspect ratio set the height;
                // useController false hides the built-in controls.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                this@frameLayout.addView(this)
            }
            exoPlayerView = playerView

            imageView {
                imageView = this
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            progressBar = progressBar {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                indeterminateTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.accent, null))
                indeterminateTintMode = PorterDuff.Mode.SRC_IN
                visibility = GONE
            }

            playButton = imageView {
                layoutParams = FrameLayout.LayoutParams(context.dip(56), context.dip(56), Gravity.CENTER)
                imageDrawable = VectorDrawableCompat.create(resources, R.drawable.player_controls_play, null)
                setOnClickListener {
                    play()
                }
            }
        }
    }

    // ExoPlayer methods

    override fun onDetachRequested() {
        // Lets the shared player take this view off the surface and restore the thumbnail and play
        // button.
        resetPlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only unhooks this view; unlike resetPlayer it neither stops the player nor touches the
        // overlays.
        exoPlayerView.player = null
        exoPlayer?.removeListener(this)
        exoPlayer?.removeDetachListener(this)
        isPlaying = false
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Once loading stops, the thumbnail is hidden, revealing the video surface below it.
        if (!isLoading) {
            imageView.visibility = GONE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val g = giphy
        val w = g?.w
        val h = g?.h
        if (w != null && h != null) {
            // Height follows the item's aspect ratio at the clamped width: with a 1080 px spec,
            // boundedWidth 804 px, w 480 and h 270, height is 804 * 270 / 480 = 452 px.
            val width = Math.min(MeasureSpec.getSize(widthMeasureSpec), boundedWidth)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)

            // The width spec's mode is reused for the height, so an EXACTLY width gives an EXACTLY
            // height.
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(width * h.toInt() / w.toInt(), widthMode)

            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }

    /**
     * Any error restores the thumbnail and play button; only renderer errors from decoder setup
     * are logged, split by their cause.
     */
    override fun onPlayerError(e: ExoPlaybackException?) {
        progressBar.visibility = GONE
        imageView.visibility = VISIBLE
        playButton.visibility = VISIBLE
        if (e != null && e.type == ExoPlaybackException.TYPE_RENDERER) {
            val cause = e.rendererException
            if (cause is MediaCodecRenderer.DecoderInitializationException) {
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

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Buffering shows the spinner; ready hides it and the thumbnail so frames appear. Other
        // states change nothing.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                progressBar.visibility = VISIBLE
            }
            Player.STATE_READY -> {
                progressBar.visibility = GONE
                imageView.visibility = GONE
            }
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
    }

    // Player methods

    fun pause() {
        // Stops and unhooks the player, then loads the thumbnail again for the current item.
        resetPlayer()
        loadThumbnail()
    }

    fun play() {

        val okHttpClient: OkHttpClient = App.getInstance().component.getOkHttpClient()

        val cacheType = CacheType.VIDEO
        val dir = App.getInstance()
        val cacheDirectory = File(dir.filesDir.absolutePath + "/" + cacheType.path)
        // Fails with IOException when the directory is missing and cannot be created; mkdir makes
        // only the last level.
        if (!(cacheDirectory.exists() || cacheDirectory.mkdir())) throw IOException("Couldn't make " + cacheType.path + " directory at " + dir.filesDir.absolutePath)
        val client = okHttpClient
                .newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(videoCache ?: Cache(cacheDirectory, 50L shl 20).also { videoCache = it })
                .build()

        val mediaDataSourceFactory = OkHttpDataSourceFactory(client, Util.getUserAgent(context, "Zentabex"), null)
        val extractorsFactory = DefaultExtractorsFactory()

        // The video comes from the item's mp4 address and is fetched through the derived client,
        // so its cache applies.
        val videoUri = Uri.parse(giphy?.mp4)
        val videoSource = ExtractorMediaSource.Factory(mediaDataSourceFactory).setExtractorsFactory(extractorsFactory).createMediaSource(videoUri)

        // Issued before this view attaches the surface and adds itself as detach listener further
        // down.
        exoPlayer?.requestDetach()

        progressBar.visibility = VISIBLE
        playButton.visibility = GONE

        exoPlayerView.player = exoPlayer

        // Plays muted; stop() drops whatever the shared player had before prepare loads the new
        // source, and REPEAT_MODE_ALL loops the clip.
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 0f
        exoPlayer?.stop()
        // Listeners are added before prepare so the buffering and ready callbacks reach this view.
        exoPlayer?.addListener(this)
        exoPlayer?.addDetachListener(this)
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer?.prepare(videoSource)

        isPlaying = true
    }
}

/**
 * Anko builder so layout DSL code can declare giphyView { } with the parent's context.
 */
inline fun ViewManager.giphyView(theme: Int = 0, init: GiphyView.() -> Unit) = ankoView({ GiphyView(it) }, theme, init)
