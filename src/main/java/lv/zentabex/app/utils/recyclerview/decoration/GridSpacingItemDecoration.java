/*
 * Adds even gaps between grid cells. The constructor copies the span count and span-size lookup
 * from a GridLayoutManager, so later span count changes are not seen. getItemOffsets asks that
 * lookup for each item's column and splits the spacing across the left and right sides, either
 * including or leaving out the outer edges. Every cell gets half the spacing above and below, and
 * views whose id is no_padding get no offsets at all.
 */
package lv.zentabex.app.utils.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lv.zentabex.app.R;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private final int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(GridLayoutManager gridLayoutManager, int spacing, boolean includeEdge) {
        this.spanCount = gridLayoutManager.getSpanCount();
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        // Turns on caching in the lookup object that the layout manager itself uses, so repeated
        // getSpanIndex calls reuse results.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position;
        if (view.getId() == R.id.no_padding) {
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            return;
        }

        position = parent.getChildAdapterPosition(view); // item position
        int elementSpanPosition = 0;
        // A view without an adapter position is treated as column 0.
        if (position >= 0) {
            elementSpanPosition = spanSizeLookup.getSpanIndex(position, spanCount);
        }

        // Example with spacing 12 and 3 spans: left is 12, 8, 4 and right is 4, 8, 12 for columns
        // 0 to 2. Every inner gap sums to 12 and both outer edges get 12.
        if (includeEdge) {
            outRect.left = spacing - elementSpanPosition * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (elementSpanPosition + 1) * spacing / spanCount; //  (column + 1) * ((1f / spanCount) * spacing)
            // Half above and half below gives rows a full spacing gap; an odd spacing of 9 yields
            // 4 + 4 = 8.
            outRect.top = spacing / 2;
            outRect.bottom = spacing / 2;
        } else {
            outRect.left = elementSpanPosition * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (elementSpanPosition + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.top = spacing / 2;
            outRect.bottom = spacing / 2;
        }


    }
}
