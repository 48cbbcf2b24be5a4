/*
 * Extends SimpleExoPlayer with a list of detach listeners, so whoever holds the player can ask
 * every registered view to let go of it through requestDetach. The companion newInstance overloads
 * form a chain in which each fills in one default and delegates to the next: an adaptive track
 * selector with a bandwidth meter, DefaultRenderersFactory, DefaultLoadControl and finally a null
 * DRM session manager passed to the constructor.
 */
package lv.zentabex.app.utils.media

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import kotlin.jvm.JvmStatic

/**
 * Simple subclass of [SimpleExoPlayer] that provides a [OnDetachListener] so the player
 * can be detached from user interface when it's necessary
 */
class SingletonExoPlayer(renderersFactory: RenderersFactory,
                         trackSelector: TrackSelector,
                         loadControl: LoadControl,
                         drmSessionManager: DrmSessionManager<FrameworkMediaCrypto>?)
    : SimpleExoPlayer(renderersFactory, trackSelector, loadControl, drmSessionManager) {

    /**
     * A plain list, so the same listener added twice is notified twice, and removal drops only its
     * first occurrence.
     */
    private val detachListeners = arrayListOf<OnDetachListener>()

    /**
     * Returns the Boolean from the list add.
     */
    fun addDetachListener(onDetachListener: OnDetachListener) = detachListeners.add(onDetachListener)

    fun removeDetachListener(onDetachListener: OnDetachListener) = detachListeners.remove(onDetachListener)

    /**
     * Iterates the live list, so a listener must not add or remove listeners from inside
     * onDetachRequested.
     */
    fun requestDetach() = detachListeners.forEach { it.onDetachRequested() }

    /**
     * Implemented by the component showing the player; it should release its hold on the player
     * when called.
     */
    interface OnDetachListener {
        fun onDetachRequested()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): SingletonExoPlayer {
            // Adaptive selection lets track choice follow bandwidth measured by this meter.
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(DefaultBandwidthMeter())
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            return newInstance(context, trackSelector)
        }

        @JvmStatic
        fun newInstance(context: Context, trackSelector: TrackSelector): SingletonExoPlayer {
            val renderersFactory = DefaultRenderersFactory(context)
            return newInstance(renderersFactory, trackSelector)
        }

        @JvmStatic
        fun newInstance(renderersFactory: RenderersFactory, trackSelector: TrackSelector): SingletonExoPlayer {
            val loadControl = DefaultLoadControl()
            return newInstance(renderersFactory, trackSelector, loadControl)
        }

        @JvmStatic
        fun newInstance(renderersFactory: RenderersFactory, trackSelector: TrackSelector, loadControl: LoadControl): SingletonExoPlayer {
            // Passes null, so the player is built without a DRM session manager.
            return newInstance(renderersFactory, trackSelector, loadControl, null)
        }

        @JvmStatic
        fun newInstance(renderersFactory: RenderersFactory,
                        trackSelector: TrackSelector,
                        loadControl: LoadControl,
                        drmSessionManager: DrmSessionManager<FrameworkMediaCrypto>?): SingletonExoPlayer {
            return SingletonExoPlayer(renderersFactory, trackSelector, loadControl, drmSessionManager)
        }
    }
}
