/*
 * Holds a line graph row of the visitors list, its root layout and an "unpayed" label. Tapping the
 * label sends the same local "open_payment_broadcast" with service "visitors" that
 * AgeGroupGraphHolder sends.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.charts.LineGraph;

public class DynamicHolder extends RecyclerHolder {

    public LineGraph lineGraph;
    public RelativeLayout root;
    public TextView unpayed;

    public DynamicHolder(View itemView) {
        super(itemView);
        lineGraph = itemView.findViewById(R.id.line_graph);
        unpayed = itemView.findViewById(R.id.unpayed);
        unpayed.setOnClickListener(this::pay);
        // This cast needs the row's layout root to be a RelativeLayout; any other root type throws
        // ClassCastException while the holder is being built.
        root = (RelativeLayout) itemView;
    }

    /**
     * The View parameter goes unused; it is there so that the method fits View.OnClickListener as
     * a method reference.
     */
    public void pay(View view){
        Intent intent = new Intent("open_payment_broadcast");
        intent.putExtra("payment_service_extra", "visitors");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
