/*
 * Holds a summary row. A tap on the whole row or on its who_watches_you label sends the local
 * "open_payment_broadcast". The payment service named in the broadcast depends on the model in the
 * row's tag, so this one holder serves both visitors and gallery statistics.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.models.VisitorsSummaryItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class VisitorsSummaryHolder extends RecyclerHolder {

    public TextView summary;
    public TextView whoWatchesYou;

    public VisitorsSummaryHolder(View itemView) {
        super(itemView);
        summary = itemView.findViewById(R.id.summary);
        whoWatchesYou = itemView.findViewById(R.id.who_watches_you);
        whoWatchesYou.setOnClickListener(this::onWhoWatchesClicked);
        itemView.setOnClickListener(this::onSummaryClicked);
    }

    private void onWhoWatchesClicked(View view) {
        sendPaymentBroadcast();
    }

    private void onSummaryClicked(View view){
        sendPaymentBroadcast();
    }

    /**
     * A VisitorsSummaryItem tag selects "gallery_stats", and any other tag selects "visitors".
     * instanceof is false for null, so a row with no tag also sends "visitors".
     */
    private void sendPaymentBroadcast(){
        Intent intent = new Intent("open_payment_broadcast");
        if(itemView.getTag() != null && itemView.getTag() instanceof VisitorsSummaryItem) {
            intent.putExtra("payment_service_extra", "gallery_stats");
        }else{
            intent.putExtra("payment_service_extra", "visitors");
        }
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
