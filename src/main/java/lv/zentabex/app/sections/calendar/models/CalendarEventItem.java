/*
 * Holds one event and the id to report for it as a calendar list entry, and inflates the
 * calendar_event_item layout into a CalendarEventHolder, which reads the event back through
 * getEvent.
 */
package lv.zentabex.app.sections.calendar.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.calendar.holders.CalendarEventHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class CalendarEventItem extends RecyclerItem<CalendarEventHolder> {

    /**
     * Supplied by the caller rather than taken from the event, and returned unchanged by getId.
     */
    private final long eventId;
    private final lv.zentabex.api.event.struct.Item event;

    public CalendarEventItem(long eventId, lv.zentabex.api.event.struct.Item event) {
        this.eventId = eventId;
        this.event = event;
    }

    @Override
    public CalendarEventHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback callback) {
        // Inflated without attaching to the parent, because the RecyclerView attaches it; the
        // callback is ignored.
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(getViewType(), viewGroup, false);
        return new CalendarEventHolder(view);
    }

    public lv.zentabex.api.event.struct.Item getEvent() {
        return event;
    }

    @Override
    public long getId() {
        return eventId;
    }

    @Override
    public int getViewType() {
        return R.layout.calendar_event_item;
    }
}
