/*
 * Bold span of the rich editor: a platform bold StyleSpan with span type 5, written between <b>
 * and </b>.
 */
package lv.zentabex.app.misc.rich.spans;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.style.StyleSpan;

public class BoldSpan extends StyleSpan implements RichSpan {

    /**
     * RichEditable.splitSpans creates the second part through this constructor.
     */
    public BoldSpan() {
        super(Typeface.BOLD);
    }

    public BoldSpan(Parcel in) {
        // Reads the style back as the platform StyleSpan wrote it.
        super(in);
    }

    @Override
    public int getSpanType() {
        return 5;
    }

    @Override
    public String getStartTag() {
        return "<b>";
    }

    @Override
    public String getEndTag() {
        return "</b>";
    }
}
