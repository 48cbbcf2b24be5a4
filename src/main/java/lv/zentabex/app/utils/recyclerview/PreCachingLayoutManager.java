package lv.zentabex.app.utils.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical {@link LinearLayoutManager} that lays out rows beyond the visible area, so they are
 * built before they scroll into view.
 */
public class PreCachingLayoutManager extends LinearLayoutManager {
    /**
     * 0 leaves the default extra space.
     */
    private int extraLayoutSpace = 0;

    public PreCachingLayoutManager(Context context) {
        super(context);
    }

    public void setExtraLayoutSpace(int extraLayoutSpace) {
        this.extraLayoutSpace = extraLayoutSpace;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return super.getExtraLayoutSpace(state);
    }

    /**
     * An empty list has no visible row, so this is false.
     */
    public boolean isFirstItemVisible() {
        return getItemCount() > 0 && findFirstVisibleItemPosition() == 0;
    }

    public boolean isLastItemVisible() {
        return getItemCount() > 0 && findLastVisibleItemPosition() == getItemCount() - 1;
    }
}
