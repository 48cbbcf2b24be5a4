/*
 * Routes taps from a horizontal strip of business cards. The strip's "see more" action compares
 * the item id with five fixed constants and opens the matching full-list fragment through
 * FragmentActivity. Tapping a card opens the profile of the page it carries. An id that matches no
 * constant does nothing, and so does a tap on an item that is neither BusinessCard nor
 * BusinessExpandedCard.
 */
package lv.zentabex.app.sections.pages.holders;

import android.view.View;

import androidx.annotation.NonNull;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.sections.pages.FriendsRecommendPagesList;
import lv.zentabex.app.sections.pages.MyFavoritesList;
import lv.zentabex.app.sections.pages.MyPagesList;
import lv.zentabex.app.sections.pages.NewestPagesList;
import lv.zentabex.app.sections.pages.SpotlightPagesList;
import lv.zentabex.app.sections.pages.models.BusinessCard;
import lv.zentabex.app.sections.pages.models.BusinessExpandedCard;
import lv.zentabex.app.sections.pages.models.BusinessHorizontalItem;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHorizontalHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.jetbrains.annotations.NotNull;

public class BusinessHorizontalHolder extends RecyclerHorizontalHolder<BusinessHorizontalItem> {

    public BusinessHorizontalHolder(final View view, final RecyclerAdapterCallback callback) {
        super(view, callback);
    }

    @Override
    public void onSeeMoreClick(@NotNull final BusinessHorizontalItem item) {
        // Each strip is identified by its own constant id, and all five values differ, so at most
        // one branch runs and their order does not matter.
        if (item.getId() == -2131952704L) {
            FragmentActivity.Builder(getContext())
                    .fragmentClass(NewestPagesList.class)
                    .open();
        } else if (item.getId() == -2131952687L) {
            FragmentActivity.Builder(getContext())
                    .fragmentClass(SpotlightPagesList.class)
                    .open();
        } else if (item.getId() == -2131952701L) {
            FragmentActivity.Builder(getContext())
                    .fragmentClass(FriendsRecommendPagesList.class)
                    .open();
        } else if (item.getId() == -2131952702L) {
            FragmentActivity.Builder(getContext())
                    .fragmentClass(MyFavoritesList.class)
                    .open();
        } else if (item.getId() == -2131952703L) {
            FragmentActivity.Builder(getContext())
                    .fragmentClass(MyPagesList.class)
                    .open();
        }
    }

    @Override
    public void onItemClick(@NonNull RecyclerItem<?> item) {
        // Both card types carry the page in a field named page; the profile opens for that page.
        if (item instanceof BusinessCard) {
            UserProfileActivity.Builder(getContext())
                    .user(((BusinessCard) item).page)
                    .open();
        } else if (item instanceof BusinessExpandedCard) {
            UserProfileActivity.Builder(getContext())
                    .user(((BusinessExpandedCard) item).page)
                    .open();
        }
    }
}
