/*
 * Holds a full-span, borderless subtitle row with a literal title string, and can be written to
 * and rebuilt from a Parcel. writeToParcel writes the id and then the title. The private Parcel
 * constructor reads them back in that order and sets the layout flags again. CREATOR builds
 * instances through that constructor.
 */
package lv.zentabex.app.models.headers;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.headers.SubTitleHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SubTitle extends RecyclerItem<SubTitleHolder> implements Parcelable {

    /**
     * Boxed, but set from a primitive long in both constructors, so it is never null.
     */
    private final Long itemId;
    private String title;

    public SubTitle(long itemId, String title) {
        this.itemId = itemId;
        this.title = title;
        this.fullSpan = true;
        this.withoutBorder = true;
    }

    @Override
    public SubTitleHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SubTitleHolder(view);
    }

    private SubTitle(Parcel in) {
        // Reads must follow the order of writeToParcel, long first and then string, or the values
        // get mixed up.
        this.itemId = in.readLong();
        this.title = in.readString();
        // fullSpan and withoutBorder are not written to the Parcel, so they are set again here to
        // match the public constructor.
        this.fullSpan = true;
        this.withoutBorder = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.itemId);
        dest.writeString(this.title);
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Raw-typed creator whose methods return SubTitle, so Parcel-based restoring goes through the
     * private constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public SubTitle createFromParcel(Parcel in) {
            return new SubTitle(in);
        }

        @Override
        public SubTitle[] newArray(int size) {
            return new SubTitle[size];
        }
    };
}
