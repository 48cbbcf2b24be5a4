// Stand-in for ExoPlayer's DrmSessionManager (2.8-era API): the app passes none.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T> {
}
