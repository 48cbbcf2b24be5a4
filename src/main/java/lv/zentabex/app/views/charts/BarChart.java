/*
 * Draws a grouped bar chart. Each entry gets an equal-width cell holding up to two bars and a
 * label under it. The value scale runs from zero to the largest value plus half again. Five grid
 * lines are drawn, with numbers at zero, the middle and the top in a strip to the right. Every
 * onDraw rebuilds the grid and two bar paths from entries and progress. setEntries stores the
 * list, then either runs GrowAnimation, which moves progress and redraws, or sets progress to 1 at
 * once.
 */
package lv.zentabex.app.views.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.Transformation;

import java.util.ArrayList;

import lv.zentabex.app.utils.helpers.MetricsHelper;

public class BarChart extends View {

    private Path gridPath = new Path();

    private Paint gridPaint = new Paint();
    private Paint labelPaint = new Paint();
    private Paint disabledLabelPaint = new Paint();

    private Paint disabledValue1Paint = new Paint();
    private Paint disabledValue2Paint = new Paint();

    private Paint value1Paint = new Paint();
    private Paint value2Paint = new Paint();

    private Path value1Path = new Path();
    private Path value2Path = new Path();

    /**
     * Height factor that barTop applies to every bar. It stays 0 until setEntries or GrowAnimation
     * changes it, so a list assigned straight to entries draws bars of zero height.
     */
    private float progress = 0;

    public ArrayList<Entry> entries;

    /**
     * When false, axis numbers show "*" and the dim paints are used for bars and text.
     */
    public boolean enabled = true;

    public BarChart(Context context) {
        this(context, null, 0);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        value1Paint.setColor(0xFFFFD4FC);
        value2Paint.setColor(0xFFC7E7FF);

        disabledValue1Paint.setColor(0x15FFD4FC);
        disabledValue2Paint.setColor(0x15C7E7FF);

        gridPaint.setColor(0x66FFFFFF);
        gridPaint.setStrokeWidth(dpToPx(1));
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);

        disabledLabelPaint.setColor(0x66FFFFFF);
        disabledLabelPaint.setAntiAlias(true);
        disabledLabelPaint.setTextSize(dpToPx(12));

        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dpToPx(12));

        setClipToOutline(false);
    }

    private int dpToPx(int dp) {
        return MetricsHelper.dpToPxRound(dp);
    }

    private static class GrowAnimation extends Animation {

        private BarChart chart;

        public GrowAnimation(BarChart chart) {
            setDuration(500);
            // AnticipateOvershootInterpolator dips below 0 and passes 1 before settling, so
            // progress briefly leaves 0..1 and the bars overshoot their final height.
            setInterpolator(new AnticipateOvershootInterpolator());
            this.chart = chart;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            setProgress(chart, interpolatedTime);
            chart.invalidate();
        }
    }

    static void setProgress(BarChart view, float progress) {
        view.progress = progress;
    }

    private float gridY(int height, int value, int minValue, int maxValue) {
        // Integer maths: the product is divided as an integer before it becomes float, so positions snap
        // to whole pixels. height 200, value 50, max 150: 200 - 10000/150 = 200 - 66 = 134.
        // maxValue must differ from minValue.
        return height - ((long) height * (value - minValue) / (maxValue - minValue));
    }

    private float barTop(int height, int value, int minValue, int maxValue) {
        // The integer quotient is scaled by progress, so every bar grows from the baseline together.
        // height 200, value 100, max 150, progress 0.5: 200 - 133 * 0.5 = 133.5.
        return height - ((long) height * (value - minValue) / (maxValue - minValue) * progress);
    }

    /**
     * Pairs of x and y radii for the top-left, top-right, bottom-right and bottom-left corners, as
     * Path.addRoundRect reads them. Tops get 5 px of rounding, not scaled by density, and bottoms
     * stay square on the baseline.
     */
    float[] cornerRadii = new float[] { 5f, 5f, 5f, 5f, 0f, 0f, 0f, 0f };

    @Override
    public void onDraw(Canvas canvas) {

        if (entries == null) {
            return;
        }

        // The bottom 22 dp hold the entry labels and the right 16 dp hold the axis numbers, so
        // height and width cover only the plot area.
        final int bottomMargin = dpToPx(22);
        final int height = getHeight() - bottomMargin;
        final int width = getWidth() - dpToPx(16);

        int maxValue = Integer.MIN_VALUE + 1;
        int minValue = Integer.MAX_VALUE;

        for (Entry entry : entries) {
            if (entry.value1 > maxValue) {
                maxValue = entry.value1;
            }
            if (entry.value1 < minValue) {
                minValue = entry.value1;
            }

            if (entry.value2 > maxValue) {
                maxValue = entry.value2;
            }
            if (entry.value2 < minValue) {
                minValue = entry.value2;
            }
        }

        // Only an empty list or a top of exactly zero becomes 1. This keeps maxValue - 0 from
        // being zero in gridY and barTop.
        if (entries.isEmpty() || maxValue == 0) {
            maxValue = 1;
        }

        // Adds 50% headroom in integer steps: a top of 100 becomes 150, but a top of 1 stays 1
        // because 1 / 2 is 0.
        maxValue = maxValue + (maxValue / 2);

        gridPath.reset();

        value2Path.reset();
        value1Path.reset();

        gridPath.moveTo(0, gridY(height, 0, 0, maxValue));
        gridPath.lineTo(width, gridY(height, 0, 0, maxValue));
        // Axis numbers sit 6 dp right of the plot and 5 dp below their line, so the text centres
        // roughly on it.
        canvas.drawText(enabled ? String.valueOf(0) : "*", width + dpToPx(6), gridY(height, 0, 0, maxValue) + dpToPx(5), enabled ? labelPaint : disabledLabelPaint);

        gridPath.moveTo(0, height * 3f / 4);
        gridPath.lineTo(width, height * 3f / 4);

        gridPath.moveTo(0, gridY(height, maxValue / 2, 0, maxValue));
        gridPath.lineTo(width, gridY(height, maxValue / 2, 0, maxValue));
        canvas.drawText(enabled ? String.valueOf(maxValue / 2) : "*", width + dpToPx(6), gridY(height, maxValue / 2, 0, maxValue) + dpToPx(5), enabled ? labelPaint : disabledLabelPaint);

        gridPath.moveTo(0, height * 1f / 4f);
        gridPath.lineTo(width, height * 1f / 4f);

        gridPath.moveTo(0, gridY(height, maxValue, 0, maxValue));
        gridPath.lineTo(width, gridY(height, maxValue, 0, maxValue));
        // height * maxValue / maxValue is just height, so this y is 5 dp below the top edge,
        // matching gridY for maxValue.
        canvas.drawText(enabled ? String.valueOf(maxValue) : "*", width + dpToPx(6), height - ((long) height * maxValue / maxValue) + dpToPx(5), enabled ? labelPaint : disabledLabelPaint);

        int i = 0;
        for (Entry entry : entries) {

            // Integer division makes every cell floor(width / count) wide and leaves the remainder
            // unused at the right. For example, width 300 with 7 entries gives 42 px cells, the
            // last ending at 294.
            final float cellLeft = width / entries.size() * i;
            final int cellWidth = (width / entries.size()) * (i + 1) - (int) cellLeft;
            i++;

            // Both values positive: two 20 dp bars with a 1 dp gap, 41 dp in all, centred in the
            // cell. At 1 px per dp, a 100 px cell gives a margin of (int) (59 / 2f) = 29, so the
            // bars span 29-49 and 50-70.
            if (entry.value1 > 0 && entry.value2 > 0) {

                final int textWidth = (int) ((cellWidth - dpToPx(41)) / 2f);

                RectF rect1 = new RectF(cellLeft + textWidth, barTop(height, entry.value1, 0, maxValue), cellLeft + textWidth + dpToPx(20), height);
                value1Path.addRoundRect(rect1, cornerRadii, Path.Direction.CW);

                RectF rect2 = new RectF(cellLeft + dpToPx(21) + textWidth, barTop(height, entry.value2, 0, maxValue), cellLeft + textWidth + dpToPx(41), height);
                value2Path.addRoundRect(rect2, cornerRadii, Path.Direction.CW);
                continue;
            }

            // One positive value: a single 20 dp bar placed 11 dp past a one-bar margin. A 100 px
            // cell at 1 px per dp puts it at 51-71. Values of zero or less draw no bar, though the
            // cell and label remain.
            if (entry.value1 > 0) {

                final int textWidth = (int) ((cellWidth - dpToPx(20)) / 2f);

                RectF rect = new RectF(cellLeft + textWidth + dpToPx(11), barTop(height, entry.value1, 0, maxValue), cellLeft + textWidth + dpToPx(31), height);
                value1Path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
                continue;
            }

            if (entry.value2 > 0) {

                final int textWidth = (int) ((cellWidth - dpToPx(20)) / 2f);

                RectF rect = new RectF(cellLeft + textWidth + dpToPx(11), barTop(height, entry.value2, 0, maxValue), cellLeft + textWidth + dpToPx(31), height);
                value2Path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
            }
        }

        i = 0;
        for (Entry entry : entries) {
            final int cellLeft = (width / entries.size()) * i;
            final int cellWidth = (width / entries.size()) * (i + 1) - cellLeft;
            i++;

            final TextPaint textPaint = new TextPaint(enabled ? labelPaint : disabledLabelPaint);
            textPaint.setTextSize(labelPaint.getTextSize());

            // The layout wraps the label to the cell width, and the centring below uses the width
            // of its first line.
            final StaticLayout label = new StaticLayout(entry.label, textPaint, cellWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
            float textWidth = label.getLineWidth(0);

            final int textX = (int) (cellLeft + (cellWidth - textWidth) / 2f);
            canvas.drawText(String.valueOf(entry.label), textX, getHeight(), enabled ? labelPaint : disabledLabelPaint);
        }

        // Paths go down after all text: grid first, then value2 bars, then value1 bars.
        canvas.drawPath(gridPath, gridPaint);

        canvas.drawPath(value2Path, enabled ? value2Paint : disabledValue2Paint);
        canvas.drawPath(value1Path, enabled ? value1Paint : disabledValue1Paint);
    }

    /**
     * Keeps the caller's list, not a copy. With animate, bars grow from the baseline over 500 ms;
     * otherwise they appear at full height on the next frame.
     */
    public void setEntries(ArrayList<Entry> entries, boolean animate) {
        this.entries = entries;

        if (animate) {
            progress = 0.0f;
            startAnimation(new GrowAnimation(this));
        } else {
            progress = 1.0f;
            invalidate();
        }
    }

    public static class Entry {
        public int value1;
        public int value2;
        public String label;

        public Entry(int value1, int value2, String label) {
            this.value1 = value1;
            this.value2 = value2;
            this.label = label;
        }
    }
}
