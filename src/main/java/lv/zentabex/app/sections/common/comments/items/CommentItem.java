/*
 * Wraps one comment Item for a recycler list, together with whether replying is allowed, a base id
 * and base type, and like and dislike type codes. Rows are built from the list_comment layout, and
 * the adapter callback is passed into the holder. A newer copy can be merged in with update, which
 * overwrites only the rating fields of the held Item. Parcelling stores the Item through Java
 * serialization and the remaining fields as primitives.
 */
package lv.zentabex.app.sections.common.comments.items;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.comments.struct.Item;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.common.comments.holders.CommentHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class CommentItem extends RecyclerItem<CommentHolder> implements Parcelable {

    private final Item item;
    private boolean canReply;
    private long baseId;
    private int baseType, likeType, dislikeType;

    public CommentItem(Item item, boolean canReply, long baseId, int baseType, int likeType, int dislikeType) {
        this.item = item;
        this.canReply = canReply;
        this.baseId = baseId;
        this.baseType = baseType;
        this.likeType = likeType;
        this.dislikeType = dislikeType;
    }

    @Override
    public CommentHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(getViewType(), viewGroup, false);
        return new CommentHolder(view, recyclerAdapterCallback);
    }

    @Override
    public long getId() {
        // The comment id is narrowed to int before widening to long, so a cid outside the int
        // range wraps around.
        return item.cid.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.list_comment;
    }

    /**
     * The row is enabled when at least one action is available: delete, rate or reply.
     */
    public boolean isEnabled() {
        return item.canDelete || item.canRate || canReply;
    }

    /**
     * Mutates the shared Item in place, copying only the like and dislike flags and counts; the
     * text and every other field keep their current values, and the argument must be non-null.
     */
    public void update(CommentItem commentItem) {
        item.iLike = commentItem.getItem().iLike;
        item.likes = commentItem.getItem().likes;
        item.iDislike = commentItem.getItem().iDislike;
        item.dislikes = commentItem.getItem().dislikes;
    }

    public Item getItem() {
        return item;
    }

    /*
     * Parcelable
     * */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable needs Item to be Serializable; the Parcel constructor reads the fields
        // back in this same order.
        dest.writeSerializable(item);
        // The boolean is stored as a byte, and the reader treats only the value 1 as true.
        dest.writeByte((byte) (canReply ? 1 : 0));
        dest.writeLong(baseId);
        dest.writeInt(baseType);
        dest.writeInt(likeType);
        dest.writeInt(dislikeType);
    }

    /**
     * Public Parcel constructor; the field order must mirror writeToParcel exactly.
     */
    public CommentItem(Parcel in) {
        item = (Item) in.readSerializable();
        canReply = in.readByte() == 1;
        baseId = in.readLong();
        baseType = in.readInt();
        likeType = in.readInt();
        dislikeType = in.readInt();
    }

    public static final Creator CREATOR = new Creator() {
        public CommentItem createFromParcel(Parcel in) {
            return new CommentItem(in);
        }

        public CommentItem[] newArray(int size) {
            return new CommentItem[size];
        }
    };

    public boolean isCanReply() {
        return canReply;
    }

    public long getBaseId() {
        return baseId;
    }

    public int getBaseType() {
        return baseType;
    }

    public int getLikeType() {
        return likeType;
    }

    public int getDislikeType() {
        return dislikeType;
    }
}
