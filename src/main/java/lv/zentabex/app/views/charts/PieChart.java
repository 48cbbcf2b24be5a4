/*
 * Draws a ring of coloured arcs, one per value, each sweeping its share of the total. Arcs start
 * at the 3 o'clock position and go clockwise. progress, set to 1 by setValues or run from 0 to 1
 * by SweepAnimation, limits how many degrees are drawn, so an animated ring grows around the
 * circle.
 */
package lv.zentabex.app.views.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.io.Serializable;
import java.util.ArrayList;

import lv.zentabex.app.utils.helpers.MetricsHelper;

public class PieChart extends View {

    private ArrayList<PieValue> values;
    private Path path = new Path();

    private float progress = 0;

    public PieChart(Context context) {
        this(context, null, 0);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static class SweepAnimation extends Animation {

        private PieChart chart;

        public SweepAnimation(PieChart chart) {
            setDuration(700);
            // Linear timing keeps progress within 0..1 and grows the angle at a steady rate over
            // 700 ms.
            setInterpolator(new LinearInterpolator());
            this.chart = chart;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            setProgress(chart, interpolatedTime);
            chart.invalidate();
        }
    }

    static void setProgress(PieChart view, float progress) {
        view.progress = progress;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (values == null) {
            return;
        }

        int totalValue = 0;

        for (PieValue value : values) {
            totalValue += value.value;
        }

        float angle = 360 * progress;

        float sweepSoFar = 0;
        boolean stop = false;

        // Insetting by 10 dp, half the 20 dp stroke, brings the stroke's outer edge to the view
        // bounds.
        int padding = MetricsHelper.dpToPxRound(10.0F);

        for (PieValue value : values) {
            Paint paint = new Paint();
            RectF circle = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);

            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setStrokeWidth(MetricsHelper.dpToPxRound(20.0F));
            paint.setColor(value.color);

            // Shares are rounded to whole degrees: values 1 and 2 give 120 and 240.
            float sweepValue = Math.round(360 * value.value / (float) totalValue);

            // The slice that crosses the drawn angle is cut to end on it and ends the loop. At
            // progress 0.5 the angle is 180, so a 240 slice after a 120 one is cut to 60.
            if (sweepSoFar + sweepValue > angle) {
                stop = true;

                sweepValue -= sweepSoFar + sweepValue - angle;

                if (sweepValue < 0) sweepValue = 0;
            }

            // one extra degree closes the gap between neighbouring arcs
            sweepValue += 1f;

            canvas.drawArc(circle, sweepSoFar, sweepValue, false, paint);

            // The next slice starts where this one's sweep ended before the extra degree, so that
            // degree overlaps the neighbour rather than shifting it.
            sweepSoFar += sweepValue - 1f;

            if (stop) {
                break;
            }
        }
    }

    /**
     * Keeps the list without copying. With animate, the ring sweeps in over 700 ms; otherwise it
     * is drawn whole on the next frame.
     */
    public void setValues(ArrayList<PieValue> values, boolean animate) {
        this.values = values;

        if (animate) {
            progress = 0.0f;
            startAnimation(new SweepAnimation(this));
        } else {
            progress = 1.0f;
            invalidate();
        }
    }

    public static class PieValue implements Serializable {
        public int value;
        public int color;

        public PieValue(int value, int color) {
            this.value = value;
            this.color = color;
        }
    }
}
