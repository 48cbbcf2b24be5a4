/*
 * Builds one row of a gallery statistics list for a single user: avatar, name, online status and
 * how many of the viewer's galleries that user watched. The adapter calls setItem on each bind, so
 * every view is reset from the item rather than kept from an earlier bind.
 */
package lv.zentabex.app.sections.galleries.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.models.UserStatsItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.image.UserImageView;

/**
 * Works with UserStatsItem, which inflates list_user_stats_item; the view lookups in the
 * constructor depend on that layout's ids.
 */
public class UserStatsHolder extends RecyclerHolder<UserStatsItem> {
	public UserImageView userImage;
	public TextView name;
	public TextView mutualFriends;
	public View separator;

	public UserStatsHolder(View itemView) {
		super(itemView);
		userImage = (UserImageView) itemView.findViewById(R.id.user_image);
		name = (TextView) itemView.findViewById(R.id.friend_name);
		mutualFriends = (TextView) itemView.findViewById(R.id.mutual_friends);
		separator = itemView.findViewById(R.id.friend_separator);
	}

	@Override
	public boolean autoHeight() {
		return false;
	}

	@Override
	public void setItem(UserStatsItem item) {
		// Set on every bind so a recycled row always gets the pressed-state background.
		itemView.setBackgroundResource(R.drawable.clickable_states);

		// Tags the name view with the user id so code reading the tag can find which user the row
		// shows.
		name.setTag(item.getUser().user.id);
		userImage.setUser(item.getUser().user);
		name.setText(item.getUser().user.title);
		// Only UserDefault carries an online flag; for any other user type the status is cleared
		// with null, so a recycled row never keeps a previous user's dot.
		if(item.getUser().user instanceof UserDefault) {
			final UserDefault user = (UserDefault) item.getUser().user;

			userImage.setOnlineStatus(user.online);
		} else {
			userImage.setOnlineStatus(null);
		}

		// The count is the size of the user's albums list; 4 albums formats the string with 4.
		mutualFriends.setText(getString(R.string.galleries_watched_your_galleries, item.getUser().albums.size()));
		mutualFriends.setVisibility(View.VISIBLE);
	}
}
