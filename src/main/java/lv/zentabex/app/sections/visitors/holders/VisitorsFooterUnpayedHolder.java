/*
 * Footer row that opens PaymentActivity for "visitors" directly rather than by broadcast. The row
 * and its who_watches_you child both get the listener, because a child with its own click listener
 * takes the taps on its area.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.view.View;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class VisitorsFooterUnpayedHolder extends RecyclerHolder {

    public VisitorsFooterUnpayedHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this::pay);
        itemView.findViewById(R.id.who_watches_you).setOnClickListener(this::pay);
    }

    public void pay(View view){
        PaymentActivity.open(getContext(), "visitors", 0);
    }
}
