/*
 * Describes one attachment as a RecyclerView row: the file URI, display name, size, extension, an
 * optional server id and an upload-error flag. Its id falls back to the URI's hash until a server
 * id is set. It is written to and rebuilt from a Parcel in a fixed field order.
 */
package lv.zentabex.app.misc.rich.provider.attachment.items;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.attachment.viewholders.AttachmentHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class AttachmentItem extends RecyclerItem implements Parcelable {
    public static final Creator CREATOR = new Creator() {
        @Override
        public AttachmentItem createFromParcel(Parcel source) {
            return new AttachmentItem(source);
        }

        @Override
        public AttachmentItem[] newArray(int size) {
            return new AttachmentItem[size];
        }
    };
    private final Uri uri;
    private String displayName;
    private long size;
    private String extension;
    /**
     * Null until the server assigns an id; the presenter uploads only items where this is null.
     */
    private Long realId;
    /**
     * Not written to the Parcel, so a rebuilt item starts with false.
     */
    private boolean uploadError = false;

    public AttachmentItem(Uri uri) {
        this.uri = uri;
    }

    public AttachmentItem(Long realId, Uri uri) {
        this.realId = realId;
        this.uri = uri;
    }

    /**
     * Reads in the order writeToParcel writes: a presence byte, the id when that byte is nonzero,
     * then the URI, name, size and extension. A null name or extension comes back as an empty
     * string.
     */
    public AttachmentItem(Parcel in) {
        if (in.readByte() != 0) {
            realId = in.readLong();
        }
        uri = Uri.parse(in.readString());
        displayName = in.readString();
        size = in.readLong();
        extension = in.readString();
    }

    @Override
    public int getViewType() {
        return R.layout.rich_attachment_list_item;
    }

    /**
     * Returns the server id when present, else the URI's hash widened to long, so the id changes
     * once setId assigns e.g. 57.
     */
    @Override
    public long getId() {
        return realId != null ? realId : uri.hashCode();
    }

    public Long getRealId() {
        return realId;
    }

    @Override
    public AttachmentHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AttachmentHolder(view);
    }

    public Uri getUri() {
        return uri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * A null argument returns the item to its hash-based id and makes the presenter treat it as
     * not uploaded.
     */
    public void setId(Long id) {
        this.realId = id;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", realId)
                .add("image", uri)
                .add("size", size)
                .add("extension", extension)
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte records whether an id follows, since realId can be null but writeLong
        // cannot take null.
        dest.writeByte((byte) (this.realId != null ? 1 : 0));
        if (this.realId != null) {
            dest.writeLong(this.realId);
        }
        dest.writeString(this.uri.toString());
        dest.writeString(Strings.nullToEmpty(displayName));
        dest.writeLong(this.size);
        dest.writeString(Strings.nullToEmpty(extension));
    }

    public boolean isUploadError() {
        return uploadError;
    }

    public void setUploadError(boolean uploadError) {
        this.uploadError = uploadError;
    }
}
