/*
 * Shows an unlocked achievement as a non-clickable row. The avatar view shows an icon picked from
 * the achievement's hl value, the name shows its caption, and the secondary line shows its unlock
 * time.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.models.RateAchievementItem;
import lv.zentabex.app.sections.rate.models.RateSmallAchievementCardItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.image.UserImageView;

public class RateAchievementHolder extends RecyclerHolder<RateAchievementItem> {

    public static final String ACTION_AUTOCOMPLETE_USER_SELECTED = "lv.zentabex.app.friend-holder-autocomplete-user-selected";

    public UserImageView userImage;
    public ImageView actionButton;
    public TextView name;
    public TextView mutualFriends;
    public View separator;

    public RateAchievementHolder(View itemView) {
        super(itemView);
        userImage = itemView.findViewById(R.id.user_image);
        actionButton = itemView.findViewById(R.id.friend_action_button);
        name = itemView.findViewById(R.id.friend_name);
        mutualFriends = itemView.findViewById(R.id.mutual_friends);
        separator = itemView.findViewById(R.id.friend_separator);
    }

    @Override
    public void setItem(RateAchievementItem item) {

        // getResourceIdFromHL turns the hl value into the drawable shown in place of a user
        // picture.
        userImage.setAchievement(RateSmallAchievementCardItem.getResourceIdFromHL(item.getAchievementItem().hl));
        userImage.setOnlineStatus(null);
        name.setText(item.getAchievementItem().caption);

        mutualFriends.setVisibility(View.VISIBLE);
        // This DateFormat.show overload writes the formatted unlock time straight into the
        // TextView, unlike the context overload used elsewhere, which returns text.
        DateFormat.show(item.getAchievementItem().unlockedTs, mutualFriends);

        // Clearing the listener and background on every bind keeps the row from reacting to taps
        // or showing pressed states, whatever the view held before.
        itemView.setOnClickListener(null);
        itemView.setBackgroundResource(0);
    }

    @Override
    public boolean autoHeight() {
        return false;
    }
}
