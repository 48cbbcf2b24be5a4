/*
 * Draws thin separator lines between the rows of a vertical RecyclerView or the columns of a
 * horizontal one. The drawable is either built as a solid colored rectangle or passed in, and
 * setOrientation picks the axis. getItemOffsets reserves the drawable's intrinsic height under
 * each item, or its intrinsic width to its right. onDrawOver then paints the drawable into those
 * gaps on top of the children. The padding fields inset horizontal dividers from the sides, and
 * the per-side values override the shared one unless they hold -1.
 */
package lv.zentabex.app.utils.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lv.zentabex.app.utils.helpers.MetricsHelper;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any orientation value other than VERTICAL_LIST takes the horizontal branches in both
     * getItemOffsets and onDrawOver.
     */
    public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;
    public static final int VERTICAL_LIST = RecyclerView.VERTICAL;

    private final Drawable drawable;
    private int padding;
    /**
     * -1 means "fall back to padding", so -1 itself cannot be used as an explicit side inset.
     */
    private int leftPadding = -1;
    private int rightPadding = -1;
    private int orientation;
    /**
     * Only read for a LinearLayoutManager that is not a grid; grids always drop the last row's
     * dividers whatever this holds.
     */
    private boolean belowLast = true;

    public DividerItemDecoration(@ColorInt int dividerColor, int orientation) {
        this(dividerColor, orientation, 0);
    }

    public DividerItemDecoration(@ColorInt int dividerColor, int orientation, int padding) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The intrinsic size set here becomes the gap thickness that getItemOffsets reserves and
        // each divider's thickness when drawn.
        drawable.setSize(MetricsHelper.dpToPxRound(1.0F), MetricsHelper.dpToPxRound(1.0F));
        drawable.setColor(dividerColor);
        this.drawable = drawable;
        this.padding = padding;
        setOrientation(orientation);
    }

    public DividerItemDecoration(Drawable divider, int orientation) {
        this(divider, orientation, 0);
    }

    /**
     * The divider's intrinsic height and width set the gap and line thickness, so it needs a
     * positive intrinsic size on the axis in use.
     */
    public DividerItemDecoration(Drawable divider, int orientation, int padding) {
        this.drawable = divider;
        this.padding = padding;
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is reserved below every item, including the last; belowLast only changes what is
        // drawn.
        if (orientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, drawable.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawing after the children lets the divider paint over any item content that reaches
        // into the gap.
        if (orientation == VERTICAL_LIST) {
            drawHorizontalDividers(c, parent);
        } else {
            drawVerticalDividers(c, parent);
        }
    }

    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        // Example: parent left padding 16, padding 8, leftPadding -1 gives left = 24; with
        // rightPadding 0 the right edge is width - 16.
        int left = parent.getPaddingLeft() + ((leftPadding == -1) ? padding : leftPadding);
        int right = parent.getWidth() - parent.getPaddingRight() - ((rightPadding == -1) ? padding : rightPadding);
        int childCount = parent.getChildCount();
        // For a grid the last spanCount attached children get no divider; with 10 children and 3
        // spans, only the first 7 are drawn under, and a negative count draws nothing.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            childCount -= ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        } else if (!belowLast && parent.getLayoutManager() instanceof LinearLayoutManager) {
            childCount--;
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps each line attached to its item while the item is shifted
            // by an animation.
            final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            final int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    private void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        // Outside a grid the condition below short-circuits, so the span count of 1 is never used
        // in the modulo.
        final int spanCount = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            //if not last element in grid span
            if (!(parent.getLayoutManager() instanceof GridLayoutManager) || i % spanCount != spanCount - 1) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Only the shared padding insets these lines top and bottom; leftPadding and
                // rightPadding are used only for horizontal dividers.
                final int top = child.getTop() + padding;
                final int left = child.getRight() + params.rightMargin;
                final int right = left + drawable.getIntrinsicWidth();
                final int bottom = child.getBottom() - padding;
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(canvas);
            }
        }
    }

    /**
     * The setters only store values; they do not ask the RecyclerView to lay out or redraw.
     */
    public void setBelowLast(boolean belowLast) {
        this.belowLast = belowLast;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }
}
