/*
 * Draws a line graph with one point per entry, spread evenly across the width. The points are
 * joined by a line with a translucent fill under it, and labels sit below a subset of them. Each
 * onDraw derives an even, zero-safe value range from the entries, builds the grid, area, line and
 * point paths, and draws text straight to the canvas. Point heights are scaled by progress, which
 * setEntries sets to 1 or hands to GrowAnimation, so animated points rise from the baseline
 * together.
 */
package lv.zentabex.app.views.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.Transformation;

import java.io.Serializable;
import java.util.ArrayList;

import lv.zentabex.app.utils.helpers.MetricsHelper;

public class LineGraph extends View {

    private Paint areaPaint = new Paint();
    private Path areaPath = new Path();
    private Path linePath = new Path();
    private Paint lineStrokePaint = new Paint();
    private Paint disabledLineStrokePaint = new Paint();
    private Path pointPath = new Path();
    private Paint pointPaint = new Paint();

    private Paint disabledPointPaint = new Paint();

    private Path gridPath = new Path();

    private Paint gridPaint = new Paint();
    private Paint labelPaint = new Paint();
    private Paint disabledLabelPaint = new Paint();

    private int bottomMargin;

    private float progress = 0;

    public ArrayList<Entry> entries;

    public boolean enabled = true;

    public LineGraph(Context context) {
        this(context, null, 0);
    }

    public LineGraph(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        areaPaint.setColor(0x40FFFFFF);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setAntiAlias(true);
        areaPaint.setStrokeWidth(dpToPx(4));

        lineStrokePaint.setColor(0xFFFFFFFF);
        lineStrokePaint.setStrokeWidth(dpToPx(4));
        lineStrokePaint.setAntiAlias(true);
        lineStrokePaint.setStyle(Paint.Style.STROKE);

        pointPaint.setColor(0xFFFFFFFF);
        pointPaint.setStrokeWidth(dpToPx(4));
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        disabledLineStrokePaint.setColor(0x1EFFFFFF);
        disabledLineStrokePaint.setStrokeWidth(dpToPx(4));
        disabledLineStrokePaint.setAntiAlias(true);
        disabledLineStrokePaint.setStyle(Paint.Style.STROKE);

        disabledPointPaint.setColor(0x1EFFFFFF);
        disabledPointPaint.setStrokeWidth(dpToPx(4));
        disabledPointPaint.setAntiAlias(true);
        disabledPointPaint.setStyle(Paint.Style.FILL);

        gridPaint.setColor(0x66FFFFFF);
        gridPaint.setStrokeWidth(dpToPx(1));
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);

        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dpToPx(12));

        disabledLabelPaint.setColor(0x66FFFFFF);
        disabledLabelPaint.setAntiAlias(true);
        disabledLabelPaint.setTextSize(dpToPx(12));

        setClipToOutline(false);
    }

    private int dpToPx(int dp) {
        return MetricsHelper.dpToPxRound(dp);
    }

    private static class GrowAnimation extends Animation {

        private LineGraph graph;

        public GrowAnimation(LineGraph graph) {
            setDuration(500);
            setInterpolator(new AnticipateOvershootInterpolator());
            this.graph = graph;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            setProgress(graph, interpolatedTime);
            graph.invalidate();
        }
    }

    static void setProgress(LineGraph view, float progress) {
        view.progress = progress;
    }

    private float gridY(int height, int value, int minValue, int maxValue) {
        return height - ((long) height * (value - minValue) / (maxValue - minValue));
    }

    private float barTop(int height, int value, int minValue, int maxValue) {
        return height - ((long) height * (value - minValue) / (maxValue - minValue) * progress);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // An empty list draws nothing, grid included.
        if (entries == null || entries.isEmpty()) {
            return;
        }

        bottomMargin = dpToPx(22);
        final int height = getHeight() - bottomMargin;
        final int width = getWidth() - dpToPx(20);

        // Starting at 0 keeps the top of the range at or above zero even when every value is
        // negative.
        int maxValue = 0;
        int minValue = Integer.MAX_VALUE;

        for (Entry entry : entries) {
            if (entry.value > maxValue) {
                maxValue = entry.value;
            }
            if (entry.value < minValue) {
                minValue = entry.value;
            }
        }

        // The range bottom is one below the smallest value, floored at 0. The lowest point
        // therefore sits above the baseline unless a value is 0 or less.
        --minValue;
        if (minValue < 0) minValue = 0;

        // Adds half the span as headroom, then makes the span even so midValue lands exactly
        // halfway. For values 1 and 2: min is 0, max becomes 2 + 1 = 3, and the odd span 3 raises
        // max to 4, giving mid 2.
        maxValue += (maxValue - minValue) / 2;
        if ((maxValue - minValue) % 2 != 0) {
            ++maxValue;
        }
        // A zero span, as when every value is 0 or below, becomes 2, so gridY and barTop never
        // divide by zero.
        if (maxValue == minValue) {
            maxValue += 2;
        }

        areaPath.reset();
        linePath.reset();
        pointPath.reset();
        gridPath.reset();

        // The range bottom lies on the baseline. Unlabelled lines follow at y = height * 3/4 and
        // height / 4, and labelled lines at midValue and the top.
        gridPath.moveTo(0, gridY(height, minValue, minValue, maxValue));
        gridPath.lineTo(width, gridY(height, minValue, minValue, maxValue));
        canvas.drawText(enabled ? String.valueOf(minValue) : "*", width + dpToPx(6), gridY(height, minValue, minValue, maxValue) + dpToPx(5), enabled ? labelPaint : disabledLabelPaint);

        gridPath.moveTo(0, height * 3f / 4);
        gridPath.lineTo(width, height * 3f / 4);

        final int midValue = ((maxValue - minValue) / 2) + minValue;
        gridPath.moveTo(0, gridY(height, midValue, minValue, maxValue));
        gridPath.lineTo(width, gridY(height, midValue, minValue, maxValue));
        canvas.drawText(enabled ? String.valueOf(midValue) : "*", width + dpToPx(6), gridY(height, midValue, minValue, maxValue) + dpToPx(5), enabled ? labelPaint : disabledLabelPaint);

        gridPath.moveTo(0, height * 1f / 4f);
        gridPath.lineTo(width, height * 1f / 4f);

        gridPath.moveTo(0, gridY(height, maxValue, minValue, maxValue));
        gridPath.lineTo(width, gridY(height, maxValue, minValue, maxValue));
        // height * maxValue / maxValue is just height, so the label sits 5 dp below the top line.
        // maxValue is at least 2 here, since the span is even and non-zero.
        canvas.drawText(enabled ? String.valueOf(maxValue) : "*", width + dpToPx(6), height - ((long) height * maxValue / maxValue) + dpToPx(5), enabled ? labelPaint : disabledLabelPaint);

        // The path has no moveTo, so it starts at the origin. This lineTo runs down the left edge,
        // enclosing nothing; the outline then follows the points and closes along the baseline.
        areaPath.setFillType(Path.FillType.EVEN_ODD);
        areaPath.lineTo(0, height);

        // every labelStep-th point gets a label, besides the first and the last
        final int labelStep = Math.round(entries.size() / 3f);
        int i = 0;
        int labelIndex = 0;
        for (Entry entry : entries) {
            final float left;
            // A single entry sits at x 0, which also keeps the divisor below from being zero.
            if (entries.size() == 1) {
                left = 0;
            } else {
                // Integer division fixes the step. Width 300 with 7 entries gives 300 / 6 = 50, so
                // x runs 0, 50 … 300. Any remainder leaves the last point short of width, while
                // the fill still closes at width.
                left = width / (entries.size() - 1) * i;
            }
            final float top = barTop(height, entry.value, minValue, maxValue);

            areaPath.lineTo(left, top);

            if (i == 0) {
                linePath.moveTo(left, top);
            }

            linePath.lineTo(left, top);

            // Every point is a 6 dp circle in one path, filled with a single draw.
            pointPath.addCircle(left, top, dpToPx(6), Path.Direction.CW);

            // i == 0 is tested first. With one entry, labelStep is round(1 / 3f) = 0 and i % 0
            // would throw, so the order matters.
            if (i == 0 || i == entries.size() - 1 || i % labelStep == 0) {

                // Labels do not sit under their points: the k-th labelled point is centred in the
                // k-th quarter-width slot. With 7 entries labelStep is round(7 / 3f) = 2, so
                // points 0, 2, 4 and 6 fill slots 0 to 3.
                final int cellWidth2 = (width / 4);
                final int cellLeft = (cellWidth2 * labelIndex);
                labelIndex++;

                final int cellWidth = (cellWidth2 * labelIndex) - cellLeft;

                final TextPaint textPaint = new TextPaint(enabled ? labelPaint : disabledLabelPaint);
                textPaint.setTextSize(labelPaint.getTextSize());

                final StaticLayout label = new StaticLayout(entry.label, textPaint, cellWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
                float textWidth = label.getLineWidth(0);

                final int textX = (int) (cellLeft + (cellWidth - textWidth) / 2f);

                canvas.drawText(String.valueOf(entry.label), textX, getHeight(), enabled ? labelPaint : disabledLabelPaint);
            }

            ++i;
        }

        areaPath.lineTo(width, height);
        areaPath.lineTo(0, height);

        // The fill is skipped while disabled; grid, line and points follow, in that order.
        if (enabled) {
            canvas.drawPath(areaPath, areaPaint);
        }
        canvas.drawPath(gridPath, gridPaint);
        canvas.drawPath(linePath, enabled ? lineStrokePaint : disabledLineStrokePaint);
        canvas.drawPath(pointPath, enabled ? pointPaint : disabledPointPaint);
    }

    /**
     * Keeps the caller's list, not a copy. With animate, points rise from the baseline over 500
     * ms; otherwise they are drawn in place on the next frame.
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

    public static final class Entry implements Serializable {
        public int value;
        public String label;

        public Entry(int value, String label) {
            this.value = value;
            this.label = label;
        }
    }
}
