/*
 * Fixed-id row on the rate_timer layout with no data of its own.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateTimerHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RateTimerItem extends RecyclerItem<RateTimerHolder> {

    @Override
    public int getViewType() {
        return R.layout.rate_timer;
    }

    @Override
    public long getId() {
        return ID_TOP_TIMER;
    }

    @Override
    public RateTimerHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateTimerHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(RateTimerHolder holder) {
        // Called on every bind, so a holder that is rebound or reused starts its timer again.
        holder.startTimer();
    }
}
