package lv.zentabex.app.utils.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lv.zentabex.app.views.EndlessRecyclerView;

/**
 * Scroll listener that calls onLoadMore when the last visible row comes within visibleThreshold
 * rows of the end, but only while the EndlessRecyclerView is not loading. The caller sets loading
 * when it starts a load and clears it when the page has arrived.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private final int visibleThreshold = 5;

    private final LinearLayoutManager layoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The loading state lives on EndlessRecyclerView, so any other view fails on its first
        // scroll event.
        if (!(recyclerView instanceof EndlessRecyclerView)) {
            throw new IllegalArgumentException("RecyclerView should be instance of EndlessRecyclerView");
        }

        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();

        // With threshold 5 and 40 items, this fires once the last visible position is above 35.
        if (!((EndlessRecyclerView) recyclerView).isLoading() && (lastVisibleItem + visibleThreshold) > totalItemCount) {
            onLoadMore();
        }
    }
}
