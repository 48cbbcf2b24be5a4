/*
 * The title row of the sort list. It does not override setViewHolder, so binding is left to the
 * base class, and its lang flag is only exposed through isLang.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.TodaySortTitleHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class TodaySortTitleItem extends RecyclerItem<TodaySortTitleHolder> {
    private boolean lang;

    @Override
    public TodaySortTitleHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TodaySortTitleHolder(itemView);
    }

    public TodaySortTitleItem(boolean lang) {
        this.lang = lang;
        // Only this title row clears canDragOver; SortItem leaves the base value untouched.
        canDragOver = false;
    }

    @Override
    public long getId() {
        // A fixed base-class constant, so every title row has the same id.
        return ID_TODAY_TITLE;
    }

    @Override
    public int getViewType() {
        return R.layout.today_sort_title;
    }

    public boolean isLang() {
        return lang;
    }
}
