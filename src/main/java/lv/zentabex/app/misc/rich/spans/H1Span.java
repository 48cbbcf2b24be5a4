package lv.zentabex.app.misc.rich.spans;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * First level heading: bold text one and a half times the size around it.
 */
public class H1Span extends MetricAffectingSpan implements RichSpan {
    private static final float SIZE = 1.5f;

    public H1Span() {
    }

    /**
     * The span has no fields, so nothing is read.
     */
    public H1Span(Parcel in) {
    }

    static void applyHeading(TextPaint paint, float size) {
        paint.setTextSize(paint.getTextSize() * size);
        paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD));
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyHeading(paint, SIZE);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyHeading(paint, SIZE);
    }

    @Override
    public int getSpanType() {
        return 1;
    }

    @Override
    public String getStartTag() {
        return "<h1>";
    }

    @Override
    public String getEndTag() {
        return "</h1>";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
