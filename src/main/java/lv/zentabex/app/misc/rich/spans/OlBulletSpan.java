/*
 * Draws one ordered-list item: a fixed leading margin and, on the item's first line only, its
 * number followed by a dot. The index is the span's only state; it can change after creation and
 * goes through the Parcel as one int.
 */
package lv.zentabex.app.misc.rich.spans;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * One line of an ordered list, drawn with its number ("2.") in the leading margin. The number is
 * kept up to date by RichEditable.validateBulletSpans.
 */
public class OlBulletSpan implements LeadingMarginSpan, RichSpan {
    static final int GAP_WIDTH = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);
    /**
     * 24 dp in pixels at the system density; at density 2 this is 48 px, on every line of the
     * item.
     */
    private static final int MARGIN = Math.round(24 * Resources.getSystem().getDisplayMetrics().density);

    private int index;

    public OlBulletSpan(int index) {
        this.index = index;
    }

    public OlBulletSpan(Parcel in) {
        index = in.readInt();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return MARGIN;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the span's first line carries the number.
        if (((Spanned) text).getSpanStart(this) == start) {
            // An index of 3 draws "3.".
            String number = index + ".";
            // Left to right, the number starts at x; right to left, it is shifted left by its
            // measured width so that it ends at x.
            if (dir > 0) {
                c.drawText(number, x, baseline, p);
            } else {
                c.drawText(number, x - p.measureText(number), baseline, p);
            }
        }
    }

    @Override
    public int getSpanType() {
        return 3;
    }

    @Override
    public String getStartTag() {
        return "<ol><li>";
    }

    @Override
    public String getEndTag() {
        return "</li></ol>";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written in the order the Parcel constructor reads it back.
        out.writeInt(index);
    }
}
