/*
 * Handles taps in a horizontal carousel row of the rate screen through two overrides of
 * RecyclerHorizontalHolder. onSeeMoreClick opens a full-list fragment chosen by the row's id.
 * onItemClick opens a picture or a user profile depending on the card type.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;

import androidx.annotation.NonNull;

import lv.zentabex.api.rate.struct.HarmonyUser;
import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.rate.Achievements;
import lv.zentabex.app.sections.rate.HarmonyUsers;
import lv.zentabex.app.sections.rate.IVote;
import lv.zentabex.app.sections.rate.models.RateHarmonyCardItem;
import lv.zentabex.app.sections.rate.models.RateHorizontalItem;
import lv.zentabex.app.sections.rate.models.RateMyVoteCardItem;
import lv.zentabex.app.sections.rate.picture.PictureActivity;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHorizontalHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.jetbrains.annotations.NotNull;

public class RateHorizontalHolder extends RecyclerHorizontalHolder<RateHorizontalItem> {
    public RateHorizontalHolder(View itemView, RecyclerAdapterCallback callback) {
        super(itemView, callback);
    }

    @Override
    public void onSeeMoreClick(@NotNull RateHorizontalItem item) {
        // The three fixed ids select harmony users, votes or achievements. A row with any other id
        // ignores the tap.
        if (item.getId() == -2131952955L) {
            FragmentActivity.Builder(getContext()).fragmentClass(HarmonyUsers.class).open();
        } else if (item.getId() == -2131952958L) {
            FragmentActivity.Builder(getContext()).fragmentClass(IVote.class).open();
        } else if (item.getId() == -2131952923L) {
            FragmentActivity.Builder(getContext()).fragmentClass(Achievements.class).open();
        }
    }

    @Override
    public void onItemClick(@NonNull RecyclerItem<?> item) {
        // Vote cards open the voted picture and harmony cards open the user; other card types do
        // nothing.
        if (item instanceof RateMyVoteCardItem) {
            PictureActivity.Builder(getContext()).picture(((RateMyVoteCardItem) item).picture)
                    .open();
        } else if (item instanceof RateHarmonyCardItem) {
            HarmonyUser ur = ((RateHarmonyCardItem)item).getHarmonyUser();

            // As in HarmonyUserHolder, a non-positive user id leads to payment with "top_stats"
            // and 0 instead of a profile.
            if (ur.user.id > 0) {
                UserProfileActivity.Builder(getContext())
                       .user(ur.user)
                        .open();
            } else {
                PaymentActivity.open(getContext(), "top_stats", 0);
            }
        }
    }
}
