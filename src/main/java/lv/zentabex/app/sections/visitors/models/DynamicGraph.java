/*
 * Builds a full-width, borderless recycler row holding a line graph of visit counts by date,
 * trimmed to the latest eleven points. The points are computed once in the constructor. Each bind
 * hands those points to the graph, enables it only when payed, and shows the unpaid overlay
 * otherwise.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.visitors.struct.StatsVisit;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.DynamicHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.views.charts.LineGraph;

public class DynamicGraph extends RecyclerItem<DynamicHolder> {
    public boolean payed;
    public ArrayList<LineGraph.Entry> dots = new ArrayList<>();
    public boolean animate = true;
    private final long itemId = MAX_ID--;

    public DynamicGraph(boolean payed, List<StatsVisit> statsList) {
        fullSpan = true;
        withoutBorder = true;
        this.payed = payed;

        // Starts eleven from the end, or at 0 for a shorter list: 15 visits give indices 4 to 14,
        // 5 visits give all five, and an empty list gives no points.
        for(int i = Math.max(0, statsList.size() - 11); i < statsList.size(); i++) {
            dots.add(new LineGraph.Entry(statsList.get(i).count.intValue(), statsList.get(i).dateString));
        }
    }

    @Override
    public int getViewType() {
        return R.layout.visistors_dynamic_graph;
    }

    @Override
    public void setViewHolder(DynamicHolder holder) {
        holder.lineGraph.enabled = payed;
        holder.lineGraph.setEntries(dots, animate);
        // Only the first bind animates; rebinds after scrolling draw the same points at once.
        animate = false;

        holder.unpayed.setVisibility(payed ? View.GONE : View.VISIBLE);
    }

    @Override
    public DynamicHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new DynamicHolder(itemLayoutView);
    }

    @Override
    public long getId() {
        return itemId;
    }
}
