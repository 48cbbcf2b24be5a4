/*
 * Parcelable wrapper for one span in a text view: its begin and end indices plus a RichSpan. It is
 * written as two ints, then the span's type code from getSpanType, then the span's own data. The
 * Parcel constructor reads the indices, switches on the type code and calls the matching span
 * class's Parcel constructor, which reads the span's data. Instances travel inside the span lists
 * of RichEditTextParcelable.
 */
package lv.zentabex.app.misc.rich.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import lv.zentabex.app.misc.rich.spans.BoldSpan;
import lv.zentabex.app.misc.rich.spans.H1Span;
import lv.zentabex.app.misc.rich.spans.H2Span;
import lv.zentabex.app.misc.rich.spans.ItalicSpan;
import lv.zentabex.app.misc.rich.spans.OlBulletSpan;
import lv.zentabex.app.misc.rich.spans.QuoteSpan;
import lv.zentabex.app.misc.rich.spans.RichSpan;
import lv.zentabex.app.misc.rich.spans.URLSpan;
import lv.zentabex.app.misc.rich.spans.UlBulletSpan;

public class RichSpanParcelable implements Parcelable {
    private final int beginIndex;
    private final int endIndex;
    private final RichSpan richSpan;

    public RichSpanParcelable(int beginIndex, int endIndex, RichSpan richSpan){
        this.beginIndex = beginIndex;
        this.endIndex = endIndex;
        this.richSpan = richSpan;
    }

    public RichSpanParcelable(Parcel parcel){
        beginIndex = parcel.readInt();
        endIndex = parcel.readInt();
        // span type as written by RichSpan.getSpanType()
        switch (parcel.readInt()){
            // Each case value must equal the getSpanType of the class it builds; a span that
            // reports 5 is rebuilt here as a BoldSpan.
            case 0:
                richSpan = new QuoteSpan(parcel);
                break;
            case 1:
                richSpan = new H1Span(parcel);
                break;
            case 2:
                richSpan = new H2Span(parcel);
                break;
            case 3:
                richSpan = new OlBulletSpan(parcel);
                break;
            case 4:
                richSpan = new UlBulletSpan(parcel);
                break;
            case 5:
                richSpan = new BoldSpan(parcel);
                break;
            case 6:
                richSpan = new  ItalicSpan(parcel);
                break;
            case 7:
                richSpan = new URLSpan(parcel);
                break;
            // An unrecognised code leaves richSpan null and reads no span data.
            default:
                richSpan = null;
        }
    }

    public int getBeginIndex() {
        return beginIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public RichSpan getRichSpan() {
        return richSpan;
    }

    @Override
    public int describeContents() {
        // Returns 0 rather than a type code, because spans are tagged by getSpanType in the stream
        // instead.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(beginIndex);
        out.writeInt(endIndex);
        // Requires a non-null richSpan; the type code goes before the span's data so that the
        // reader can choose a constructor before reading it.
        out.writeInt(richSpan.getSpanType());
        richSpan.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        @Override
        public RichSpanParcelable createFromParcel(Parcel in) {
            return new RichSpanParcelable(in);
        }

        @Override
        public RichSpanParcelable[] newArray(int size) {
            return new RichSpanParcelable[size];
        }
    };
}
