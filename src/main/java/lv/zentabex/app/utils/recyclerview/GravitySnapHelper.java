package lv.zentabex.app.utils.recyclerview;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the row nearest to one edge of the list onto that edge: Gravity.START or Gravity.END for
 * a horizontal list, Gravity.TOP or Gravity.BOTTOM for a vertical one. Other layout managers
 * snap to the centre, as LinearSnapHelper does.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    private boolean isEnd() {
        return gravity == Gravity.END || gravity == Gravity.BOTTOM;
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = getHelper(layoutManager);
        int distance = isEnd()
                ? helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding()
                : helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    /**
     * The child whose edge lies nearest to the list's edge. When the last (or, at the end, the
     * first) row is fully shown, nothing snaps, so the list can rest at its end.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int boundary = isEnd()
                ? linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                : linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int edge = isEnd() ? 0 : layoutManager.getItemCount() - 1;
        if (boundary == edge && boundary != RecyclerView.NO_POSITION) {
            return null;
        }

        OrientationHelper helper = getHelper(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = isEnd()
                    ? Math.abs(helper.getDecoratedEnd(child) - helper.getEndAfterPadding())
                    : Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
