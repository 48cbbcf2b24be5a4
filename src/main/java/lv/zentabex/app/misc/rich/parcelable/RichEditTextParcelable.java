/*
 * Parcelable snapshot of one text view: its view id, its text and the spans applied to that text.
 * writeToParcel and the Parcel constructor use the same order, an int, a string and then a typed
 * list of RichSpanParcelable, and describeContents returns the text view-type code that the
 * enclosing saved state uses as a tag.
 */
package lv.zentabex.app.misc.rich.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RichEditTextParcelable extends RichViewParcelable {

    private final int viewId;
    private final String text;
    private final ArrayList<RichSpanParcelable> spanParcelables;

    public RichEditTextParcelable(int viewId, String text, ArrayList<RichSpanParcelable> spanParcelables){
        this.viewId = viewId;
        this.text = text;
        this.spanParcelables = spanParcelables;
    }

    public RichEditTextParcelable(Parcel parcel){
        viewId = parcel.readInt();
        text = parcel.readString();
        // Each span is rebuilt through RichSpanParcelable.CREATOR, which reads its two indices and
        // its span type in turn.
        spanParcelables = parcel.createTypedArrayList(RichSpanParcelable.CREATOR);
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    public String getText() {
        return text;
    }

    public ArrayList<RichSpanParcelable> getSpanParcelables() {
        return spanParcelables;
    }

    @Override
    public int describeContents() {
        return RICH_TEXT_VIEW_TYPE;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(viewId);
        out.writeString(text);
        out.writeTypedList(spanParcelables);
    }

    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        @Override
        public RichEditTextParcelable createFromParcel(Parcel in) {
            return new RichEditTextParcelable(in);
        }

        @Override
        public RichEditTextParcelable[] newArray(int size) {
            return new RichEditTextParcelable[size];
        }
    };
}
