/*
 * Collects the device's recent images and videos by running four MediaStore cursor loaders one
 * after another and handing the merged list to a single listener. fetch() starts the chain at
 * loader id 0. Each onLoadFinished turns the current cursor's rows into MediaItem objects, adds
 * them to the shared items list, sorts that list, and then starts the next id. After id 3 the
 * listener gets the list. Image rows are kept only when their file decodes as a bitmap, and video
 * rows can be switched off with setOnlyImages.
 */
package lv.zentabex.app.attachment;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lv.zentabex.app.attachment.models.MediaItem;

public class MediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    @FunctionalInterface
    public interface OnDataListener {
        void onData(List<MediaItem> items);
    }

    /**
     * The loader ids also set the order of the chain: 0 internal images, 1 internal videos, 2
     * external images, 3 external videos. onLoadFinished treats id 3 as the last step.
     */
    private final int externalVideoLoader = 3;
    private final int externalImageLoader = 2;

    private final int internalVideoLoader = 1;
    private final int internalImageLoader = 0;

    /**
     * Id of the only loader whose results are accepted. It only grows, by one per finished step,
     * so one MediaLoader runs its chain once.
     */
    private int currentLoader = 0;

    /**
     * These flags stop the external loaders from adding their rows a second time if they deliver
     * again, for example after the media store changes.
     */
    private boolean externalImagesLoaded = false;
    private boolean externalVideosLoaded = false;

    /**
     * Skips video rows, but the video loaders still run and move the chain on. It affects rows
     * read after it is set, so set it before fetch().
     */
    private boolean onlyImages = false;

    private OnDataListener listener;
    private Context context;
    private LoaderManager loaderManager;

    /**
     * Accumulates rows from all four steps. This same list is passed to the listener.
     */
    private ArrayList<MediaItem> items= new ArrayList<>();

    /**
     * Same as setOnlyImages(true).
     */
    public MediaLoader setOnlyImages() {
        this.onlyImages = true;
        return this;
    }

    public MediaLoader(Context context, LoaderManager loaderManager, OnDataListener listener){
        this.loaderManager = loaderManager;
        this.context = context;
        this.listener = listener;
    }

    /**
     * With inJustDecodeBounds set, only the image header is read and no pixels are allocated.
     * BitmapFactory leaves outWidth and outHeight at -1 when the file cannot be decoded, so this
     * returns false for missing or corrupt files.
     */
    private boolean isDecodableImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);

        return options.outWidth != -1 && options.outHeight != -1;
    }

    /**
     * Starts at currentLoader, which is 0 on a new instance. If the LoaderManager already holds a
     * loader with that id, initLoader reuses it and may deliver its existing result straight away.
     */
    public MediaLoader fetch() {
        loaderManager.initLoader(currentLoader, null, this);
        return this;
    }

    public MediaLoader setOnlyImages(boolean onlyImages) {
        this.onlyImages = onlyImages;
        return this;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderIndex, Bundle bundle) {
        try {
            switch (loaderIndex) {
                case internalImageLoader:
                    return new CursorLoader(context,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        null,
                        null,
                        null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
                case internalVideoLoader:
                    return new CursorLoader(context,
                        MediaStore.Video.Media.INTERNAL_CONTENT_URI,
                        null,
                        null,
                        null,
                        MediaStore.Video.Media.DATE_ADDED + " DESC");

                case externalImageLoader:
                    return new CursorLoader(context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        null,
                        null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");

                case externalVideoLoader:
                    return new CursorLoader(context,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        null,
                        null,
                        null,
                        MediaStore.Video.Media.DATE_ADDED + " DESC");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        try {
            // Only the loader that is running now may add rows and move the chain on.
            if (loader.getId() != currentLoader) {
                return;
            }
            //Avoid intersected duplicate media
            if (loader.getId() == externalImageLoader && externalImagesLoaded){
                return;
            }
            if(loader.getId() == externalImageLoader){
                externalImagesLoaded = true;
            }

            if (loader.getId() == externalVideoLoader && externalVideosLoaded){
                return;
            }
            if(loader.getId() == externalVideoLoader){
                externalVideosLoaded = true;
            }


            // A null or empty cursor adds nothing, but it still falls through to the sort and the
            // chain step. An empty store therefore just moves on to the next loader.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                int columnIndexId = 0;
                int columnIndexPath = 0;
                int columnIndexTaken = 0;

                // getColumnIndex returns -1 for a missing column. The checks below use that to
                // skip a whole cursor or a field.
                switch (loader.getId()) {
                    case internalImageLoader:
                    case externalImageLoader:
                        columnIndexId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                        columnIndexPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        columnIndexTaken = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                        break;
                    case internalVideoLoader:
                    case externalVideoLoader:
                        columnIndexId = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                        columnIndexPath = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        columnIndexTaken = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
                        break;
                }


                // Without an id column no row from this cursor is used. Rows are also skipped when
                // the path column is missing.
                if (columnIndexId >= 0 && cursor.getCount() > 0) {
                    do {
                        try {
                            long timeTaken;
                            switch (loader.getId()) {
                                case internalImageLoader:
                                case externalImageLoader:
                                    // DATE_TAKEN is in milliseconds and is divided down to whole
                                    // seconds, so 2500 becomes 2. A missing column gives 0.
                                    timeTaken = (columnIndexTaken >= 0 ? (cursor.getLong(columnIndexTaken)) / 1000 : 0);
                                    if (columnIndexPath >= 0 && columnIndexId >= 0) {
                                        // Image files that BitmapFactory cannot read are dropped
                                        // here. Video paths get no such check.
                                        if (isDecodableImage(cursor.getString(columnIndexPath))) {
                                            items.add(new MediaItem(cursor.getLong(columnIndexId), timeTaken, cursor.getString(columnIndexPath), false));
                                        }
                                    }
                                    break;

                                case internalVideoLoader:
                                case externalVideoLoader:
                                    // Inside a do-while, continue jumps to the moveToNext()
                                    // condition, so the row is skipped and the loop goes on.
                                    if (onlyImages) {
                                        continue;
                                    }
                                    timeTaken = (columnIndexTaken >= 0 ? (cursor.getLong(columnIndexTaken)) / 1000 : 0);
                                    if (columnIndexPath >= 0 && columnIndexId >= 0) {
                                        items.add(new MediaItem(cursor.getLong(columnIndexId), timeTaken, cursor.getString(columnIndexPath), true));
                                    }
                                    break;

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } while (cursor.moveToNext());


                }
            }


            // Sorts the whole accumulated list by its sort field, largest first, after every step.
            // For example, sort values 5, 9, 7 end as 9, 7, 5.
            Collections.sort(items, new Comparator<MediaItem>() {
                public int compare(MediaItem v1, MediaItem v2) {
                    return v2.sort > v1.sort ? 1 : v2.sort < v1.sort ? -1 : 0;
                }
            });
            // Steps 0 to 2 start the next loader. Only step 3 calls the listener, so it is called
            // once per chain.
            if (currentLoader != 3) {
                currentLoader += 1;
                loaderManager.initLoader(currentLoader, null, this);
            }else {
                listener.onData(items);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
