/*
 * A list-based gift card row that differs from GiftCardItem only in its layout; the inherited
 * instantiateViewHolder inflates this layout into a GiftCardHolder.
 */
package lv.zentabex.app.sections.gifts.models;

import lv.zentabex.api.gifts.struct.ListItem;
import lv.zentabex.app.R;

public class GiftFullCardItem extends GiftCardItem {

    public GiftFullCardItem(ListItem listItem, boolean card, Integer id, String title, String image) {
        super(listItem, card, id, title, image);
    }

    @Override
    public int getViewType() {
        return R.layout.gifts_gift_full_card;
    }
}
