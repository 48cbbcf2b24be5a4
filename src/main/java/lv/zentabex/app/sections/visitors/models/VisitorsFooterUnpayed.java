/*
 * A footer row for unpaid users that only inflates the visitors_footer_unpayed layout; its bind
 * has nothing to set because the row carries no per-item data.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.VisitorsFooterUnpayedHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class VisitorsFooterUnpayed extends RecyclerItem<VisitorsFooterUnpayedHolder> {
    /**
     * Taken from MAX_ID, which is then lowered by one; the value is fixed, so getId returns the
     * same id on every call.
     */
    private final long itemId = MAX_ID--;

    @Override
    public void setViewHolder(VisitorsFooterUnpayedHolder holder) {

    }

    @Override
    public VisitorsFooterUnpayedHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new VisitorsFooterUnpayedHolder(itemLayoutView);
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_footer_unpayed;
    }
}
