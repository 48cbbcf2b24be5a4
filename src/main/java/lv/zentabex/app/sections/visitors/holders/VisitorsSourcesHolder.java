/*
 * Holds the pie chart and the label container of the visitor sources row. It sets no listeners, so
 * all of its content comes from binding code.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.view.View;
import android.widget.LinearLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.charts.PieChart;

public class VisitorsSourcesHolder extends RecyclerHolder {

    public PieChart pieChart;
    public LinearLayout labels;

    public VisitorsSourcesHolder(View itemView) {
        super(itemView);
        pieChart = itemView.findViewById(R.id.pie_chart);
        labels = itemView.findViewById(R.id.labels);
    }
}
