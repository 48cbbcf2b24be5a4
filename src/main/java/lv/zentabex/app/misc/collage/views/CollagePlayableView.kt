/*
 * Contract for collage cells that play media on a shared SingletonExoPlayer: a caller hands in the
 * player, checks isReady, then calls play with an offset and later pause. Implementers also
 * receive player events and detach requests, and the empty default bodies below mean a cell need
 * only override the player callbacks it acts on.
 */
package lv.zentabex.app.misc.collage.views

import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import lv.zentabex.app.utils.media.SingletonExoPlayer

interface CollagePlayableView : Player.EventListener, SingletonExoPlayer.OnDetachListener {

    fun isPlaying(): Boolean

    fun setPlayer(player: SingletonExoPlayer?)

    /**
     * seekTo defaults to 0, so play() starts from the beginning.
     */
    fun play(seekTo: Long = 0L)

    fun pause()

    fun isReady(): Boolean

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {}

    override fun onTracksChanged(trackGroups: TrackGroupArray?,
                                 trackSelections: TrackSelectionArray?) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSeekProcessed() {
    }
}
