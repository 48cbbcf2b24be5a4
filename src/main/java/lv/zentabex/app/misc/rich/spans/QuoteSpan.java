package lv.zentabex.app.misc.rich.spans;

import android.os.Parcel;

/**
 * A quote paragraph, drawn with the platform's stripe in the leading margin.
 */
public class QuoteSpan extends android.text.style.QuoteSpan implements RichSpan {

    public QuoteSpan() {
        super();
    }

    public QuoteSpan(Parcel in) {
        super(in);
    }

    @Override
    public int getSpanType() {
        return 0;
    }

    @Override
    public String getStartTag() {
        return "<blockquote>";
    }

    @Override
    public String getEndTag() {
        return "</blockquote>";
    }
}
