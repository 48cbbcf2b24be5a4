/*
 * Describes a static divider row that inflates small_white_divider into a
 * WhiteSeparatorWithShadowHolder, the same holder type WhiteSeperatorWithShadow uses. Nothing is
 * bound to it per item.
 */
package lv.zentabex.app.models.seperators;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.seperators.WhiteSeparatorWithShadowHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SmallWhiteDivider extends RecyclerItem<WhiteSeparatorWithShadowHolder> {

    private final long itemId;

    public SmallWhiteDivider() {
        // Each instance claims the counter's current value and lowers it by one, which keeps its
        // id distinct from other rows that draw on the counter.
        itemId = MAX_ID--;
        fullSpan = true;
        withoutBorder = true;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public void setViewHolder(WhiteSeparatorWithShadowHolder holder) {

    }

    @Override
    public int getViewType() {
        return R.layout.small_white_divider;
    }

    @Override
    public WhiteSeparatorWithShadowHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new WhiteSeparatorWithShadowHolder(view);
    }
}
