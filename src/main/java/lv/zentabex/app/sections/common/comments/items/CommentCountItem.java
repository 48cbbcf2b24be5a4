/*
 * Builds the header row above a comment list, showing a comments label and, when the count is
 * non-zero, the count after it. The item keeps its own id, a base id and a mutable count. The
 * nested holder reads the count from the bound item each time it is bound. Parcelling writes and
 * reads the same three fields in the same order.
 */
package lv.zentabex.app.sections.common.comments.items;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.text.StringsKt;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class CommentCountItem extends RecyclerItem<CommentCountItem.CommentCountHolder> implements Parcelable {

    /**
     * Taken from the inherited MAX_ID counter, so it is not tied to the base id, and it is
     * restored unchanged when the item is unparcelled.
     */
    private final long itemId;
    private final long baseId;
    private int count;

    public CommentCountItem(long baseId, int count) {
        // Post-decrement: this item gets the counter's current value, and the counter drops by
        // one, so the next constructed item gets an id one lower.
        this.itemId = MAX_ID--;
        this.baseId = baseId;
        this.count = count;
    }

    @Override
    public CommentCountHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(getViewType(), viewGroup, false);
        return new CommentCountHolder(view);
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_sub_title;
    }

    public class CommentCountHolder extends RecyclerHolder<CommentCountItem> {

        public TextView title;

        CommentCountHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }

        @Override
        public void setItem(CommentCountItem item) {
            // A zero count shows the bare label; a count of 3 shows the label, a space and "3",
            // with the first character capitalized.
            if(item.getCount() == 0) {
                title.setText(StringsKt.capitalize(getString(R.string.post_comments)));
            } else {
                title.setText(StringsKt.capitalize(getString(R.string.post_comments) + " " + item.getCount()));
            }
        }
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
        // The private Parcel constructor reads itemId, baseId and count in exactly this order;
        // changing one side without the other scrambles the fields.
        dest.writeLong(itemId);
        dest.writeLong(baseId);
        dest.writeInt(count);
    }

    private CommentCountItem(Parcel in) {
        itemId = in.readLong();
        baseId = in.readLong();
        count = in.readInt();
    }

    /**
     * Declared with the raw Creator type, but it yields CommentCountItem instances built by the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public CommentCountItem createFromParcel(Parcel in) {
            return new CommentCountItem(in);
        }

        public CommentCountItem[] newArray(int size) {
            return new CommentCountItem[size];
        }
    };

    public long getBaseId() {
        return baseId;
    }

    public int getCount() {
        return count;
    }

    /**
     * Only the stored value changes; the title text updates the next time the holder's setItem
     * runs for this item.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
