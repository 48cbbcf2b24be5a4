/*
 * Describes a configurable spacer row. Callers set its padding and background fields before
 * binding, and setViewHolder applies them to the inflated list_seperator view.
 */
package lv.zentabex.app.models.seperators;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.seperators.SeperatorHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class Seperator extends RecyclerItem<SeperatorHolder> {

    public int sidePadding = 0;
    public int topPadding = 0;
    public int bottomPadding = 0;
    public boolean whiteBackground = false;

    private final long itemId;

    /**
     * Draws the id from the shared MAX_ID counter and lowers the counter for the next instance.
     */
    public Seperator() {
        itemId = MAX_ID--;
        fullSpan = true;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_seperator;
    }

    @Override
    public SeperatorHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SeperatorHolder(view);
    }

    /**
     * Uses the given id instead of the counter, leaving MAX_ID untouched.
     */
    public Seperator(long itemId) {
        this.itemId = itemId;
        fullSpan = true;
    }

    @Override
    public void setViewHolder(SeperatorHolder holder) {
        // The side padding is applied to both left and right. Both background branches set a
        // colour, so a recycled view never keeps the previous row's background; for example, a
        // white row reused for a plain one turns transparent again.
        holder.itemView.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
        if (whiteBackground)
            holder.itemView.setBackgroundColor(0xffffffff);
        else
            holder.itemView.setBackgroundColor(0x00000000);
    }
}
