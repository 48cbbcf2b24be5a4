/*
 * Holds a Today post, its caller-supplied id and a flag telling whether the entry falls on the
 * current day, and inflates calendar_today_item into a CalendarTodayHolder.
 */
package lv.zentabex.app.sections.calendar.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.calendar.struct.Today;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.calendar.holders.CalendarTodayHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class CalendarTodayItem extends RecyclerItem<CalendarTodayHolder> {

    private final long todayId;
    private final Today today;
    /**
     * Read through isToday; the holder shows its celebration caption only when this is true.
     */
    private final boolean todayFlag;

    public CalendarTodayItem(long todayId, Today today, boolean todayFlag) {
        this.todayId = todayId;
        this.today = today;
        this.todayFlag = todayFlag;
    }

    @Override
    public CalendarTodayHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback callback) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the view itself; the
        // callback is unused.
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(getViewType(), viewGroup, false);
        return new CalendarTodayHolder(view);
    }

    @Override
    public long getId() {
        return todayId;
    }

    public Today getToday() {
        return today;
    }

    @Override
    public int getViewType() {
        return R.layout.calendar_today_item;
    }

    public boolean isToday() {
        return todayFlag;
    }
}
