// Stand-in for ExoPlayer's SimpleExoPlayer (2.8-era API), written from the app's callers. It plays
// nothing: prepare reports buffering, then ready, to the listeners on the main thread; the other
// calls keep their values and report what changed. Its media never ends and never fails.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    private static final int STATE_IDLE = 1;
    private static final int DISCONTINUITY_REASON_SEEK = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1;
    private int repeatMode;
    private long position;

    protected SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl,
                              DrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        position = 0;
        setState(STATE_BUFFERING);
        report(listener -> listener.onLoadingChanged(true));
        report(listener -> listener.onLoadingChanged(false));
        setState(STATE_READY);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        setState(STATE_IDLE);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
        report(listener -> listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
        report(Player.EventListener::onSeekProcessed);
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            int state = this.state;
            report(listener -> listener.onPlayerStateChanged(playWhenReady, state));
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            report(listener -> listener.onRepeatModeChanged(repeatMode));
        }
    }

    private void setState(int state) {
        this.state = state;
        boolean playWhenReady = this.playWhenReady;
        report(listener -> listener.onPlayerStateChanged(playWhenReady, state));
    }

    /**
     * Listeners hear of each change on the main thread, after the call that made it, in the order
     * of the changes; those registered at that time are called.
     */
    private void report(Event event) {
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                event.send(listener);
            }
        });
    }

    private interface Event {
        void send(Player.EventListener listener);
    }
}
