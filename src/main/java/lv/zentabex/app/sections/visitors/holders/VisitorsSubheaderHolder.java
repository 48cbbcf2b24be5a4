/*
 * Holds a section header's subheader text and its age chart labels view. ageChartLabels is typed
 * as a plain View, and the holder only looks it up.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class VisitorsSubheaderHolder extends RecyclerHolder {

    public TextView subheader;
    public View ageChartLabels;

    public VisitorsSubheaderHolder(View itemView) {
        super(itemView);
        subheader = itemView.findViewById(R.id.subheader);
        ageChartLabels = itemView.findViewById(R.id.age_chart_labels);
    }
}
