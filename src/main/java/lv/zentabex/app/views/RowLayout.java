/*
 * Places visible children into rows during a single measure pass and stores each child's offset in
 * its layout params. onLayout then only reads those offsets and the row count, so it relies on a
 * measure having run first. A MATCH_PARENT child gets its final measure only after its row is
 * known, because its width is whatever that row has left. The listener hears the row count from
 * layout, not from measure.
 */
package lv.zentabex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not
 * fit. A child whose width is MATCH_PARENT takes the rest of its row, or a row of its own when
 * less than its minimum width is left. The row count is reported whenever it changes.
 */
public class RowLayout extends ViewGroup {

    /**
     * Called from onLayout with the count from the last measure. It fires on the first layout, and
     * after that only when the count differs from the one last reported.
     */
    public interface OnRowsChangedListener {
        void onRowsChanged(int numberOfRows);
    }

    private OnRowsChangedListener onRowsChangedListener;
    /**
     * Rows counted by the last onMeasure; zero when no child is visible.
     */
    private int rows = 0;
    /**
     * Starts at -1, which no row count can equal, so the first layout always reports, even a count
     * of zero.
     */
    private int reportedRows = -1;

    public RowLayout(Context context) {
        super(context);
    }

    public RowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRowsChangedListener(OnRowsChangedListener listener) {
        this.onRowsChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit a row never wraps, so all visible children share one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        int rowCount = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int margins = lp.leftMargin + lp.rightMargin;

            int wanted;
            if (lp.width == LayoutParams.MATCH_PARENT) {
                // Only its minimum width plus margins is asked for here. That amount decides which
                // row it lands on, and the real measure happens once the row is fixed.
                wanted = child.getMinimumWidth() + margins;
            } else {
                int childWidthSpec = getChildMeasureSpec(
                        MeasureSpec.makeMeasureSpec(Math.max(0, maxRowWidth), MeasureSpec.AT_MOST), margins, lp.width);
                child.measure(childWidthSpec, childHeightSpec);
                wanted = child.getMeasuredWidth() + margins;
            }

            // A child that does not fit starts a new row, unless it is the first of its row.
            if (rowCount == 0 || (x > 0 && x + wanted > maxRowWidth)) {
                // The next row starts below the tallest child of the finished row. The first
                // visible child also passes here, with rowHeight still 0, so it only opens the
                // first row.
                y += rowHeight;
                x = 0;
                rowHeight = 0;
                rowCount++;
            }

            if (lp.width == LayoutParams.MATCH_PARENT) {
                // Example: with a row limit of 100 and x at 80, a MATCH_PARENT child with no
                // margins and a minimum of 20 gets 20 px. With a minimum of 30, 80 + 30 exceeds
                // 100, so it starts a new row and gets all 100.
                int width = widthMode == MeasureSpec.UNSPECIFIED ? wanted - margins : maxRowWidth - x - margins;
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY), childHeightSpec);
            }

            lp.x = x + lp.leftMargin;
            lp.y = y + lp.topMargin;
            x += child.getMeasuredWidth() + margins;
            // widest is the right edge, margins included, of the longest row, and it becomes the
            // content width below.
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        y += rowHeight;
        rows = rowCount;

        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // lp.x and lp.y are relative to the content area, so padding is added only here.
            int left = getPaddingLeft() + lp.x;
            int top = getPaddingTop() + lp.y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }

        if (rows != reportedRows) {
            reportedRows = rows;
            if (onRowsChangedListener != null) {
                onRowsChangedListener.onRowsChanged(rows);
            }
        }
    }

    /**
     * Together with the generate methods, this gives children RowLayout.LayoutParams, which the
     * casts in measure and layout depend on.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * Margin params that also keep the place onMeasure gave the child.
     */
    public static class LayoutParams extends MarginLayoutParams {
        /**
         * Offsets from the content area's top left, left and top margins included, written by
         * onMeasure and read by onLayout.
         */
        int x;
        int y;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
