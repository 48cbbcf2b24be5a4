/*
 * Builds a recycler row that draws visitor age groups as a bar chart, with one entry per age group
 * holding the women and men counts and a localized caption. The entries are rebuilt from the
 * stored list on every bind. The chart is enabled only when payed; otherwise the unpaid overlay is
 * shown.
 */
package lv.zentabex.app.sections.visitors.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.visitors.struct.StatsAgeGroup;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.AgeGroupGraphHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.views.charts.BarChart;

public class AgeGroupsGraph extends RecyclerItem<AgeGroupGraphHolder> {
    public boolean payed;
    /**
     * True only until the first bind; setViewHolder clears it so that later rebinds of the same
     * item redraw without replaying the animation.
     */
    public boolean animate = true;
    /**
     * Takes the current MAX_ID value, which is then lowered by one; the value is fixed for the
     * item's lifetime, so getId stays stable across rebinds.
     */
    private final long itemId = MAX_ID--;
    List ageGroups;

    public AgeGroupsGraph(boolean payed, List<StatsAgeGroup> ageGroups) {
        this.ageGroups = ageGroups;
        this.payed = payed;
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_age_group_graph;
    }

    @Override
    public void setViewHolder(AgeGroupGraphHolder holder) {
        ArrayList<BarChart.Entry> entries = new ArrayList<>();
        // The raw list is cast back to StatsAgeGroup here; a group with ageGroup 2, women 30 and
        // men 20 adds Entry(30, 20, caption for group 2).
        for (StatsAgeGroup age : (List<StatsAgeGroup>) ageGroups) {
            entries.add(new BarChart.Entry(age.women.intValue(), age.men.intValue(), getAgeGroupCaption(holder.getContext(), age.ageGroup.intValue())));
        }
        // Set before setEntries so the chart already knows whether it is enabled when it receives
        // the data.
        holder.barChart.enabled = payed;
        holder.barChart.setEntries(entries, animate);
        animate = false;

        holder.unpayed.setVisibility(payed ? View.GONE : View.VISIBLE);
    }

    @Override
    public AgeGroupGraphHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AgeGroupGraphHolder(itemLayoutView);
    }

    @Override
    public long getId() {
        return itemId;
    }

    /**
     * Values 0 to 3 each map to their own string; any other value, including negatives or 5, falls
     * through to the group 4 string.
     */
    public static String getAgeGroupCaption(Context context, int group) {
        switch (group) {
            case 0:
                return context.getString(R.string.visitors_age_group_0);
            case 1:
                return context.getString(R.string.visitors_age_group_1);
            case 2:
                return context.getString(R.string.visitors_age_group_2);
            case 3:
                return context.getString(R.string.visitors_age_group_3);
            default:
                return context.getString(R.string.visitors_age_group_4);
        }
    }
}
