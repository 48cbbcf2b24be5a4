/*
 * Parcelable snapshot of one gallery view: its view id, a caption and the list of media items.
 * They are written as an int, a string and a typed list and read back in that order by the Parcel
 * constructor, and describeContents returns the gallery view-type code that RichTextViewSavedState
 * uses as a tag.
 */
package lv.zentabex.app.misc.rich.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lv.zentabex.app.misc.rich.provider.image.items.MediaItem;

public class RichGalleryViewParcelable extends RichViewParcelable{

    private final int viewId;
    private final String caption;
    private final List<MediaItem> images;

    public RichGalleryViewParcelable(int viewId, String caption, List<MediaItem> images){
        this.viewId = viewId;
        this.caption = caption;
        this.images = images;
    }

    public RichGalleryViewParcelable(Parcel parcel){
        viewId = parcel.readInt();
        caption = parcel.readString();
        // Media items are rebuilt with MediaItem.CREATOR, so the list comes back in the order it
        // was written.
        images = parcel.createTypedArrayList(MediaItem.CREATOR);
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    public String getCaption() {
        return caption;
    }

    public List<MediaItem> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return RICH_GALLERY_VIEW_TYPE;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(viewId);
        out.writeString(caption);
        out.writeTypedList(images);
    }

    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        @Override
        public RichGalleryViewParcelable createFromParcel(Parcel in) {
            return new RichGalleryViewParcelable(in);
        }

        @Override
        public RichGalleryViewParcelable[] newArray(int size) {
            return new RichGalleryViewParcelable[size];
        }
    };
}
