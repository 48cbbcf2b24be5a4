/*
 * RecyclerView that asks a listener for more data once a touch-driven scroll brings the last
 * visible item within three positions of the adapter's end. A scroll listener, added on attach and
 * removed on detach, reads the last visible position from the layout manager. A touching flag set
 * in onTouchEvent gates both of its callbacks. The caller sets the loading flag through
 * setIsLoading to hold off further calls while a load runs, and validateScroll runs the same
 * end-of-list check on demand.
 */
package lv.zentabex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView with support for loading more data when user scrolls down.
 * Loading more is only triggered after a touch event has been reported on
 * this view.
 */
public class BaseRecyclerView extends RecyclerView {
	/**
	 * When user scrolls down and is on the verge of new data, use this method
	 * to tell that it is so.
	 */
	public interface OnLoadMoreListener {
		/**
		 * Will be called when it's necessary to load more data.
		 */
		void onLoadMore();
	}

	/**
	 * Set true by every onScrolled call and by any state other than idle; set false only when the
	 * state returns to idle.
	 */
	public boolean isScrolling = false;
	private OnLoadMoreListener loadMoreListener;
	/**
	 * While true, neither callback calls the listener or resets touching; only setIsLoading
	 * changes it.
	 */
	private boolean loading = false;
	/**
	 * Set on every touch event and cleared when scrolling goes idle, so the settle phase after a
	 * drag still counts, but a scroll with no prior touch does not.
	 */
	private boolean touching = false;

	private OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

			isScrolling = newState != SCROLL_STATE_IDLE;

			if (!loading && loadMoreListener != null) {

				if (getChildCount() > 1 && touching == true) {

					int lastItem = 0;

					if (getLayoutManager() instanceof StaggeredGridLayoutManager) {

						// A staggered grid reports one last position per span, and the largest of
						// them is used.
						int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) getLayoutManager())
								.findLastVisibleItemPositions(null);
						lastItem = getLastVisibleItem(lastVisibleItemPositions);

					} else if (getLayoutManager() instanceof LinearLayoutManager) {

						lastItem = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

					} else if (getLayoutManager() instanceof GridLayoutManager) {

						lastItem = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
					}

					// With 20 items, a last visible position of 17 or more (20 - 3) triggers the
					// call while dragging or settling; each such state change calls it again until
					// loading is set.
					if ((newState == SCROLL_STATE_SETTLING || newState == SCROLL_STATE_DRAGGING) && lastItem >= getAdapter().getItemCount() - 3) {
						loadMoreListener.onLoadMore();
					}
				}
				// This reset sits inside the not-loading branch, so during a load touching stays
				// true after scrolling stops.
				if (newState == SCROLL_STATE_IDLE) {
					touching = false;
				}
			}

		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

			isScrolling = true;

			if (!loading && loadMoreListener != null) {
				if (touching == true) {
					int lastItem = 0;

					if (getLayoutManager() instanceof StaggeredGridLayoutManager) {

						int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) getLayoutManager())
								.findLastVisibleItemPositions(null);
						lastItem = getLastVisibleItem(lastVisibleItemPositions);

					} else if (getLayoutManager() instanceof LinearLayoutManager) {

						lastItem = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

					} else if (getLayoutManager() instanceof GridLayoutManager) {

						lastItem = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
					}

					// dy >= 1 limits this to downward scrolls; every such event near the end calls
					// the listener again until loading is set.
					if (lastItem >= getAdapter().getItemCount() - 3 && dy >= 1) {
						loadMoreListener.onLoadMore();
					}
				}
			}
		}
	};

	public BaseRecyclerView(Context context) {
		this(context, null);
	}

	public BaseRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returns the largest entry, e.g. {14, 17} gives 17; an empty array gives 0.
	 */
	public int getLastVisibleItem(int[] lastVisibleItemPositions) {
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

	public int getVerticalScrollOffset() {
		return computeVerticalScrollOffset();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		addOnScrollListener(scrollListener);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeOnScrollListener(scrollListener);
		super.onDetachedFromWindow();
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touching = true;
		return super.onTouchEvent(event);
	}


	public void scrollToPositionWithOffset(int pos, int offset) {
		((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(pos, offset);
	}

	public void setIsLoading(boolean isLoading) {
		loading = isLoading;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	/**
	 * Skips the touch, loading and scroll-state checks and runs whenever called, doing nothing
	 * only when no children are attached.
	 */
	public void validateScroll() {
		if (getChildCount() > 0) {

			int lastItem = 0;

			if (getLayoutManager() instanceof StaggeredGridLayoutManager) {

				int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) getLayoutManager())
						.findLastVisibleItemPositions(null);
				lastItem = getLastVisibleItem(lastVisibleItemPositions);

			} else if (getLayoutManager() instanceof LinearLayoutManager) {

				lastItem = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

			} else if (getLayoutManager() instanceof GridLayoutManager) {

				lastItem = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
			}

			if (lastItem >= getAdapter().getItemCount() - 3) {
				loadMoreListener.onLoadMore();
			}
		}
	}
}
