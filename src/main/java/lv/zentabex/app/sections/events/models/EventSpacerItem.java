/*
 * Full-width, borderless spacer row for the events list. It inflates the spacer layout and binds
 * no data, so only the layout itself shapes the gap.
 */
package lv.zentabex.app.sections.events.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.events.holders.EventSpacerHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

/**
 * Simple view with little height for events list
 */
public class EventSpacerItem extends RecyclerItem<EventSpacerHolder> {

    /**
     * Takes the current MAX_ID value and then lowers that counter by one, so a spacer created
     * after this one reads the next lower value.
     */
    private final long itemId = MAX_ID--;

    @Override
    public int getViewType() {
        return R.layout.events_event_spacer;
    }

    @Override
    public long getId() {
        return itemId;
    }

    /**
     * These flags make the spacer span the whole row and skip the item border.
     */
    public EventSpacerItem() {
        this.fullSpan = true;
        this.withoutBorder = true;
    }

    @Override
    public EventSpacerHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new EventSpacerHolder(view);
    }

    /**
     * Left empty because a spacer carries no data to bind.
     */
    @Override
    public void setViewHolder(EventSpacerHolder holder) {

    }
}
