/*
 * Supplies one fixed row for a recycler list of visitors: a constant id, its layout resource
 * reused as the view type, a holder built from that inflated layout, and a localized prompt bound
 * into the holder's summary text.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.VisitorsSummaryHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class VisitorsSummaryItem extends RecyclerItem<VisitorsSummaryHolder> {

    @Override
    public long getId() {
        return ID_VISITORS_SUMMARY;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, so instantiateViewHolder can inflate it directly
        // without a separate lookup.
        return R.layout.list_visitors_summary;
    }

    @Override
    public VisitorsSummaryHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new VisitorsSummaryHolder(v);
    }

    @Override
    public void setViewHolder(VisitorsSummaryHolder holder) {
        holder.summary.setText(holder.getString(R.string.visitors_find_out_who_showed_interest));
    }

    public VisitorsSummaryItem(){
        // Every instance sets the inherited fullSpan flag at construction.
        fullSpan = true;
    }
}
