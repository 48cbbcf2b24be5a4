/*
 * Deprecated decoration that sizes each item's spacing from the withoutBorder and fullSpan flags
 * in the project's Adapter item list, indexed by adapter position. getItemOffsets takes one of
 * three paths. With isGrid it uses a GridLayoutManager path or, for any other manager, a
 * StaggeredGridLayoutManager path. Without isGrid it uses a list path keyed on orientation.
 * onDrawOver draws the divider under or beside every attached child, but only while no item
 * animation runs. A null divider turns off both the offsets and the drawing.
 */
package lv.zentabex.app.utils.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

@Deprecated
public class DividerItemDecorationOld extends RecyclerView.ItemDecoration {

    /**
     * spacing is the horizontal amount and verticalSpacing the vertical amount used in outRect.
     */
    private Drawable divider;
    private int spacing;
    private int verticalSpacing;
    private boolean isGrid;

    public DividerItemDecorationOld(Drawable divider, boolean isGrid, int spacing, int verticalSpacing) {
        this.divider = divider;
        this.isGrid = isGrid;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
    }

    private int getOrientation(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
        }
        // Non-linear managers take the horizontal branches. GridLayoutManager extends
        // LinearLayoutManager and reports its real orientation.
        return RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With a null divider nothing is written to outRect, and the super call is skipped too.
        if (divider != null) {
            // The base implementation zeroes outRect, so every branch below that sets only some
            // sides leaves the rest at zero.
            super.getItemOffsets(outRect, view, parent, state);
            if (isGrid) {
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                    // The adapter must be the project's Adapter, and its item list must line up
                    // one-to-one with adapter positions.
                    List<RecyclerItem<?>> recyclerItems = ((Adapter) parent.getAdapter()).getItems();
                    final int position = parent.getChildAdapterPosition(view);
                    // A view being removed reports position -1; it then keeps the zero offsets
                    // from the super call.
                    if (position >= 0) {
                        boolean previousWithoutBorder = false;
                        if (position > 0) {
                            previousWithoutBorder = recyclerItems.get(position - 1).withoutBorder;
                        }
                        boolean withoutBorder = recyclerItems.get(position).withoutBorder;
                        boolean isFullSpan = recyclerItems.get(position).fullSpan;
                        boolean firstColumn = position < spanCount;
                        int elementSpanPosition = 0;
                        // Walks back to the nearest full-span item and counts the items since it,
                        // treating every other item as one span wide. Example: 3 spans, full-span
                        // at 2, position 7 counts 3..6 = 4, and 4 % 3 = 1, the second column.
                        // firstColumn starts true for positions below spanCount and is cleared
                        // once any earlier full-span item is found.
                        for (int previousPosition = position - 1; previousPosition >= 0; previousPosition--) {
                            if (recyclerItems.get(previousPosition).fullSpan) {
                                firstColumn = false;
                                break;
                            }
                            elementSpanPosition++;
                        }
                        elementSpanPosition = elementSpanPosition % spanCount;
                        // This is the item just before the current row; position 7 in column 1
                        // looks at 5. Its withoutBorder flag replaces the one read from position -
                        // 1.
                        int previousPosition = position - (elementSpanPosition + 1);
                        if (previousPosition >= 0) {
                            previousWithoutBorder = recyclerItems.get(previousPosition).withoutBorder;
                        }

                        // withoutBorder wins over fullSpan; a full-span item gets spacing on all
                        // four sides.
                        if (withoutBorder) {
                            outRect.set(0, 0, 0, 0);
                        } else if (isFullSpan) {
                            outRect.set(spacing, verticalSpacing, spacing, verticalSpacing);
                        } else {
                            // A single column gets full side spacing, while several columns get
                            // half on each side. With spacing 10, neighbours then sum to 10 and
                            // the outer edges get 5; an odd 9 gives 4 each.
                            if (elementSpanPosition == 0 && spanCount == 1) {
                                outRect.set(spacing, firstColumn || previousWithoutBorder ? verticalSpacing : 0, spacing, verticalSpacing);
                            } else {
                                // Top spacing is added only for the first row or after a
                                // borderless item, because the row above already supplies
                                // verticalSpacing at its bottom.
                                outRect.set(spacing / 2, firstColumn || previousWithoutBorder ? verticalSpacing : 0, spacing / 2, verticalSpacing);
                            }
                        }
                    }
                } else {
                    // Any non-grid manager reaching here must be a StaggeredGridLayoutManager or
                    // the cast fails.
                    int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                    List<RecyclerItem<?>> recyclerItems = ((Adapter) parent.getAdapter()).getItems();
                    final int position = parent.getChildAdapterPosition(view);
                    if (position >= 0) {
                        boolean withoutBorder = recyclerItems.get(position).withoutBorder;
                        boolean isFullSpan = recyclerItems.get(position).fullSpan;
                        boolean firstColumn = position < spanCount;
                        int elementSpanPosition = 0;
                        for (int previousPosition = position - 1; previousPosition >= 0; previousPosition--) {
                            if (recyclerItems.get(previousPosition).fullSpan) {
                                firstColumn = false;
                                break;
                            }
                            elementSpanPosition++;
                        }
                        elementSpanPosition = elementSpanPosition % spanCount;
                        if (withoutBorder) {
                            outRect.set(0, 0, 0, 0);
                        } else if (isFullSpan) {
                            outRect.set(spacing, verticalSpacing, spacing, verticalSpacing);
                        } else {
                            // Outer columns get the full spacing on their outer side and half
                            // inside. With one span, column 0 equals spanCount - 1, so this branch
                            // runs, giving left spacing / 2 and right spacing.
                            if (elementSpanPosition == spanCount - 1) {
                                outRect.set(spacing / 2, firstColumn ? verticalSpacing : 0, spacing, verticalSpacing);
                            } else if (elementSpanPosition == 0) {
                                outRect.set(spacing, firstColumn ? verticalSpacing : 0, spacing / 2, verticalSpacing);
                            } else {
                                outRect.set(spacing / 2, firstColumn ? verticalSpacing : 0, spacing / 2, verticalSpacing);
                            }
                        }
                    }
                }
            } else {
                List<RecyclerItem<?>> recyclerItems = ((Adapter) parent.getAdapter()).getItems();
                final int position = parent.getChildAdapterPosition(view);
                if (position >= 0) {
                    boolean withoutBorder = recyclerItems.get(position).withoutBorder;
                    boolean previousWithoutBorder = false;
                    if (position > 0) {
                        previousWithoutBorder = recyclerItems.get(position - 1).withoutBorder;
                    }
                    // Only position 0 or an item after a borderless one gets top spacing. With
                    // verticalSpacing 8, item 0 gets top 8 and bottom 8, and item 1 gets top 0 and
                    // bottom 8, so consecutive items are 8 apart.
                    if (getOrientation(parent) == RecyclerView.VERTICAL) {
                        outRect.set(withoutBorder ? 0 : spacing,
                                (parent.getChildAdapterPosition(view) != 0 && !previousWithoutBorder) || withoutBorder ? 0 : verticalSpacing,
                                withoutBorder ? 0 : spacing,
                                withoutBorder ? 0 : verticalSpacing);
                    } else {
                        // Horizontal lists reserve only the divider's width on the left; the other
                        // sides stay zero.
                        outRect.left = divider.getIntrinsicWidth();
                    }
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // While the animator runs nothing is drawn, so dividers disappear during animations
        // instead of trailing moving items.
        if (parent.getItemAnimator() == null || !parent.getItemAnimator().isRunning()) {
            if (divider == null) {
                super.onDrawOver(c, parent, state);
            } else {
                if (getOrientation(parent) == RecyclerView.VERTICAL) {
                    // Each line spans the parent's width inside its padding and starts at the
                    // bottom of the child's margin.
                    final int left = parent.getPaddingLeft();
                    final int right = parent.getWidth() - parent.getPaddingRight();
                    final int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        final View child = parent.getChildAt(i);
                        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        final int top = child.getBottom() + params.bottomMargin;
                        final int bottom = top + divider.getIntrinsicHeight();
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                } else {
                    // Each line is the divider's intrinsic width wide, spans the parent's height
                    // inside its padding, and starts at the outer edge of the child's left margin.
                    final int top = parent.getPaddingTop();
                    final int bottom = parent.getHeight() - parent.getPaddingBottom();
                    final int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        final View child = parent.getChildAt(i);
                        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        final int right = divider.getIntrinsicWidth();
                        final int left = child.getLeft() - params.leftMargin;
                        divider.setBounds(left, top, left + right, bottom);
                        divider.draw(c);
                    }
                }
            }
        }
    }
}
