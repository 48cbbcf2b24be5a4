package lv.zentabex.app.misc.rich.spans;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Second level heading: bold text a quarter larger than the text around it.
 */
public class H2Span extends MetricAffectingSpan implements RichSpan {
    private static final float SIZE = 1.25f;

    public H2Span() {
    }

    /**
     * The span has no fields, so nothing is read.
     */
    public H2Span(Parcel in) {
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        H1Span.applyHeading(paint, SIZE);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        H1Span.applyHeading(paint, SIZE);
    }

    @Override
    public int getSpanType() {
        return 2;
    }

    @Override
    public String getStartTag() {
        return "<h2>";
    }

    @Override
    public String getEndTag() {
        return "</h2>";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
