/*
 * Base for paged gallery-statistics lists. A subclass supplies the Pg API method, which onLoad
 * creates once and stamps with the current page for the section loader to run. onLoadSuccessful
 * turns its Users result into GalleryStatsItem rows and stops further paging when a page comes
 * back not full. While resumed, a local receiver opens the payment screen for the service named in
 * an "open_payment_broadcast" intent. A RESULT_OK activity result clears the list and reloads it.
 */
package lv.zentabex.app.sections.galleries;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.gallery.stats.struct.User;
import lv.zentabex.api.gallery.stats.struct.Users;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.models.GalleryStatsItem;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.SectionFragment;

public abstract class StatisticsCommon extends SectionFragment {

    /**
     * Reused for every page; stays null until the first onLoad, and onLoadSuccessful reads its re
     * result.
     */
    private Pg apiMethod;
    /**
     * Passed as the last argument to PaymentActivity.open; paging here does not use it.
     */
    private int pageSize = 20;

    public StatisticsCommon(){
        this.loadOnResume = true;
    }

    public abstract Pg getApiMethod();

    @Override
    public String getTitle() {
        return getString(R.string.galleries_statistics);
    }

    @Override
    public boolean isLoadSuccessful() {
        return isMethodValid(apiMethod);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            adapter.clear();
            refresh();
        }
    }

    @Override
    public List<ApiMethod<?>> onLoad() {
        // Created lazily and only once, so every page reuses the same method object and only its
        // pg changes.
        if(apiMethod == null) {
            apiMethod = getApiMethod();
        }
        // Sets the requested page on each load before the method is handed back as the only call
        // to run.
        apiMethod.pg = this.page;
        return Collections.singletonList((ApiMethod<?>) apiMethod);
    }

    @Override
    public List<RecyclerItem<?>> onLoadSuccessful() {
        List<RecyclerItem<?>> items = new ArrayList<>();
        for(User user : ((Users)apiMethod.re).users){
            items.add(new GalleryStatsItem(user));
        }

        // A page that is not full (fullPg false) sets disableLoadMore, so no further page is
        // requested.
        disableLoadMore = !((Users)apiMethod.re).fullPg;

        return items;
    }

    /**
     * Handles the broadcast that GalleryStatsItemHolder sends when a user with id 0 is tapped, and
     * forwards its service extra to PaymentActivity.
     */
    private BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String service = intent.getStringExtra("payment_service_extra");
            PaymentActivity.open(getActivity(), service, 0, pageSize);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered in onPause to pair with registration in onResume, so only a resumed
        // fragment reacts.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(paymentReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(paymentReceiver, new IntentFilter("open_payment_broadcast"));
    }

}
