/*
 * Italic span of the rich editor: a platform italic StyleSpan with span type 6, written between
 * <i> and </i>.
 */
package lv.zentabex.app.misc.rich.spans;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.style.StyleSpan;

public class ItalicSpan extends StyleSpan implements RichSpan {

    /**
     * RichEditable.splitSpans creates the second part through this constructor.
     */
    public ItalicSpan() {
        super(Typeface.ITALIC);
    }

    public ItalicSpan(Parcel in) {
        // Reads the style back as the platform StyleSpan wrote it.
        super(in);
    }

    @Override
    public int getSpanType() {
        return 6;
    }

    @Override
    public String getStartTag() {
        return "<i>";
    }

    @Override
    public String getEndTag() {
        return "</i>";
    }
}
