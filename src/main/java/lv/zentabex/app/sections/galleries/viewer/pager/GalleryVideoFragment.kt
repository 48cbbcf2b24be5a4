/*
 * Shows one gallery page for a video, a looping clip flagged as gif, or an embedded link: a
 * preview image with a play button, over a player area that is shown once playback starts.
 * onCreate builds the media source from the "uri" argument through an OkHttp client with a disk
 * cache kept in the companion object, and wraps it in a loop for gifs. onCreateView lays out the
 * views and sizes the player area from the image's aspect ratio. Playback uses a player taken from
 * the hosting activity: startPlayback calls requestDetach, then registers this page as player and
 * detach listener and prepares the source, and pause undoes this, also when onDetachRequested
 * fires. Player callbacks switch the spinner, preview, controller and watch-again overlay, and
 * VideoStatistics is started and stopped around viewing. Visibility hints, pause and resume, and
 * saved state decide when playback starts on its own, stops, or resumes at a stored position.
 */
package lv.zentabex.app.sections.galleries.viewer.pager

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.google.common.primitives.Ints
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.VideoStatistics
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem
import lv.zentabex.app.sections.galleries.events.ControllerVisibilityEvent
import lv.zentabex.app.sections.galleries.viewer.SingletonExoPlayerListener
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.extensions.setLeftDrawableResource
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.media.SingletonExoPlayer
import lv.zentabex.app.utils.url.LinkProcessor
import okhttp3.Cache
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import timber.log.Timber

class GalleryVideoFragment : Fragment(), Player.EventListener,
    SingletonExoPlayer.OnDetachListener {

    private lateinit var imageView: ImageView
    private lateinit var playButton: ImageView
    private lateinit var videoLayout: FrameLayout
    private lateinit var exoPlayerView: PlayerView
    private lateinit var watchAgain: ViewGroup
    private lateinit var progressBar: ProgressBar

    /**
     * Used only for the 500 ms delayed autoplay clicks; onDestroyView clears every pending
     * callback so a queued click cannot reach a destroyed view.
     */
    private val handler = Handler()
    /**
     * Set from the host in onAttach and cleared in onDetach; onViewCreated dereferences it with
     * !!, so the host must implement SingletonExoPlayerListener.
     */
    private var playerListener: SingletonExoPlayerListener? = null
    private lateinit var player: SingletonExoPlayer
    /**
     * Assigned only in onCreate when a "uri" argument exists; startPlayback is reached only
     * through the play button's "uri" branch or through onResume after such a playback.
     */
    private lateinit var mediaSource: MediaSource
    private lateinit var statistics: VideoStatistics
    /**
     * playing is true from startPlayback until pause; wasPlaying and savedPosition carry the
     * position from onPause to onResume and into the saved state.
     */
    private var playing = false
    private var wasPlaying = false
    private var savedPosition = 0L

    init {
        CrashlyticsHelper.setNavLevel("GalleryVideoFragment")
    }

    /**
     * Both flags default to false when absent, so a page autoplays only if it is a gif or was
     * built with "play" set.
     */
    private fun shouldAutoPlay(): Boolean {
        return arguments!!.getBoolean("gif", false) || arguments!!.getBoolean("play")
    }

    /**
     * With a saved "was playing" flag the play button is clicked at once and the player seeks to
     * the stored position, skipping the preview. Otherwise the preview loads, and autoplay is
     * queued 500 ms later only for pages with a "uri" whose parent and own visibility hints are
     * true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get cached exo player from activity
        player = playerListener!!.getExoPlayer()

        // The statistics object reads the shared player; a missing "id" argument gives 0.
        statistics = VideoStatistics(player)
        statistics.videoId = arguments!!.getInt("id")

        if (savedInstanceState != null && savedInstanceState.getBoolean(WAS_PLAYING, false)) {
            playButton.callOnClick()
            val position = savedInstanceState.getLong(POSITION, 0L)
            player.seekTo(position)
        } else {
            // Load image first
            loadPreviewImage()

            if (arguments!!.containsKey("uri")) {
                val parentFragment = parentFragment
                if (parentFragment != null && !parentFragment.userVisibleHint) {
                    // If the parent fragment is not visible, don't autoplay
                    return
                }

                if (userVisibleHint && shouldAutoPlay()) {
                    handler.postDelayed({ clickPlayButtonDelayed(this) }, 500)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Despite its name this is the player area's height: image height times screen width over
        // image width, capped at the screen height. A 1920x1080 image on a 1080-wide screen gives
        // 1080*1080/1920 = 607.5, truncated to 607. A width of 0 makes the float division
        // infinite, which converts to Int.MAX_VALUE and is capped at the screen height.
        val finalWidth = Math.min(
            resources.displayMetrics.heightPixels,
            ((arguments!!.getInt("height") * resources.displayMetrics.widthPixels).toFloat() / arguments!!.getInt(
                "width"
            )).toInt()
        )

        // Children of the root FrameLayout draw in order, so the preview image covers the player
        // area, the play button sits above it, and the spinner, visible from the start, is on top.
        return requireContext().UI {
            frameLayout {
                videoLayout = frameLayout {
                    visibility = View.GONE

                    exoPlayerView = ankoView({ PlayerView(it) }, theme = 0) {
                    }.lparams(matchParent, matchParent)

                    // For gifs the controller's time row is hidden but keeps its space; if the
                    // controller layout has no such id, nothing changes.
                    if (arguments!!.getBoolean("gif", false)) {
                        exoPlayerView.findViewById<View>(R.id.time_layout)?.visibility =
                            View.INVISIBLE
                    }

                    // Full-size black overlay above the player, hidden until playback ends.
                    watchAgain = frameLayout {
                        visibility = View.GONE
                        backgroundColorResource = R.color.black

                        ankoView({ AppCompatTextView(it) }, theme = 0) {
                            textResource = R.string.video_watch_again
                            textAppearance = R.style.TextAppearance_Zentabex_Body2
                            textSize = 16f
                            textColorResource = R.color.white
                            setLeftDrawableResource(R.drawable.video_replay)
                            dip(20).let { padding ->
                                setPadding(padding, padding, padding, padding)
                            }
                            gravity = Gravity.CENTER_VERTICAL
                            setOnClickListener(::onWatchAgainClick)
                        }.lparams(gravity = Gravity.CENTER)
                    }.lparams(matchParent, matchParent)

                }.lparams(matchParent, finalWidth, Gravity.CENTER)

                imageView = imageView {
                }.lparams(matchParent, matchParent)

                playButton = imageView {
                    visibility = View.GONE
                    setImageSvgResource(R.drawable.player_controls_play)

                    setOnClickListener { onPlayButtonClick(this, it) }
                }.lparams(dip(56), dip(56), Gravity.CENTER)

                progressBar = progressBar {
                    indeterminateTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )
                    indeterminateTintMode = PorterDuff.Mode.SRC_IN
                }.lparams(dip(40), dip(40), Gravity.CENTER)
            }
        }.view
    }

    /**
     * The overlay is hidden only after the fade-out finishes; then the player rewinds to 0 and a
     * new statistics interval starts, so replay happens only once the overlay is gone.
     */
    private fun onWatchAgainClick(view: View) {
        watchAgain.animate()
            .alpha(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    watchAgain.visibility = View.GONE
                    player.seekTo(0)
                    statistics.start()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }
            })
    }

    /**
     * The imageView parameter is the clicked play button and shadows the field. Pages with "uri"
     * reveal the player and start playback, with audio focus, full volume and statistics for
     * videos but muted and without statistics for gifs. Pages with only "embed" hand the link to
     * LinkProcessor, and pages with neither do nothing.
     */
    private fun onPlayButtonClick(imageView: ImageView, view: View) {
        if (arguments!!.containsKey("uri")) {
            playButton.visibility = View.GONE
            videoLayout.visibility = View.VISIBLE

            if (!arguments!!.getBoolean("gif", false)) {
                // Request audio focus so that other apps lower your volume
                val audioManager =
                    imageView.context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // A null listener means focus changes are not observed here; onDestroy abandons
                // focus with the same null listener.
                audioManager.requestAudioFocus(
                    null,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
                player.volume = 1f
                statistics.start()
            } else {
                player.volume = 0f
            }

            startPlayback()
        } else if (arguments!!.containsKey("embed")) {
            LinkProcessor.process(activity, arguments!!.getString("embed"))
        }
    }

    /**
     * Same as clickPlayButtonOnVisible: the fragment is passed in, and the click runs the play
     * button's listener as if tapped.
     */
    private fun clickPlayButtonDelayed(fragment: GalleryVideoFragment) {
        fragment.playButton.callOnClick()
    }

    /**
     * requestDetach comes first so the previous user of the shared player can release it before
     * this page takes it. stop() clears whatever was loaded before, and the listeners are added
     * before prepare so the state changes from preparing this source reach this page;
     * playWhenReady is already true, so playback begins once ready.
     */
    private fun startPlayback() {
        player.requestDetach()

        exoPlayerView.player = player
        player.playWhenReady = true
        player.stop()
        player.addListener(this)
        player.addDetachListener(this)
        player.prepare(mediaSource)
        // Keeps the screen awake while playing; pause and the ended state clear it.
        view?.keepScreenOn = true

        exoPlayerView.setControllerVisibilityListener { onControllerVisibilityChanged(it) }

        playing = true
    }

    /**
     * Posts true on the EventBus when the player's controls are shown and false for any other
     * visibility.
     */
    private fun onControllerVisibilityChanged(visibility: Int) {
        EventBus.getDefault().post(ControllerVisibilityEvent(visibility == View.VISIBLE))
    }

    override fun onDetach() {
        super.onDetach()
        // On detach, null the player listener
        playerListener = null
    }

    /**
     * The position is read before pause(), which stops the player, so onResume can seek back to
     * it; nothing is saved if this page was not playing.
     */
    override fun onPause() {
        super.onPause()

        if (playing) {
            wasPlaying = true
            savedPosition = player.currentPosition
            pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val audioManager =
            context!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.abandonAudioFocus(null)
    }

    /**
     * Throws ClassCastException if the host does not implement SingletonExoPlayerListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // On attach, set the activity as the listener
        playerListener = context as SingletonExoPlayerListener
    }

    /**
     * The media source is built once per fragment instance and only for pages with "uri";
     * embed-only pages leave mediaSource uninitialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments!!.containsKey("uri")) {
            // Init video cache data source
            val okHttpClient = App.getInstance().component.getOkHttpClient()
            val cacheType = CacheType.VIDEO
            val app: Context = App.getInstance()
            val path = cacheType.path
            val cacheDir = File(app.filesDir.absolutePath + "/" + path)
            // mkdir creates only the last path level under filesDir; if it fails the IOException
            // propagates out of onCreate.
            if (!cacheDir.exists() && !cacheDir.mkdir()) {
                throw IOException("Couldn't make " + path + " directory at " + app.filesDir.absolutePath)
            }
            // newBuilder keeps the app client's shared setup but adds 60 second timeouts and the
            // video disk cache; the Cache object is created on the first video page and reused by
            // every later page in the process.
            val client = okHttpClient.newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(videoCache ?: Cache(cacheDir, 52428800L).also { videoCache = it }) // 50 MB
                .build()
            // The null argument means no transfer listener is attached to the data sources.
            val dataSourceFactory = OkHttpDataSourceFactory(
                client,
                Util.getUserAgent(context, "ExampleApp"),
                null
            )
            val extractorsFactory = DefaultExtractorsFactory()
            // ExtractorMediaSource plays a single progressive file; DefaultExtractorsFactory picks
            // the container format from the data.
            mediaSource = ExtractorMediaSource
                .Factory(dataSourceFactory)
                .setExtractorsFactory(extractorsFactory)
                .createMediaSource(Uri.parse(arguments!!.getString("uri")))

            if (arguments!!.getBoolean("gif", false)) {
                // With no loop count the clip repeats indefinitely, so a gif page does not reach
                // the ended state with its watch-again overlay.
                mediaSource = LoopingMediaSource(mediaSource)
            }
        }
    }

    /**
     * Example: paused at 12,345 ms, the page restarts playback here, seeks to 12345 and then
     * clears both fields so a later resume does not repeat it.
     */
    override fun onResume() {
        super.onResume()

        if (wasPlaying) {
            startPlayback()
            player.seekTo(savedPosition)
            wasPlaying = false
            savedPosition = 0L
        }
    }

    /**
     * Releases the player from this page's view and drops any pending autoplay click before the
     * views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        pause()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The view, listeners and statistics are released on every call, but the shared player is
     * stopped only if this page was playing, since it may already be in use elsewhere.
     */
    private fun pause() {
        exoPlayerView.player = null
        player.removeListener(this)
        player.removeDetachListener(this)

        if (playing) {
            player.stop()
            player.playWhenReady = false
        }

        statistics.stop()
        exoPlayerView.setControllerVisibilityListener(null)
        view?.keepScreenOn = false

        playing = false
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
        // Ignore
    }

    override fun onSeekProcessed() {
        // Ignore
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        // Ignore
    }

    /**
     * READY hides the spinner and preview and enables the controls. ENDED shows the overlay,
     * fading in from alpha 0. BUFFERING shows the spinner and hides the controls only while the
     * player area is visible and the overlay is not. IDLE changes nothing.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                progressBar.visibility = View.GONE
                imageView.visibility = View.GONE
                exoPlayerView.useController = true
            }
            Player.STATE_ENDED -> {
                view?.keepScreenOn = false
                statistics.stop()
                progressBar.visibility = View.GONE
                watchAgain.visibility = View.VISIBLE
                watchAgain.alpha = 0f
                watchAgain.animate()
                    .alpha(1f)
                    .setListener(null)
            }
            Player.STATE_BUFFERING -> {
                if (videoLayout.visibility == View.VISIBLE) {
                    if (watchAgain.visibility != View.VISIBLE) {
                        progressBar.visibility = View.VISIBLE
                        exoPlayerView.useController = false
                    }
                }
            }
        }
    }

    /**
     * Only decoder initialisation failures are logged, by cause: a null decoderName means no
     * decoder was chosen, because the query failed, a secure decoder was required, or none handles
     * the MIME type. Every error then returns the page to its preview with the play button so the
     * user can try again.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            val cause = error.rendererException
            if (cause is MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                val decoderInitializationException = cause
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.cause is MediaCodecUtil.DecoderQueryException) {
                        Timber.e(error, "Unable to query device decoders")
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        Timber.e(
                            error, "This device does not provide a secure decoder for %s",
                            decoderInitializationException.mimeType
                        )
                    } else {
                        Timber.e(
                            error, "This device does not provide a decoder for %s",
                            decoderInitializationException.mimeType
                        )
                    }
                } else {
                    Timber.e(
                        error, "Unable to instantiate decoder %s",
                        decoderInitializationException.decoderName
                    )
                }
            }
        }

        pause()
        progressBar.visibility = View.GONE
        videoLayout.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        playButton.visibility = View.VISIBLE
    }

    /**
     * When loading stops the preview is hidden, uncovering the player area.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
            imageView.visibility = View.GONE
        }
    }

    /**
     * A position jump such as a seek ends the current statistics interval and begins a new one;
     * gifs collect no statistics.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        if (!arguments!!.getBoolean("gif", false)) {
            statistics.stop()
            statistics.start()
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        // Ignore
    }

    override fun onTimelineChanged(
        timeline: Timeline?,
        manifest: Any?,
        reason: Int
    ) {
        // Ignore
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        // Ignore
    }

    /**
     * Called when another user of the shared player requests it; pause releases it from this page.
     */
    override fun onDetachRequested() {
        pause()
    }

    /**
     * The two fields are set only between onPause and onResume, so they hold real values when
     * state is saved after a pause; onViewCreated reads them back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(WAS_PLAYING, wasPlaying)
        outState.putLong(POSITION, savedPosition)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (view != null) {
            if (isVisibleToUser) {
                if (shouldAutoPlay()) {
                    handler.postDelayed({ clickPlayButtonOnVisible(this) }, 500)
                }
            } else {
                // Stop playing on unvisible
                pause()
                videoLayout.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                loadPreviewImage()
            }
        }
    }

    private fun clickPlayButtonOnVisible(fragment: GalleryVideoFragment) {
        fragment.playButton.callOnClick()
    }

    /**
     * Both listener methods return false so Glide still handles the result itself; the play button
     * appears only once the preview bitmap is ready, while a failed load just hides the spinner.
     */
    private fun loadPreviewImage() {
        Glide.with(context!!)
            .asBitmap()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .load(arguments!!.getString("image"))
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    playButton.visibility = View.VISIBLE
                    return false
                }

            })
            .into(imageView)
    }

    companion object {

        const val WAS_PLAYING = "is_playing"
        const val POSITION = "position"

        // One disk cache is shared by all video pages for the video cache directory.
        private var videoCache: Cache? = null

        @JvmStatic
        fun Builder() = GalleryVideoFragmentBuilder()

        class GalleryVideoFragmentBuilder :
            FragmentBuilder<GalleryVideoFragment>(GalleryVideoFragment::class.java) {

            // Any argument set is accepted, including one with neither "uri" nor "embed", which
            // gives a page that does nothing when tapped.
            override fun isValid(): Boolean {
                return true
            }

            // Order matters: a non-empty gif source replaces the ready video's "uri" and sets the
            // gif flag. An embed is added as well, but onPlayButtonClick checks "uri" first, so it
            // opens only on pages without a playable URI.
            fun item(item: Item): GalleryVideoFragmentBuilder {
                args.putInt("id", item.id.toInt())
                args.putString("image", item.image.uber)
                args.putInt("height", item.image.h)
                args.putInt("width", item.image.w)

                item.video?.takeIf { it.ready }?.let { video ->
                    args.putString("uri", video.url)
                }

                if (item.gif?.src?.isNotEmpty() == true) {
                    args.putString("uri", item.gif.src)
                    args.putBoolean("gif", true)
                }

                if (item.embed != null) {
                    args.putString("embed", item.embed.src)
                }

                return this
            }

            fun mediaItem(mediaItem: MediaItem): GalleryVideoFragmentBuilder {
                // checkedCast throws IllegalArgumentException when the id does not fit in an Int;
                // no gif flag is set, so these pages autoplay only if "play" is set.
                args.putInt("id", Ints.checkedCast(mediaItem.id))
                args.putInt("height", mediaItem.height)
                args.putInt("width", mediaItem.width)
                args.putString("image", mediaItem.image.toString())
                args.putString("uri", mediaItem.video)
                return this
            }
        }
    }
}
