/*
 * A full-span card for a YourDay post. Unlike SudokuItem it does not override setViewHolder, and
 * its final fields mean the post and its BaseWrapper cannot be replaced after construction.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

import lv.zentabex.api.today.posts.struct.YourDay;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.YourDayHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class YourDayItem extends RecyclerItem<YourDayHolder> implements TodayCard, Serializable {
    private final YourDay yourDay;
    /**
     * Built once in the constructor from the same YourDay that getYourDay returns.
     */
    private final BaseWrapper base;

    @Override
    public YourDayHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new YourDayHolder(itemView);
    }

    public YourDayItem(YourDay yourDay) {
        this.yourDay = yourDay;
        base = new BaseWrapper(yourDay);
        fullSpan = true;
    }

    @Override
    public BaseWrapper getBase() {
        return base;
    }

    @Override
    public long getId() {
        // Narrowed to int and then widened, so the id is the post id's int value.
        return yourDay.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.today_card_your_day;
    }

    public YourDay getYourDay() {
        return yourDay;
    }
}
