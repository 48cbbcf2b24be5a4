/*
 * Parcelable snapshot of one attachment view: its view id, an optional group id and a list of
 * attachment items. It is written as the int view id, a presence byte followed by an int when a
 * group is set, then the typed attachment list, and the Parcel constructor reads them back in that
 * order. describeContents returns the attachment view-type code, which RichTextViewSavedState
 * writes ahead of this object so it can pick this class when reading.
 */
package lv.zentabex.app.misc.rich.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;

public class RichAttachmentViewParcelable extends RichViewParcelable{

    private final int viewId;
    private final Integer groupId;
    private final List<AttachmentItem> attachments;

    public RichAttachmentViewParcelable(int viewId, Integer groupId, List<AttachmentItem> attachments){
        this.viewId = viewId;
        this.groupId = groupId;
        this.attachments = attachments;
    }

    public RichAttachmentViewParcelable(Parcel parcel){
        viewId = parcel.readInt();
        // A zero presence byte restores null, so a missing group survives the round trip as null.
        groupId = (parcel.readByte()!=0) ? parcel.readInt() : null;
        attachments = parcel.createTypedArrayList(AttachmentItem.CREATOR);
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    public Integer getGroupId() { return groupId; }

    public List<AttachmentItem> getAttachments() {
        return attachments;
    }

    @Override
    public int describeContents() {
        return RICH_ATTACHMENT_VIEW_TYPE;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(viewId);
        out.writeByte((groupId != null) ? (byte)1 : (byte)0);
        if(groupId != null) out.writeInt(groupId);
        // writeTypedList stores the item count first, or -1 for a null list, which
        // createTypedArrayList turns back into null.
        out.writeTypedList(attachments);
    }

    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        @Override
        public RichAttachmentViewParcelable createFromParcel(Parcel in) {
            return new RichAttachmentViewParcelable(in);
        }

        @Override
        public RichAttachmentViewParcelable[] newArray(int size) {
            return new RichAttachmentViewParcelable[size];
        }
    };
}
