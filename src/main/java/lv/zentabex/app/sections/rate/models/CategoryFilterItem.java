/*
 * List item for the picture category filter row. It inflates rate_category_filter and, on binding,
 * checks the button for the stored category code.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.CategoryFilterHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class CategoryFilterItem extends RecyclerItem<CategoryFilterHolder> {

    private final long itemId;
    public int selected;

    public CategoryFilterItem(long itemId, int selected) {
        this.itemId = itemId;
        this.selected = selected;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_category_filter;
    }

    @Override
    public CategoryFilterHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CategoryFilterHolder(view);
    }

    @Override
    public void setViewHolder(CategoryFilterHolder holder) {
        // The tag goes on the categoryFilter view rather than on itemView, as the other filter
        // items do, so code looking up this item must start from that view.
        holder.categoryFilter.setTag(this);

        // The codes are not in button order: 1 is women, 2 men, 3 landscape, 4 animals and 5
        // children. Any other value checks nothing.
        switch (selected) {
            case 1: holder.women.setChecked(true); break;
            case 2: holder.men.setChecked(true); break;
            case 5: holder.children.setChecked(true); break;
            case 4: holder.animals.setChecked(true); break;
            case 3: holder.landscape.setChecked(true); break;
        }
    }
}
