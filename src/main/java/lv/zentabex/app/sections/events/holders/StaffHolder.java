/*
 * Binds a StaffItem into a person row. It sets the separator visibility from the item, a clickable
 * white background, the staff avatar with a null online status, and the staff name. The
 * mutual-friends line is hidden.
 */
package lv.zentabex.app.sections.events.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.events.models.StaffItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.image.UserImageView;

public class StaffHolder extends RecyclerHolder<StaffItem> {
    public UserImageView userImage;
    public TextView name;
    public TextView mutualFriends;
    public View separator;

    public StaffHolder(View view) {
        super(view);
        userImage = view.findViewById(R.id.user_image);
        name = view.findViewById(R.id.friend_name);
        mutualFriends = view.findViewById(R.id.mutual_friends);
        separator = view.findViewById(R.id.friend_separator);
    }

    @Override
    public boolean autoHeight() {
        return false;
    }

    @Override
    public void setItem(StaffItem item) {
        // Visibility comes from the item, so the list decides where separators appear.
        separator.setVisibility(item.getSeparatorVisibility());
        itemView.setBackgroundResource(R.drawable.clickable_white_states);
        userImage.setStaff(item.getStaff());
        userImage.setOnlineStatus(null);
        name.setText(item.getStaff().name);
        // Hidden on every bind, so a reused view never shows this line for staff.
        mutualFriends.setVisibility(View.GONE);
    }
}
