/*
 * Groups gift card rows into one horizontally scrolling section with an id and a name, inflated
 * into a GiftsHorizontalHolder that receives the adapter callback. Callers fill it through either
 * addAll overload: one wraps received CardItems, the other wraps ListItems with shared user
 * fields. Both append, so repeated calls add to the rows already there. A highlighted section gets
 * a drawable background, and getBackground returns 0 otherwise.
 */
package lv.zentabex.app.sections.gifts.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.gifts.struct.CardItem;
import lv.zentabex.api.gifts.struct.ListItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.gifts.holders.GiftsHorizontalHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerHorizontalItem;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class GiftsHorizontalItem extends RecyclerHorizontalItem {

    /**
     * getItems hands out this list itself, so changes made through that list change this section.
     */
    private final ArrayList<RecyclerItem<?>> items = new ArrayList<>();
    private int background = 0;
    private boolean highlighted = false;

    public GiftsHorizontalItem(long id, String sectionName, boolean highlighted) {
        super(id, sectionName);
        if (highlighted) {
            this.highlighted = true;
            background = R.drawable.new_davanas_background;
        }
    }

    public void addAll(List<CardItem> cardItems) {
        for (CardItem cardItem : cardItems) {
            items.add(new GiftCardItem(cardItem));
        }
    }

    public void addAll(List<ListItem> items, boolean card, Integer id, String title, String userImage) {
        for (ListItem listItem : items) {
            this.items.add(new GiftCardItem(listItem, card, id, title, userImage));
        }
    }

    public int getBackground() {
        return background;
    }

    @Override
    public ArrayList<RecyclerItem<?>> getItems() {
        return items;
    }

    @Override
    public GiftsHorizontalHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new GiftsHorizontalHolder(v, recyclerAdapterCallback);
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public boolean isSeeMore() {
        // True only for a section that is not highlighted and holds exactly 20 rows; 20 rows give
        // true, while 19 or 21 give false.
        return !highlighted && items.size() == 20;
    }
}
