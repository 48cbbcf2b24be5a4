package lv.zentabex.app.misc.rich.spans;

import android.os.Parcel;

/**
 * A span the rich editor writes and reads back. The span type is the code RichSpanParcelable
 * switches on, and it also orders the tags: a lower type opens first and closes last.
 */
public interface RichSpan {

    int getSpanType();

    String getStartTag();

    String getEndTag();

    /**
     * Writes the span's own fields, which its Parcel constructor reads back in the same order.
     */
    void writeToParcel(Parcel out, int flags);
}
