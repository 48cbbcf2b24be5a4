/*
 * List item for a picture that can also be parcelled. writeToParcel stores the Picture as a
 * Serializable followed by one byte for canSendGift, and the Parcel constructor reads them back in
 * that order.
 */
package lv.zentabex.app.sections.rate.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RatePictureHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RatePictureItem extends RecyclerItem<RatePictureHolder> implements Parcelable {
    public static final Creator CREATOR = new Creator() {
        @Override
        public RatePictureItem createFromParcel(Parcel in) {
            return new RatePictureItem(in);
        }

        @Override
        public RatePictureItem[] newArray(int size) {
            return new RatePictureItem[size];
        }
    };
    private final long id;
    private final Picture picture;
    private boolean canSendGift;

    public RatePictureItem(Picture picture, boolean canSendGift) {
        // Takes the current MAX_ID and then lowers it, so the id comes from the counter and not
        // from the picture.
        id = MAX_ID--;
        this.picture = picture;
        this.canSendGift = canSendGift;
    }

    public RatePictureItem(Parcel in) {
        // A restored item draws a new id from the counter, so it does not keep the id the
        // parcelled item had. Reads must follow the order in which writeToParcel writes.
        id = MAX_ID--;
        picture = (Picture) in.readSerializable();
        // Byte 1 means true, and any other byte reads as false.
        canSendGift = in.readByte() == 1;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_picture_item;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public RatePictureHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RatePictureHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    public Picture getPicture() {
        return picture;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(picture);
        dest.writeByte((byte) (canSendGift ? 1 : 0));
    }

    public boolean isCanSendGift() {
        return canSendGift;
    }
}
