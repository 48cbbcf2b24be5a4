/*
 * Describes a fixed list row that inflates list_card_background_sep into a CardBackgroundSepHolder
 * and binds no data to it. Its id comes from the shared MAX_ID counter, so several of these rows
 * can sit in one list with distinct ids.
 */
package lv.zentabex.app.models.seperators;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.seperators.CardBackgroundSepHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ListCardBackgroundSep extends RecyclerItem<CardBackgroundSepHolder> {

    private final long itemId;

    public ListCardBackgroundSep() {
        // Takes the counter's current value and then lowers it, so each new instance gets an id
        // one below the previous one.
        itemId = MAX_ID--;
        fullSpan = true;
        withoutBorder = true;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public void setViewHolder(CardBackgroundSepHolder holder) {

    }

    @Override
    public int getViewType() {
        return R.layout.list_card_background_sep;
    }

    @Override
    public CardBackgroundSepHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CardBackgroundSepHolder(view);
    }
}
