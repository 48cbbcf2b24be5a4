/*
 * Wraps a Basic card as a full-width quote item that keeps the card and a BaseWrapper built from
 * it. It picks one of two layouts by picture type, and instantiateViewHolder inflates that layout
 * into a QuoteHolder.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.today.posts.struct.Basic;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.QuoteHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class QuoteItem extends RecyclerItem<QuoteHolder> implements TodayCard {

    private final BaseWrapper baseWrapper;
    private final Basic basic;

    @Override
    public QuoteHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new QuoteHolder(view);
    }

    public QuoteItem(Basic card) {
        this.basic = card;
        this.baseWrapper = new BaseWrapper(card);
        this.fullSpan = true;
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

    @Override
    public long getId() {
        return basic.id;
    }

    @Override
    public int getViewType() {
        // Only a picType of exactly 1 selects the image-background layout; null or any other value
        // uses the plain quote layout.
        if (basic.picType != null && basic.picType == 1) {
            return R.layout.today_card_quote_image_bg;
        }
        return R.layout.today_card_quote;
    }

    public Basic getBasic() {
        return basic;
    }
}
