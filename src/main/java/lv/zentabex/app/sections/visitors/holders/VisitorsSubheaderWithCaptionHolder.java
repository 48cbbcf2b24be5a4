/*
 * Holds the same subheader and age chart labels as VisitorsSubheaderHolder, plus a caption
 * TextView. It only looks up views and adds no behaviour, so binding code sets all of the content.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class VisitorsSubheaderWithCaptionHolder extends RecyclerHolder {

    public TextView subheader;
    public TextView subheaderCaption;
    public View ageChartLabels;

    public VisitorsSubheaderWithCaptionHolder(View itemView) {
        super(itemView);
        subheader = itemView.findViewById(R.id.subheader);
        subheaderCaption = itemView.findViewById(R.id.subheader_caption);
        ageChartLabels = itemView.findViewById(R.id.age_chart_labels);
    }
}
