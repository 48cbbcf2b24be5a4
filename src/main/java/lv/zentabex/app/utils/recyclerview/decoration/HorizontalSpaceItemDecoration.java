/*
 * Adds horizontal gaps between items in a RecyclerView. With halfSpacing, the default, each item
 * gets half the space on both sides, so neighbours sum to the full space and the ends get half.
 * Otherwise the first item's left and the last item's right get no space.
 */
package lv.zentabex.app.utils.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean halfSpacing;

    public HorizontalSpaceItemDecoration(int space) {
        this(space, true);
    }

    public HorizontalSpaceItemDecoration(int space, boolean halfSpacing) {
        this.space = space;
        this.halfSpacing = halfSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (halfSpacing) {
            outRect.left = space / 2;
            outRect.right = space / 2;
        } else {
            // Needs a non-null adapter. Example with 5 items and space 10: position 0 gets left 0
            // and right 5, and position 4 gets left 5 and right 0. The pre-decrement turns count
            // into the last index.
            int position = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter().getItemCount();
            //left
            outRect.left = position == 0 ? 0 : space / 2;
            //right
            outRect.right = position == --count ? 0 : space / 2;
        }
    }
}
