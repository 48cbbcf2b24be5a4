package lv.zentabex.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

import lv.zentabex.app.R;

/**
 * Names, types and temporary copies of picked files.
 */
public class FileUtils {
    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * A new empty file in dir with the extension, with or without its dot; an empty extension
     * gives the system's ".tmp".
     */
    public static File createTemp(File dir, String extension) throws IOException {
        String suffix = null;
        if (!Strings.isNullOrEmpty(extension)) {
            suffix = extension.startsWith(".") ? extension : "." + extension;
        }
        return File.createTempFile("tmp", suffix, dir);
    }

    /**
     * A new empty file in the app's cache directory.
     */
    public static File createTemp(Context context) throws IOException {
        return File.createTempFile("tmp", null, context.getCacheDir());
    }

    /**
     * Absent when the file can't be made, e.g. when dir does not exist.
     */
    public static Optional<File> createTempOptional(File dir, String extension) {
        try {
            return Optional.of(createTemp(dir, extension));
        } catch (IOException e) {
            return Optional.absent();
        }
    }

    /**
     * The name the content provider shows for the content, or the last path segment of a file
     * URI.
     */
    public static Optional<String> getDisplayName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return Optional.of(cursor.getString(0));
                }
            }
            return Optional.absent();
        }
        return Optional.fromNullable(uri.getLastPathSegment());
    }

    /**
     * The extension of a file name with its dot, e.g. ".jpg" for "photo.jpg". Absent for no name
     * or a name without a dot.
     */
    public static Optional<String> getExtension(String name) {
        if (name == null) {
            return Optional.absent();
        }
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return Optional.absent();
        }
        return Optional.of(name.substring(dot));
    }

    /**
     * The extension, without its dot (as attachments carry it), for the content's MIME type, else
     * the one in the URI's path; "" when neither tells.
     */
    public static String getExtension(Context context, Uri uri) {
        String mimeType = getMimeType(context, uri);
        if (mimeType != null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) {
                return extension;
            }
        }
        return getExtension(uri.getLastPathSegment()).or(".").substring(1);
    }

    /**
     * The local file of a file URI; null for any other URI (content, web).
     */
    public static File getFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return null;
    }

    /**
     * The content provider's type for content URIs; otherwise the type of the path's extension, or
     * of a local file's content. Null when unknown.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (Strings.isNullOrEmpty(extension)) {
            extension = getExtension(uri.getLastPathSegment()).or(".").substring(1);
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        File file = getFile(context, uri);
        // A file without a known extension (a temp copy) is told by its first bytes.
        if (type == null && file != null) {
            try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(file))) {
                type = java.net.URLConnection.guessContentTypeFromStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        return type;
    }

    /**
     * E.g. 512 gives "512 B" and 1536 gives "1.5 KB".
     */
    public static String getReadableFileSize(int size) {
        if (size <= 0) {
            return "0 B";
        }
        int unit = Math.min((int) (Math.log10(size) / Math.log10(1024)), SIZE_UNITS.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + SIZE_UNITS[unit];
    }

    /**
     * The icon for a file of this extension. The resources hold one icon for files of any type.
     */
    public static int getDrawable(String extension) {
        return R.drawable.mimetype_unknown;
    }
}
