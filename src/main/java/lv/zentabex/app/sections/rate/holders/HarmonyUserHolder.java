/*
 * Shows one user row: an avatar with selection and online state, the name, and a secondary line
 * showing either a last-seen time or a mutual-friend count. setItem fills every view on each bind.
 * The click listener built there opens the user's profile, or the payment screen when the user id
 * is not positive.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.TextView;

import com.google.common.primitives.Ints;

import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.rate.models.HarmonyUserItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.image.UserImageView;

public class HarmonyUserHolder extends RecyclerHolder<HarmonyUserItem> {

    public UserImageView userImage;
    public TextView name;
    public TextView mutualFriends;
    public View separator;

    public HarmonyUserHolder(View itemView) {
        super(itemView);
        userImage = itemView.findViewById(R.id.user_image);
        name = itemView.findViewById(R.id.friend_name);
        mutualFriends = itemView.findViewById(R.id.mutual_friends);
        separator = itemView.findViewById(R.id.friend_separator);
    }

    @Override
    public void setItem(HarmonyUserItem item) {

        // Separator visibility and background come from the item, so the list decides which rows
        // are divided and which sit on white.
        separator.setVisibility(item.getSeparatorVisibility());
        itemView.setBackgroundResource(item.isWhiteBackground() ? R.drawable.clickable_white_states : R.drawable.clickable_states);

        // Guava's checkedCast throws IllegalArgumentException if the id does not fit in an int.
        name.setTag(Ints.checkedCast(item.getId()));

        userImage.setSelected(item.isSelected());
        userImage.setUser(item.getUser());
        name.setText(item.getUser().title);

        // Only UserDefault carries online and statistics fields. Any other user type gets no
        // online status and no secondary line.
        if (item.getUser() instanceof UserDefault) {

            // Online
            UserDefault userDefault = (UserDefault) item.getUser();
            userImage.setOnlineStatus(userDefault.online);

            // Statistics
            if (userDefault.lastSeen != null && userDefault.lastSeen > 0) {
                mutualFriends.setText(DateFormat.show(userDefault.lastSeen, getContext()));
                mutualFriends.setVisibility(View.VISIBLE);
                // The device icon shows only when lastOnlineEnv equals "mobile". Passing 0 clears
                // any icon left from a previous bind.
                mutualFriends.setCompoundDrawablesWithIntrinsicBounds(userDefault.lastOnlineEnv != null && userDefault.lastOnlineEnv.equals("mobile") ? R.drawable.statistics_device : 0, 0, 0, 0);

                // Mutual friends
            } else if (!userDefault.isFriend) {
                if (userDefault.commonFriends != null && userDefault.commonFriends > 0) {
                    mutualFriends.setText(getQuantityStringAndReplace(R.plurals.mutual_friends, userDefault.commonFriends));
                    mutualFriends.setVisibility(View.VISIBLE);
                    mutualFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    mutualFriends.setVisibility(View.GONE);
                }
            } else {
                mutualFriends.setVisibility(View.GONE);
            }
        } else {
            userImage.setOnlineStatus(null);
            mutualFriends.setVisibility(View.GONE);
        }


        // The listener captures this bind's item, and each rebind replaces it.
        itemView.setOnClickListener(v -> HarmonyUserHolder.this.openProfileOrPayment(item, v));
    }

    @Override
    public boolean autoHeight() {
        return false;
    }

    private void openProfileOrPayment(HarmonyUserItem item, View v) {
        // Ids above zero open the profile. Zero or negative ids send the user to payment with the
        // "top_stats" service and a 0 id instead.
        if (item.getUser().id > 0) {
            UserProfileActivity.Builder(getContext())
                    .user(item.getUser())
                    .open();
        } else {
            PaymentActivity.open(getContext(), "top_stats", 0);
        }
    }
}
