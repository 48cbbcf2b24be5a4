package lv.zentabex.app.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Tells file kinds apart by a file name extension (with or without its dot, any case).
 */
public class FileExtensionUtil {

    /**
     * A null or unknown extension is not a video.
     */
    public static boolean isVideo(String extension) {
        if (extension == null) {
            return false;
        }
        String bare = extension.startsWith(".") ? extension.substring(1) : extension;
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(bare.toLowerCase(Locale.ROOT));
        return mimeType != null && mimeType.startsWith("video/");
    }
}
