/*
 * Binds a FriendItem to a friend row: separator, background, name tag, selection, avatar and name.
 * It then picks a subtitle. A UserDefault user shows the last-seen time when it is set. Failing
 * that, a non-friend with common friends sees their count. Any other case hides the subtitle.
 * Users that are not UserDefault get no online status and no subtitle.
 */
package lv.zentabex.app.sections.conversations.newconversation.viewholders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.newconversation.items.FriendItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.image.UserImageView;

/**
 * Friend holder in a friend list.
 */
public class FriendHolder extends RecyclerHolder<FriendItem> {

	public UserImageView userImage;

	public TextView name;

	public TextView mutualFriends;

	public View separator;

	/**
	 * Creates a new friend holder with a view.
	 */
	public FriendHolder(View itemView) {
		super(itemView);
		userImage = (UserImageView) itemView.findViewById(R.id.user_image);
		name = (TextView) itemView.findViewById(R.id.friend_name);
		mutualFriends = (TextView) itemView.findViewById(R.id.mutual_friends);
		separator = itemView.findViewById(R.id.friend_separator);
	}

	@Override
	public void setItem(FriendItem item) {
		separator.setVisibility(item.getSeparatorVisibility());

		itemView.setBackgroundResource(R.drawable.clickable_states);
		name.setTag(item.getId());

		userImage.setSelected(item.isSelected());

		userImage.setUser(item.getUser());

		name.setText(item.getUser().title);

		if (item.getUser() instanceof UserDefault) {
			UserDefault userDefault = (UserDefault) item.getUser();

			userImage.setOnlineStatus(userDefault.online);
			// A lastSeen of null or 0 falls through. For example, a non-friend with commonFriends
			// 3 then shows the plural mutual_friends string for 3.
			if (userDefault.lastSeen != null && userDefault.lastSeen > 0) {
				mutualFriends.setText(DateFormat.show(userDefault.lastSeen, getContext()));
				mutualFriends.setVisibility(View.VISIBLE);
				// A drawable id of 0 clears the icon, so only a last online environment of
				// "mobile" shows the device icon.
				mutualFriends.setCompoundDrawablesWithIntrinsicBounds(userDefault.lastOnlineEnv != null && userDefault.lastOnlineEnv.equals("mobile")
						?
						R.drawable.statistics_device : 0, 0, 0, 0
				);
			} else if (!userDefault.isFriend && userDefault.commonFriends != null && userDefault.commonFriends > 0) {
				mutualFriends.setText(getQuantityStringAndReplace(R.plurals.mutual_friends, userDefault.commonFriends));
				mutualFriends.setVisibility(View.VISIBLE);
				// Clears any device icon left from an earlier bind, since holders are reused.
				mutualFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				mutualFriends.setVisibility(View.GONE);
			}
		} else {
			userImage.setOnlineStatus(null);
			mutualFriends.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean autoHeight() {
		return false;
	}
}
