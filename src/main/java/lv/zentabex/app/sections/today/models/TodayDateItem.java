/*
 * A full-span header that shows a date as "today", as a short current-year form, or as a full
 * day-month-year date. Its id comes from the caller rather than from the date.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.TodayDateHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.DateFormatType;

public class TodayDateItem extends RecyclerItem<TodayDateHolder> {
    /**
     * Supplied by the caller, so any two headers shown together need different ids.
     */
    private final long itemId;
    public long date;

    @Override
    public TodayDateHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TodayDateHolder(itemView);
    }

    @Override
    public void setViewHolder(TodayDateHolder holder) {
        // Today is checked first because a date that is today also satisfies isThisYear. Other
        // dates from the current year use CELEBRATION_FORMAT, and dates from any other year fall
        // through to DMY_FULL.
        if (DateFormat.isToday(date))
            holder.date.setText(R.string.today_caps);
        else if (DateFormat.isThisYear(date))
            holder.date.setText(DateFormat.show(date, true, holder.getContext(), DateFormatType.CELEBRATION_FORMAT));
        else
            holder.date.setText(DateFormat.show(date, true, holder.getContext(), DateFormatType.DMY_FULL));
    }

    public TodayDateItem(long id, long date) {
        this.itemId = id;
        this.date = date;
        fullSpan = true;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.today_date;
    }
}
