/*
 * Shows one category's title as a row in the sort layout. The adapter calls instantiateViewHolder
 * to inflate the row and then setViewHolder to bind the title.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.today.struct.Category;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.SortHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SortItem extends RecyclerItem<SortHolder> {
    public Category category;

    @Override
    public SortHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        // getViewType() returns a layout resource, so the view type also picks the layout to
        // inflate; attachToRoot is false so that the RecyclerView itself attaches the row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SortHolder(itemView);
    }

    @Override
    public void setViewHolder(SortHolder holder) {
        holder.title.setText(category.title);
    }

    public SortItem(Category category) {
        this.category = category;
    }

    @Override
    public long getId() {
        // The category id is narrowed to int and then widened to long, so the row id equals the
        // id's int value.
        return category.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.today_sort_item;
    }
}
