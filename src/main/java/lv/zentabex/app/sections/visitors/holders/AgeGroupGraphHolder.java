/*
 * Holds a bar chart row of the visitors list together with its "unpayed" label. Tapping the label
 * sends a local "open_payment_broadcast" with service "visitors", which is handled by a receiver
 * registered in the app.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.charts.BarChart;

public class AgeGroupGraphHolder extends RecyclerHolder {

    public BarChart barChart;
    public TextView unpayed;

    public AgeGroupGraphHolder(View itemView) {
        super(itemView);
        barChart = itemView.findViewById(R.id.bar_chart);
        unpayed = itemView.findViewById(R.id.unpayed);
        unpayed.setOnClickListener(this::pay);
    }

    /**
     * LocalBroadcastManager keeps the broadcast inside the app. DynamicHolder and
     * VisitorsSummaryHolder send the same action and extra.
     */
    public void pay(View view){
        Intent intent = new Intent("open_payment_broadcast");
        intent.putExtra("payment_service_extra", "visitors");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
