/*
 * Plays one video URI in the player view of the base VideoHolderView, either once with sound or
 * looped and muted, and shows a watch-again overlay when a single play ends. play builds an HTTP
 * media source and starts playback, and player state callbacks drive the spinner, the controls and
 * the overlay. onHidden and onShown share resumeWhenVisible to stop playback when hidden and
 * replay the stored uri when shown. A statistics tracker runs alongside non-looping playback only.
 */
package lv.zentabex.app.views.custom;

import android.animation.Animator;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.evernote.android.state.State;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.util.Util;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.UtilsKt;

import okhttp3.OkHttpClient;

public class FullVideoHolderView extends VideoHolderView {

    /**
     * Kept with the view's saved state, so onShown can still replay it.
     */
    @State
    Uri uri = null;

    /**
     * Set by onHidden while playing and cleared by onShown just before replaying, so one hide
     * leads to at most one automatic restart.
     */
    private boolean resumeWhenVisible;
    ProgressBar progressBar;

    public FullVideoHolderView(Context context) {
        this(context, null);
    }

    public FullVideoHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullVideoHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = root.findViewById(R.id.progress_bar);
        root.findViewById(R.id.watch_again)
                .setOnClickListener(this::handleWatchAgainClick);
    }

    private void handleWatchAgainClick(View view) {
        onWatchAgainClick();
    }

    @Override
    void onPlayerAttached() {
    }

    @Override
    void onPlayerDetached() {
        statisticsUtil.stop();
        releasePlayer();
    }


    @Override
    void onHidden() {
        statisticsUtil.stop();
        if (isPlaying() && uri != null) {
            resumeWhenVisible = true;
        }
        // The player is released only when this view is not VISIBLE; otherwise it is kept, though
        // the resume flag may already be set.
        if (getVisibility() != VISIBLE) {
            releasePlayer();
        }
    }

    @Override
    void onShown() {
        if (!isPlaying()) {
            if (uri != null && resumeWhenVisible) {
                resumeWhenVisible = false;
                play(uri);
            }
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            playerView.setKeepScreenOn(false);
            statisticsUtil.stop();

            watchAgainBackground.setVisibility(VISIBLE);
            watchAgainBackground.setAlpha(0f);
            // animate() returns the view's shared animator, so clearing the listener stops the one
            // from onWatchAgainClick from seeking to 0 again after this fade-in.
            watchAgainBackground.animate().alpha(1f).setListener(null);
        } else if (playbackState == Player.STATE_READY) {
            progressBar.setVisibility(GONE);

            playerView.setUseController(true);
        } else if (playbackState == Player.STATE_BUFFERING) {
            // Spinner and disabled controls appear only while UtilsKt.isVisible reports this view
            // visible; READY hides the spinner either way.
            if (UtilsKt.isVisible(this)) {
                progressBar.setVisibility(VISIBLE);

                playerView.setUseController(false);
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        super.onPositionDiscontinuity(reason);
        // Looped playback never starts the tracker in play, so only single plays restart it on a
        // position jump.
        if (!shouldLoop) {
            statisticsUtil.stop();
            statisticsUtil.start();
        }
    }

    public void onWatchAgainClick() {
        watchAgainBackground.setVisibility(GONE);
        watchAgainBackground.animate().alpha(0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                watchAgainBackground.setVisibility(GONE);
                // Playback restarts only once the fade ends, and the tracker starts again for the
                // new run.
                getPlayer().seekTo(0);
                statisticsUtil.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Pausing releases the whole player, so playback continues only through another play call.
     */
    @Override
    public void pause() {
        releasePlayer();
        playerView.setKeepScreenOn(false);
    }

    @Override
    public void play(Uri uri) {
        setVisibility(VISIBLE);
        this.uri = uri;
        watchAgainBackground.setVisibility(GONE);
        initializePlayer();
        OkHttpClient exoPlayerClient = UtilsKt.getExoPlayerClient(App.getInstance().getComponent().getOkHttpClient());
        OkHttpDataSourceFactory mediaDataSourceFactory = new OkHttpDataSourceFactory(exoPlayerClient, Util.getUserAgent(getContext(), "SampleApp"), null);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource progressiveMediaSource = new ExtractorMediaSource(uri, mediaDataSourceFactory,
                extractorsFactory, null, null);

        getPlayer().setPlayWhenReady(true);

        // Loops play muted with no tracker or audio focus; single plays request music-stream focus
        // and play at full volume.
        if (shouldLoop) {
            getPlayer().setVolume(0);
            LoopingMediaSource loopingSource = new LoopingMediaSource(progressiveMediaSource);
            getPlayer().prepare(loopingSource);
        } else {
            statisticsUtil.start();
            AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            getPlayer().setVolume(1);
            getPlayer().prepare(progressiveMediaSource);
        }

        playerView.setKeepScreenOn(true);
    }

    @Override
    public void releasePlayer() {
        super.releasePlayer();
        progressBar.setVisibility(GONE);
    }

    @Override
    public void setShouldLoop(boolean shouldLoop) {
        super.setShouldLoop(shouldLoop);
        playerView.findViewById(R.id.time_layout).setVisibility(shouldLoop ? INVISIBLE : VISIBLE);
    }
}
