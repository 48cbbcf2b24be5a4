/*
 * Holds a user's calendar entry, its caller-supplied id and a today flag as a list entry that
 * inflates calendar_user_item into a CalendarUserHolder.
 */
package lv.zentabex.app.sections.calendar.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.calendar.struct.UserItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.calendar.holders.CalendarUserHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class CalendarUserItem extends RecyclerItem<CalendarUserHolder> {

    private final long userItemId;
    private final UserItem userItem;
    /**
     * The holder needs this to be true to show the congratulate button and the birthday caption
     * with years.
     */
    private final boolean todayFlag;

    public CalendarUserItem(long userItemId, UserItem userItem, boolean todayFlag) {
        this.userItemId = userItemId;
        this.userItem = userItem;
        this.todayFlag = todayFlag;
    }

    @Override
    public CalendarUserHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback callback) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(getViewType(), viewGroup, false);
        return new CalendarUserHolder(view);
    }

    @Override
    public long getId() {
        // Returns the id given at construction, not one read from the user entry.
        return userItemId;
    }

    public UserItem getUserItem() {
        return userItem;
    }

    @Override
    public int getViewType() {
        return R.layout.calendar_user_item;
    }

    public boolean isToday() {
        return todayFlag;
    }
}
