package lv.zentabex.app.attachment.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;

import lv.zentabex.app.R;
import lv.zentabex.app.attachment.holders.MediaHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

/**
 * One image or video from the MediaStore in the recent media list. The id is the MediaStore row
 * id, so an image and a video may share an id.
 */
public class MediaItem extends RecyclerItem<MediaHolder> {
    /**
     * The time the media was taken, in seconds; MediaLoader puts the largest first.
     */
    public final long sort;
    /**
     * Set by MediaPicker. When false, selecting this item unselects the others.
     */
    public boolean canPickMultiple;

    private final long id;
    private final String path;
    private final boolean video;

    public MediaItem(long id, long sort, String path, boolean video) {
        this.id = id;
        this.sort = sort;
        this.path = path;
        this.video = video;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_attachment_media_item;
    }

    @Override
    public MediaHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new MediaHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    public File getFile() {
        return new File(path);
    }

    public boolean isVideo() {
        return video;
    }
}
