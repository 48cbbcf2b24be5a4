// Stand-in for ExoPlayer's OkHttp extension OkHttpDataSourceFactory (2.8-era API): the stand-in
// player loads nothing, so nothing is fetched through it.
package com.google.android.exoplayer2.ext.okhttp;

import okhttp3.OkHttpClient;

public final class OkHttpDataSourceFactory {
    /**
     * listener: a transfer listener, which the app never gives (null).
     */
    public OkHttpDataSourceFactory(OkHttpClient client, String userAgent, Object listener) {
    }
}
