/*
 * Renders a full-width, borderless pie chart of visitor referral sources with one label row per
 * source, using LocationGraph's label holder. Each bind builds a new slice list and the label rows
 * in the same order. Both are coloured from REFERRAL_COLORS by position, so every label matches
 * its slice. Unpaid items also get a click that opens the payment screen.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.visitors.struct.StatsReferal;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.sections.visitors.Visitors;
import lv.zentabex.app.sections.visitors.holders.VisitorsSourcesHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.views.charts.PieChart;

public class VisitorsSourcesGraph extends RecyclerItem<VisitorsSourcesHolder> {
    public List<StatsReferal> sources;
    public boolean payed;
    /**
     * Cleared after the first bind, so only that bind animates the pie.
     */
    public boolean animate = true;
    private final long itemId = MAX_ID--;

    public VisitorsSourcesGraph(boolean payed, List<StatsReferal> statsList) {
        this.payed = payed;
        this.sources = statsList;
        fullSpan = true;
        withoutBorder = true;
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_sources;
    }

    @Override
    public VisitorsSourcesHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new VisitorsSourcesHolder(itemLayoutView);
    }

    @Override
    public void setViewHolder(VisitorsSourcesHolder holder) {
        LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        // A new list on each bind, so unlike LocationGraph there is no shared slice list to clear.
        ArrayList<PieChart.PieValue> dots = new ArrayList<>();

        // Removes label rows left by an earlier bind on a recycled holder.
        holder.labels.removeAllViews();
        int i = 0;
        for (StatsReferal perc : sources) {
            // Colours are indexed by position, so sources must have no more entries than
            // REFERRAL_COLORS.
            int color = Visitors.Companion.getREFERRAL_COLORS()[i++];
            dots.add(new PieChart.PieValue(perc.count.intValue(), color));

            LocationGraph.LabelHolder labelHolder = new LocationGraph.LabelHolder(inflater.inflate(R.layout.pie_chart_label, holder.labels, false));
            labelHolder.setReferal(color, perc);

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, holder.convertDpToPx(19));
            // After the increment the first row has i == 1 and sits flush; each later row gets a 5
            // dp top margin.
            if (i > 1) p.topMargin = holder.convertDpToPx(5);
            holder.labels.addView(labelHolder.itemView, p);
        }

        // Only unpaid items get the listener that opens the payment screen with "visitors" and 0.
        if (!payed) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentActivity.open(holder.getContext(), "visitors", 0);
                }
            });
        }


        holder.pieChart.setValues(dots, animate);
        animate = false;
    }

    @Override
    public long getId() {
        return itemId;
    }
}
