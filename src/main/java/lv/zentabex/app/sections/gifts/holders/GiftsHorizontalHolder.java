/*
 * Horizontal row of gift cards. setItem applies the row's background and padding. Tapping a card
 * opens the gift sender for a catalog gift, or the gift opener for an existing one, using the
 * GiftsTabs request codes. See more opens a category list when the row holds any catalog gift, and
 * a gift box list otherwise.
 */
package lv.zentabex.app.sections.gifts.holders;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.primitives.Ints;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.sections.gifts.GiftsBox;
import lv.zentabex.app.sections.gifts.GiftsCategory;
import lv.zentabex.app.sections.gifts.GiftsTabs;
import lv.zentabex.app.sections.gifts.MyGiftsFragment;
import lv.zentabex.app.sections.gifts.models.GiftCardItem;
import lv.zentabex.app.sections.gifts.models.GiftsHorizontalItem;
import lv.zentabex.app.sections.gifts.opener.GiftOpenerActivity;
import lv.zentabex.app.sections.gifts.sender.GiftSenderActivity;
import lv.zentabex.app.utils.BundleWrapper;
import lv.zentabex.app.utils.ViewUtil;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHorizontalHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.jetbrains.annotations.NotNull;

public class GiftsHorizontalHolder extends RecyclerHorizontalHolder<GiftsHorizontalItem> {
    public GiftsHorizontalHolder(View itemView, RecyclerAdapterCallback adapterCallback) {
        super(itemView, adapterCallback);
    }

    @Override
    public void setItem(GiftsHorizontalItem item) {
        super.setItem(item);

        itemView.setBackgroundResource(item.getBackground());


        // A background of 0 clears it and the row gets no padding; any other background adds 10 dp
        // above and below.
        if (item.getBackground() == 0) {
            itemView.setPadding(0,0,0,0);
        } else {
            int padding = convertDpToPx(10);
            itemView.setPadding(0, padding, 0, padding);
        }
    }

    @Override
    public void onItemClick(@NonNull RecyclerItem<?> item) {
        if (item instanceof GiftCardItem) {
            GiftCardItem giftCardItem = (GiftCardItem) item;
            // Nothing opens when no Activity can be found from the view, since both targets are
            // opened with a result request code.
            Optional<Activity> activity = ViewUtil.getActivity(itemView);
            if (activity.isPresent()) {
                // A card without a CardItem is a gift to send, and its user fields preset the
                // receiver.
                if (giftCardItem.getCardItem() == null) {
                    GiftSenderActivity.Builder()
                            .giftCardItem(giftCardItem)
                            .receiverId(giftCardItem.getUserId())
                            .receiverTitle(giftCardItem.getUserTitle())
                            .receiverImage(giftCardItem.getUserImage())
                            .open(activity.get(), GiftsTabs.GIFT_SENDER);
                } else {
                    GiftOpenerActivity.Companion.Builder()
                            .cardItem(giftCardItem.getCardItem())
                            .open(activity.get(), GiftsTabs.GIFT_OPENER);
                }
            }
        }
    }


    @Override
    public void onSeeMoreClick(@NotNull GiftsHorizontalItem item) {
        // The first catalog card in the row decides the target and supplies any preset receiver.
        Optional<GiftCardItem> giftCardItem = getAdapter().getItemsIterable()
                .filter(GiftCardItem.class)
                .firstMatch(i -> i.getCardItem() == null);

        if (giftCardItem.isPresent()) {
            GiftCardItem first = giftCardItem.get();

            Bundle bundle = new Bundle();
            // Ints.checkedCast throws IllegalArgumentException if the row id is outside the int
            // range.
            bundle.putInt("category", Ints.checkedCast(item.getId()));
            // The receiver extras are added only when that card has a user id; without one, the
            // category screen gets only the category.
            if (first.getUserId() != null) {
                bundle.putInt("user_id", first.getUserId());
                bundle.putString("user_title", first.getUserTitle());
                bundle.putString("user_image", first.getUserImage());
            }

            FragmentActivity.
                    Builder(getContext())
                    .title(item.getTitle())
                    .fragmentClass(GiftsCategory.class)
                    .extras(bundle)
                    .open();
        } else {
            // With no catalog card the row is treated as a gift box list. inbox is true only when
            // the row id equals MyGiftsFragment.ID_INBOX, compared as Long values.
            FragmentActivity.
                    Builder(getContext())
                    .title(item.getTitle())
                    .fragmentClass(GiftsBox.class)
                    .extras(BundleWrapper.single("inbox", Objects.equal(Long.valueOf(item.getId()), Long.valueOf(MyGiftsFragment.ID_INBOX))))
                    .open();
        }
    }
}
