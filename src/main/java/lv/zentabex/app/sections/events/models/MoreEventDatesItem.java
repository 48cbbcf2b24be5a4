/*
 * Full-width row standing in for a collapsed group of further event dates. It keeps those hidden
 * items in moreDates and shows only their count through a plural string. It tags its view with
 * itself, so a click handler can reach the hidden list. Its id is supplied by the caller rather
 * than drawn from a counter.
 */
package lv.zentabex.app.sections.events.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.events.holders.MoreEventDatesHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class MoreEventDatesItem extends RecyclerItem<MoreEventDatesHolder> {
    /**
     * Only the size of this list is read here, so a null list makes setViewHolder throw.
     */
    public ArrayList<RecyclerItem<?>> moreDates;
    private final long itemId;

    @Override
    public int getViewType() {
        return R.layout.event_more_dates;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public MoreEventDatesHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new MoreEventDatesHolder(view);
    }

    @Override
    public void setViewHolder(MoreEventDatesHolder holder) {
        // The count picks the plural form; for example, three hidden dates select the text for
        // three.
        holder.more.setText(holder.getQuantityStringAndReplace(R.plurals.events_more_dates, moreDates.size()));
        // Tagging the row with this item lets a listener on the view recover moreDates.
        holder.itemView.setTag(this);
    }

    /**
     * The caller must pass an id that is unique within the adapter, since getId returns it
     * unchanged.
     */
    public MoreEventDatesItem(long id, ArrayList<RecyclerItem<?>> moreDates) {
        this.itemId = id;
        this.fullSpan = true;
        this.withoutBorder = true;
        this.moreDates = moreDates;
    }
}
