// Stand-in for ExoPlayer's ExtractorMediaSource (2.8-era API), as the app builds it. The stand-in
// player loads nothing from it.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public final class ExtractorMediaSource implements MediaSource {
    /**
     * eventHandler, eventListener: where load events would go, which the app never gives (null).
     */
    public ExtractorMediaSource(Uri uri, OkHttpDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
    }

    public static final class Factory {
        public Factory(OkHttpDataSourceFactory dataSourceFactory) {
        }

        public Factory setExtractorsFactory(DefaultExtractorsFactory extractorsFactory) {
            return this;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, null, null, null, null);
        }
    }
}
