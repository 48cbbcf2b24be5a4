/*
 * Abstract FrameLayout that inflates a layout holding an ExoPlayer PlayerView and turns view
 * lifecycle events into four hooks for subclasses. Attaching to and detaching from the window call
 * onPlayerAttached and onPlayerDetached. Visibility changes and window focus changes both call
 * onShown or onHidden. The SimpleExoPlayer is created lazily by initializePlayer, bound to the
 * PlayerView and registered with this view as its event listener. releasePlayer tears it down,
 * after which initializePlayer can build a fresh one. A StatisticsUtil reads the playback position
 * through a callback and gets its reporting URL from setPid, while subclasses supply play and
 * pause.
 */
package lv.zentabex.app.views.custom;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.video.StatisticsUtil;

import timber.log.Timber;

public abstract class VideoHolderView extends FrameLayout implements Player.EventListener {
    protected View root;
    PlayerView playerView;
    View watchAgainBackground;

    @State
    int pid = 0;
    boolean shouldLoop = false;

    public StatisticsUtil statisticsUtil;

    public VideoHolderView(Context context) {
        this(context, null);
    }

    public VideoHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // With attachToRoot true, the layout's views become children of this FrameLayout, and root
        // is this view itself.
        root = LayoutInflater.from(getContext()).inflate(R.layout.video_holder_view, this, true);
        playerView = root.findViewById(R.id.exo_player_view);
        watchAgainBackground = root.findViewById(R.id.watch_again_background);

        // StatisticsUtil reads the position through this callback instead of a stored value, so it
        // sees whichever player is current when it asks.
        statisticsUtil = new StatisticsUtil(this::getPlaybackPosition);
    }

    /**
     * Returns 0 when no player exists, that is before initializePlayer or after releasePlayer.
     */
    private long getPlaybackPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    abstract void onPlayerAttached();

    abstract void onPlayerDetached();

    abstract void onShown();

    abstract void onHidden();

    private SimpleExoPlayer player;

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void initializePlayer() {
        // Repeated calls keep the same instance; call releasePlayer first to get a new one.
        // Adaptive track selection picks video tracks from the throughput the bandwidth meter
        // measures.
        if (player == null) {
            // a factory to create an AdaptiveVideoTrackSelection
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
            // Create the player with default load control
            player = ExoPlayerFactory.newSimpleInstance(getContext(), new DefaultTrackSelector(adaptiveTrackSelectionFactory), new DefaultLoadControl());
            // Registering this view routes player events, including errors, into the
            // Player.EventListener methods below.
            player.addListener(this);
            playerView.setPlayer(player);
        }
    }

    /**
     * @return if video is set to be playing
     */
    public boolean isPlaying() {
        // True means playback was requested through playWhenReady, not that frames are rendering,
        // so it can be true while buffering.
        return player != null && player.getPlayWhenReady();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        onPlayerAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The hook runs before super, while the view still counts as attached.
        onPlayerDetached();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be this view or an ancestor. Any value other than VISIBLE, INVISIBLE or
        // GONE alike, counts as hidden. Focus changes call the same hooks, so subclasses can
        // receive onShown or onHidden several times in a row.
        if (visibility == View.VISIBLE) {
            onShown();
        } else {
            onHidden();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            onShown();
        } else {
            onHidden();
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @androidx.annotation.Nullable Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }


    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only renderer errors caused by a decoder initialization failure are logged; every other
        // error gets no handling here.
        if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = error.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                // A null decoderName means no decoder was chosen at all, so the message depends on
                // whether querying failed or a secure decoder was needed. Otherwise a named
                // decoder was found but failed to start.
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        Timber.e(error, "Unable to query device decoders");
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        Timber.e(error, "This device does not provide a secure decoder for %s", decoderInitializationException.mimeType);
                    } else {
                        Timber.e(error, "This device does not provide a decoder for %s", decoderInitializationException.mimeType);
                    }
                } else {
                    Timber.e(error, "Unable to instantiate decoder %s", decoderInitializationException.decoderName);
                }
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    public void releasePlayer() {
        // Skipped in the layout editor preview, where the audio service and player are not
        // touched.
        if (!isInEditMode()) {
            AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);

            if (player != null) {
                player.release();
                // Clearing the field makes isPlaying return false and lets initializePlayer build
                // a new instance.
                player = null;
            }
        }
    }

    public abstract void play(Uri uri);

    public abstract void pause();

    public void setPid(int pid) {
        this.pid = pid;
        // Appends two path segments to the statistics endpoint: the current user id, then the pid.
        // For example, user 42 with pid 7 ends the path in 42/7. appendPath encodes each segment.
        Uri uri = Uri.parse("https://tw.videostats.example/say/video/")
                .buildUpon()
                .appendPath(String.valueOf(App.getInstance().getUserId_()))
                .appendPath(String.valueOf(pid))
                .build();
        statisticsUtil.setUrl(uri);
    }

    public void setShouldLoop(boolean shouldLoop) {
        this.shouldLoop = shouldLoop;
    }
}
