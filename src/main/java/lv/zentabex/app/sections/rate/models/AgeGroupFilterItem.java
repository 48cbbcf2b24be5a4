/*
 * List item for an age group filter row with seven choices. It inflates rate_age_filter, tags the
 * row with itself and checks the button that matches the stored selection.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.AgeGroupFilterHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class AgeGroupFilterItem extends RecyclerItem<AgeGroupFilterHolder> {

    private final long itemId;
    /**
     * Chosen group from 1 to 7, matching group1 to group7; it is public and read again at each
     * bind.
     */
    public int selected;

    public AgeGroupFilterItem(int itemId, int selected) {
        this.itemId = itemId;
        this.selected = selected;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_age_filter;
    }

    @Override
    public AgeGroupFilterHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AgeGroupFilterHolder(view);
    }

    @Override
    public void setViewHolder(AgeGroupFilterHolder holder) {
        // The tag lets code that only has the row view reach this item and its selected value.
        holder.itemView.setTag(this);

        // Only checks a button and never unchecks one, so a value outside 1 to 7, such as 0,
        // leaves the buttons in whatever state the view already had.
        switch (selected) {
            case 1: holder.group1.setChecked(true); break;
            case 2: holder.group2.setChecked(true); break;
            case 3: holder.group3.setChecked(true); break;
            case 4: holder.group4.setChecked(true); break;
            case 5: holder.group5.setChecked(true); break;
            case 6: holder.group6.setChecked(true); break;
            case 7: holder.group7.setChecked(true); break;
        }
    }
}
