/*
 * Holds the location pie chart row, with an illustration, labels and a switch between Latvia and
 * the world. Both switch options share one click handler. The handler updates the LocationGraph
 * model in the row's tag and then passes this holder back to it.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.models.LocationGraph;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.charts.PieChart;

public class LocationHolder extends RecyclerHolder {

    public PieChart pieChart;
    public ImageView locationIlustration;
    public TextView locationLv;
    public TextView locationWorld;
    public LinearLayout labels;
    public LinearLayout locationSwitch;

    public LocationHolder(View itemView) {
        super(itemView);
        pieChart = itemView.findViewById(R.id.pie_chart);
        locationIlustration = itemView.findViewById(R.id.location_ilustration);
        locationLv = itemView.findViewById(R.id.location_lv);
        locationWorld = itemView.findViewById(R.id.location_world);
        labels = itemView.findViewById(R.id.labels);
        locationSwitch = itemView.findViewById(R.id.location_switch);
        locationLv.setOnClickListener(this::locationChange);
        locationWorld.setOnClickListener(this::locationChange);
    }

    /**
     * itemView's tag must already be a LocationGraph, or the cast or field write fails. showLatvia
     * is true only for the location_lv view, so a tap on location_world sets it false. Both flags
     * are set before setViewHolder runs, so the model sees them during that call.
     */
    public void locationChange(View view){
        LocationGraph locationGraph = (LocationGraph)itemView.getTag();
        locationGraph.animate = true;
        locationGraph.showLatvia = view.getId() == R.id.location_lv;
        locationGraph.setViewHolder(this);
    }

}
