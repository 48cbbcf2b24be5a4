package lv.zentabex.app.utils;

import android.content.Context;
import android.net.Uri;

import com.google.common.io.ByteSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Guava I/O over content and file URIs.
 */
public class Uris {

    /**
     * The URI is opened through the content resolver each time the source is read, so a missing
     * file shows as an IOException from the read.
     */
    public static ByteSource asByteSource(final Context context, final Uri uri) {
        final Context appContext = context.getApplicationContext();
        return new ByteSource() {
            @Override
            public InputStream openStream() throws IOException {
                InputStream stream = appContext.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new FileNotFoundException("No stream for " + uri);
                }
                return stream;
            }
        };
    }
}
