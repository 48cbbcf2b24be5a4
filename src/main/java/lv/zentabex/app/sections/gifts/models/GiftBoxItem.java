/*
 * Wraps one CardItem as a list row for a recycler adapter and inflates the gift box item layout
 * into a GiftBoxItemHolder. At construction it works out two media flags from the card, which can
 * then be read to choose between showing a video and showing a picture.
 */
package lv.zentabex.app.sections.gifts.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.gifts.struct.CardItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.gifts.holders.GiftBoxItemHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class GiftBoxItem extends RecyclerItem<GiftBoxItemHolder> {
    private final CardItem cardItem;
    private boolean havePicture;
    private boolean haveVideo;

    public GiftBoxItem(CardItem cardItem) {
        super();
        this.cardItem = cardItem;

        // The assignment stores isVideo and tests it in one step. A video card never sets
        // havePicture, so a card with isVideo true and non-null media reports video only.
        if (!(haveVideo = cardItem.isVideo)) {
            havePicture = cardItem.media != null;
        }
    }

    public CardItem getCardItem() {
        return cardItem;
    }

    @Override
    public long getId() {
        return cardItem.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.gifts_gift_box_item;
    }

    @Override
    public GiftBoxItemHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new GiftBoxItemHolder(v);
    }

    public boolean isHavePicture() {
        return havePicture;
    }

    public boolean isHaveVideo() {
        return haveVideo;
    }
}
