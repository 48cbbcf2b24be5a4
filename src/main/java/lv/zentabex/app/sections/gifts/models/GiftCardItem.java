/*
 * Holds the data for one gift card row and inflates it into a GiftCardHolder. A row is built
 * either from a ListItem plus the caller's user fields or from a received CardItem. The image and
 * title getters look at the CardItem first and fall back to the ListItem, so one holder can draw
 * both kinds. The constructors are package-private, so GiftsHorizontalItem and GiftFullCardItem in
 * this package create the rows.
 */
package lv.zentabex.app.sections.gifts.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.gifts.struct.CardItem;
import lv.zentabex.api.gifts.struct.ListItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.gifts.holders.GiftCardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class GiftCardItem extends RecyclerItem {
    private Integer userId;
    private Long id;
    private ListItem listItem;
    private CardItem cardItem;
    private boolean card;
    private String description;
    private String userTitle;
    private String userImage;
    private String animated;

    /**
     * The list-based form copies the id, description and animated image from the ListItem and
     * keeps the user fields as given.
     */
    GiftCardItem(ListItem listItem, boolean card, Integer userId, String userTitle, String userImage) {
        this.id = (long) listItem.id.intValue();
        this.listItem = listItem;
        this.card = card;
        this.description = listItem.description;
        this.userId = userId;
        this.userTitle = userTitle;
        this.userImage = userImage;
        this.animated = listItem.imageAnimated;
    }

    /**
     * The card-based form always sets card to true and leaves description, the user fields and
     * animated as null.
     */
    GiftCardItem(CardItem cardItem) {
        this.id = (long) cardItem.id.intValue();
        this.cardItem = cardItem;
        this.card = true;
    }

    public String getAnimated() {
        return animated;
    }

    public CardItem getCardItem() {
        return cardItem;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * For a card row the image comes from the ListItem nested inside the CardItem.
     */
    public String getImage() {
        if (cardItem != null) {
            return cardItem.listItem.imageGM;
        } else if (listItem != null) {
            return listItem.imageGM;
        } else {
            return "";
        }
    }

    public ListItem getListItem() {
        return listItem;
    }

    public String getTitle() {
        // A card row shows its sender's title rather than the title of the gift it carries.
        if (cardItem != null) {
            return cardItem.sender.title;
        } else if (listItem != null) {
            return listItem.title;
        } else {
            return "";
        }
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserTitle() {
        return userTitle;
    }

    @Override
    public int getViewType() {
        return R.layout.gifts_gift_card;
    }

    @Override
    public RecyclerHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new GiftCardHolder(v);
    }

    public boolean isCard() {
        return card;
    }
}
