/*
 * A full-width card with a title and a nested list of profile items, one card per gender. Each
 * bind sets the title from the gender and replaces the nested adapter's contents with items.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.MostVisitedProfilesCardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class MostVisitedProfilesCardItem extends RecyclerItem<MostVisitedProfilesCardHolder> {
    public static final int ID_WOMEN = 1;
    public static final int ID_MEN = 2;

    /**
     * Holds the gender value passed in, which also serves as the item id, so the women and men
     * cards keep distinct, stable ids.
     */
    private final long itemId;
    public ArrayList<RecyclerItem<?>> items;

    public MostVisitedProfilesCardItem(long gender, ArrayList<RecyclerItem<?>> items) {
        this.itemId = gender;
        fullSpan = true;
        this.items = items;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_most_visited_card;
    }

    @Override
    public MostVisitedProfilesCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new MostVisitedProfilesCardHolder(itemLayoutView);
    }

    @Override
    public void setViewHolder(MostVisitedProfilesCardHolder holder) {
        // Only ID_WOMEN shows the women title; ID_MEN or any other value shows the men title.
        if (itemId == ID_WOMEN)
            holder.title.setText(R.string.visitors_most_visited_women);
        else
            holder.title.setText(R.string.visitors_most_visited_men);

        // Clearing before addAll keeps a rebind from appending the same items a second time.
        holder.adapter.clear();
        holder.adapter.addAll(items);
    }
}
