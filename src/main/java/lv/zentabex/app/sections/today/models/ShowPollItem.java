/*
 * A full-width list entry for a poll, identified by the poll id. It carries an answered flag that
 * callers read and set, and it inflates one fixed layout into a ShowPollHolder.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.ShowPollHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ShowPollItem extends RecyclerItem<ShowPollHolder> {

    private final long pollId;
    /**
     * Starts false and changes only through setAnswered; nothing in this class sets it.
     */
    private boolean answered = false;

    @Override
    public ShowPollHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ShowPollHolder(view);
    }

    /**
     * The int poll id is stored as a long, and getId returns it, so the item id equals the poll
     * id.
     */
    public ShowPollItem(int pollId) {
        this.pollId = pollId;
        this.fullSpan = true;
    }

    @Override
    public long getId() {
        return pollId;
    }

    @Override
    public int getViewType() {
        return R.layout.today_show_poll_item;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }
}
