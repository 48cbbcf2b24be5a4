/*
 * Triggers paging at both ends of a RecyclerView. On each scroll it finds the first and last
 * visible adapter positions and checks whether either is within a threshold of the list's ends.
 * When one is and the view is not loading, it calls onLoadMoreTop or onLoadMoreBottom. The loading
 * flag is kept on the EndlessRecyclerView and is cleared here once the item count grows past the
 * last recorded count plus any loader rows at the adapter's ends.
 */
package lv.zentabex.app.utils.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import lv.zentabex.app.models.LoaderItem;
import lv.zentabex.app.views.EndlessRecyclerView;

public abstract class BiEndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Headroom in items before an end; the grid constructors multiply it by the span count, so 3
     * spans gives 15.
     */
    private int	   visibleThreshold = 5;
    /**
     * Item count recorded when loading last finished; a larger count later means new data has
     * arrived.
     */
    private int	   previousTotalItemCount = 0;

    private RecyclerView.LayoutManager  layoutManager;

    protected BiEndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public BiEndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public BiEndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Smallest position over all spans, e.g. {4, 2, 7} gives 2; an empty array gives 0.
     */
    private int getFirstVisibleItem(int[] firstVisibleItemPositions) {
        int minSize = 0;
        for (int i = 0; i < firstVisibleItemPositions.length; i++) {
            if (i == 0) {
                minSize = firstVisibleItemPositions[i];
            } else if (firstVisibleItemPositions[i] < minSize) {
                minSize = firstVisibleItemPositions[i];
            }
        }
        return minSize;
    }

    /**
     * Adds the number of loader items found at the top and bottom of the adapter to the given count.
     */
    private int getAdjustedItemCount(RecyclerView recyclerView, int totalItemCount) {
        // One is added per loader row at either end, e.g. a recorded 20 with both loaders present
        // becomes 22.
        int corrections = 0;

        // The size check keeps getItem(0) off an empty adapter; other adapter types get no
        // correction.
        if (recyclerView.getAdapter() instanceof ComplexRecyclerViewAdapter && recyclerView.getAdapter().getItemCount() > 0) {
            if (((ComplexRecyclerViewAdapter) recyclerView.getAdapter()).getItem(0) instanceof LoaderItem) {
                corrections++;
            }
            if (((ComplexRecyclerViewAdapter) recyclerView.getAdapter()).getItem(recyclerView.getAdapter().getItemCount() - 1) instanceof LoaderItem) {
                corrections++;
            }
        }

        return totalItemCount + corrections;
    }

    private void updateLoadState(EndlessRecyclerView recyclerView) {
        int firstVisibleItem = 0, lastVisibleItem = 0;
        // This total includes any loader rows.
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the layout manager allocate the arrays, one entry per span.
            int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // smallest first and largest last position over all spans
            firstVisibleItem = getFirstVisibleItem(firstVisibleItemPositions);
            lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions);

        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItem = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count dropped, assume the list is invalidated
        // and reset the previous count
        if (totalItemCount < previousTotalItemCount) {
            // Lowering the stored count after the list shrinks, for example after a clear, lets
            // the next growth be detected.
            this.previousTotalItemCount = totalItemCount;

            if (totalItemCount == 0) {
                // An empty list is marked as loading, so no load callbacks fire until items
                // arrive.
                recyclerView.setLoading(true);
            }
        }

        // With a bottom loader and a recorded 20, a total of 21 (20 items plus the loader) is not
        // above 21 and loading continues; 31 clears it and records 31.
        if (recyclerView.isLoading() && (totalItemCount > getAdjustedItemCount(recyclerView, previousTotalItemCount))) {
            recyclerView.setLoading(false);
            previousTotalItemCount = totalItemCount;
        }

        // E.g. threshold 5, total 40, last visible 36: 41 > 40 triggers the bottom load; this
        // repeats on every scroll event until the loading flag is set.
        if (!recyclerView.isLoading() && (lastVisibleItem + visibleThreshold) > totalItemCount) {
            onLoadMoreBottom();
        }

        // Fires while the first visible position is below the threshold; on a short list both
        // callbacks can fire in one pass.
        if (!recyclerView.isLoading() && (firstVisibleItem - visibleThreshold) < 0) {
            onLoadMoreTop();
        }
    }

    /**
     * Largest position over all spans, e.g. {4, 2, 7} gives 7.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;

        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }

        return maxSize;
    }

    public abstract void onLoadMoreBottom();

    public abstract void onLoadMoreTop();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Throws IllegalArgumentException for any other RecyclerView, because the loading flag
        // lives on EndlessRecyclerView.
        if (!(recyclerView instanceof EndlessRecyclerView)) {
            throw new IllegalArgumentException("RecyclerView should be instance of EndlessRecyclerView");
        }

        updateLoadState((EndlessRecyclerView) recyclerView);
    }
}
