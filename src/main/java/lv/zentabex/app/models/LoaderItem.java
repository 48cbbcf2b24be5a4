/*
 * Provides a list item that inflates the same list_loader layout as Loader, but with an id passed
 * in by the caller. It does not override setViewHolder.
 */
package lv.zentabex.app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.LoaderHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class LoaderItem extends RecyclerItem {

    private Long itemId;

    public LoaderItem(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    public long getId() {
        // Unboxes the Long given to the constructor, so a null itemId makes this call throw.
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_loader;
    }

    @Override
    public RecyclerHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LoaderHolder(view);
    }

}
