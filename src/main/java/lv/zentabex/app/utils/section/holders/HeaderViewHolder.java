/*
 * Holder base that adds header flags and a public item field, through which drawInHeader hands
 * this holder to its RecyclerItem.
 */
package lv.zentabex.app.utils.section.holders;

import android.view.View;

import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class HeaderViewHolder<T> extends RecyclerHolder<T> {
    public RecyclerItem item;
    public boolean isHeaderView = false;

    public boolean needRecyclerViewSpace = false;

    public HeaderViewHolder(View v) {
        super(v);
    }

    /**
     * Binds this holder to its item, if there is one.
     */
    public void drawInHeader() {
        // Does nothing until a caller assigns item.
        if (item != null) {
            item.setViewHolder(this);
        }
    }
}
