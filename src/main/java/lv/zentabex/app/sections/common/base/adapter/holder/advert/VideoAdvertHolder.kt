/*
 * Plays a muted, looping video advert in a list row. displayView binds the layout and shows a
 * Glide thumbnail. It then configures the optional video view with listeners and a statistics
 * helper, schedules a five-second on-screen check, and subscribes to the app foreground state to
 * reload or stop playback. The video stays invisible until prepared, then fades in. recycle undoes
 * this setup: it drops subscriptions, stops the player and the statistics helper, and clears the
 * binding.
 */
package lv.zentabex.app.sections.common.base.adapter.holder.advert

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.sprylab.android.widget.TextureVideoView
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.ads.items.struct.Video
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.databinding.ListVideoAdvertHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.utils.url.LinkProcessor
import lv.zentabex.app.utils.video.StatisticsUtil
import lv.zentabex.app.views.aspectratio.AspectRatioFrameLayout
import timber.log.Timber

class VideoAdvertHolder(video: Video, onAdClose: () -> Unit) : BaseAdvertHolder<Video>(video, onAdClose) {

    private var _binding: ListVideoAdvertHolderBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept apart from the binding so the playback helpers can reach the view through a null-safe
     * reference.
     */
    private var videoView: TextureVideoView? = null
    private val disposables = CompositeDisposable()
    /**
     * Set once the five-second on-screen check fires, so later binds of this holder skip
     * registering it again.
     */
    private var shownInScreen = false
    /**
     * Parsed once at construction; a null video field throws here.
     */
    private val videoUri = Uri.parse(video.video!!)
    private var statisticsUtil: StatisticsUtil? = null

    override fun getLayout(): Int {
        return R.layout.list_video_advert_holder
    }

    override fun getOptionsAnchorView(rootView: View): View = binding.options

    override fun recycle() {
        // Cleared first so foreground changes no longer reach the player.
        disposables.clear()
        releasePlayer()
        statisticsUtil?.stop()
        statisticsUtil = null
        _binding = null
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        _binding = ListVideoAdvertHolderBinding.bind(rootView)
        super.displayView(rootView, callback)

        val layout = rootView as AspectRatioFrameLayout
        layout.dominantMeasurement = 0
        layout.aspectRatio = advert.w!!.toFloat() / advert.h!!.toFloat()
        layout.aspectRatioEnabled = true

        Glide
                .with(rootView)
                .load(advert.thumb)
                .centerCrop()
                .into(binding.imageView)

        // The layout's video view may be absent, in which case only the thumbnail is shown.
        binding.videoView?.also { videoView ->
            this.videoView = videoView
            // The helper reads the playback position from the video view whenever it asks for one.
            statisticsUtil = StatisticsUtil { videoView.currentPosition.toLong() }
            // The statistics URL appends the user id as a path segment and fileId:type as an
            // already encoded segment.
            val url = Uri.parse("https://media.example/say/video/")
                    .buildUpon()
                    .appendPath(App.instance.getUserId_().toString())
                    .appendEncodedPath("${advert.fileId}:${advert.type}")
                    .build()
            statisticsUtil?.setUrl(url)
            videoView.setShouldRequestAudioFocus(false)
            videoView.setMediaController(null)
            // Hidden until prepared, so the thumbnail shows through until fadeIn runs.
            videoView.alpha = 0f
            videoView.setOnErrorListener { player, what, extra -> onVideoError(player, what, extra) }
            videoView.setOnPreparedListener { player -> onVideoPrepared(videoView, player) }
            videoView.setOnCompletionListener { player -> onVideoCompletion(player) }
            videoView.setVideoURI(videoUri)

            if(!shownInScreen) {
                // Counts the ad as seen once the view stays attached for five seconds
                rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    // Holding one Runnable instance lets removeCallbacks cancel exactly the
                    // pending check, so a row detached within five seconds is not counted.
                    val inScreenRunnable: Runnable = Runnable{ trackInScreen() }
                    override fun onViewDetachedFromWindow(v: View) {
                        // The listener removes itself on the first detach, so each registration
                        // times at most one attach.
                        v.removeOnAttachStateChangeListener(this)
                        v.removeCallbacks(inScreenRunnable)
                    }

                    override fun onViewAttachedToWindow(v: View) {
                        v.postDelayed(inScreenRunnable, 5000L)
                    }

                    private fun trackInScreen(){
                        AdvertStatistics.trackInScreen(advert.jsId.toInt())
                        shownInScreen = true
                    }
                })
            }
            (videoView.parent as View).let { parentView ->
                if (advert.destUrl != null) {
                    parentView.setOnClickListener { onAdClick(it) }
                } else {
                    parentView.setOnClickListener(null)
                }
            }

            // Coming to the foreground reloads the video URI, which prepares and then starts it
            // again; going to the background stops playback.
            disposables.add(App.foregroundState().subscribe { onForegroundState(it) })
        }
    }

    private fun onAdClick(view: View) {
        AdvertStatistics.trackUrl(advert.url)
        LinkProcessor.process(view.context, advert.destUrl)
    }

    private fun onForegroundState(state: App.ForegroundState) {
        when(state) {
            is App.ForegroundState.Foreground -> setVideoSource()
            is App.ForegroundState.Background -> pausePlayback()
        }
    }

    private fun setVideoSource() {
        videoView?.setVideoURI(videoUri)
    }

    private fun pausePlayback() {
        videoView?.stopPlayback()
    }

    private fun releasePlayer() {
        videoView?.let { videoView ->
            videoView.stopPlayback()
            videoView.setOnErrorListener(null)
            videoView.setOnPreparedListener(null)
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call the
     * completion listener.
     */
    private fun onVideoError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        Timber.e(IllegalStateException("Couldn't play video: ${advert.video} | what: $what | extra: $extra"))
        releasePlayer()
        return true
    }

    private fun onVideoPrepared(view: TextureVideoView, player: MediaPlayer) {
        // Looping at zero volume makes the ad play silently over and over, and the statistics
        // helper starts together with playback.
        player.isLooping = true
        player.setVolume(0f, 0f)
        statisticsUtil?.start()
        view.start()
        view.post { fadeIn(view) }
    }

    private fun fadeIn(view: TextureVideoView) {
        view.animate().alpha(1f)
    }

    /**
     * Stopping and then starting the helper begins a fresh measurement for the next run.
     */
    private fun onVideoCompletion(player: MediaPlayer) {
        statisticsUtil?.stop()
        statisticsUtil?.start()
    }

}
