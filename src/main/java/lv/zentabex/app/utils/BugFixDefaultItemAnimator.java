package lv.zentabex.app.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A DefaultItemAnimator after whose animations the list's item decorations are worked out again.
 * Decorations are measured when rows are laid out, before the rows move, so dividers and spacing
 * would otherwise stay where the rows were while they animated.
 */
public class BugFixDefaultItemAnimator extends DefaultItemAnimator {
    private final RecyclerView recyclerView;

    public BugFixDefaultItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Posted, as decorations can't be invalidated while the list is in a layout pass, and run once
     * every running animation has finished.
     */
    @Override
    public void onAnimationFinished(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onAnimationFinished(viewHolder);
        recyclerView.post(() -> isRunning(() -> {
            if (!recyclerView.isComputingLayout()) {
                recyclerView.invalidateItemDecorations();
            }
        }));
    }
}
