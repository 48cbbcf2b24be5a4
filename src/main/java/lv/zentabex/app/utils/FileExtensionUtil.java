package lv.zentabex.app.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Tells file kinds apart by a file name extension (without the dot, any case).
 */
public class FileExtensionUtil {

    /**
     * A null or unknown extension is not a video.
     */
    public static boolean isVideo(String extension) {
        if (extension == null) {
            return false;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return mimeType != null && mimeType.startsWith("video/");
    }
}
