/*
 * Provides a full-span list item that inflates list_loader and binds no data, for use as a loading
 * row.
 */
package lv.zentabex.app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.LoaderHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class Loader extends RecyclerItem<LoaderHolder> {

    @Override
    public LoaderHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LoaderHolder(view);
    }

    @Override
    public void setViewHolder(LoaderHolder holder) { /* empty */ }

    public Loader() {
        this.fullSpan = true;
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_loader;
    }

    @Override
    public long getId()
    {
        return ID_LOADER;
    }
}
