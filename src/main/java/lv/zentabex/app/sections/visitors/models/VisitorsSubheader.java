/*
 * A section heading row whose text is a string resource id, with an age-chart label strip that is
 * shown only when needLabels is true.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.VisitorsSubheaderHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class VisitorsSubheader extends RecyclerItem<VisitorsSubheaderHolder> {
    /**
     * A string resource id handed to setText, not the text itself.
     */
    public int text;
    /**
     * Off by default and not a constructor argument, so it must be set after construction to show
     * the age-chart labels.
     */
    public boolean needLabels = false;
    private final long itemId = MAX_ID--;

    public VisitorsSubheader(int text) {
        this.text = text;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_subheader;
    }

    @Override
    public VisitorsSubheaderHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new VisitorsSubheaderHolder(itemLayoutView);
    }

    @Override
    public void setViewHolder(VisitorsSubheaderHolder holder) {
        holder.subheader.setText(text);
        // Read on every bind, so a change takes effect at the next rebind.
        holder.ageChartLabels.setVisibility(needLabels ? View.VISIBLE : View.GONE);
    }
}
