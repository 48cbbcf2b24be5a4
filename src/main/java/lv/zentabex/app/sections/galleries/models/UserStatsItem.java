/*
 * Adapter item for one user in gallery statistics, shown with list_user_stats_item through
 * UserStatsHolder. The holder reads the user's data and albums list through getUser.
 */
package lv.zentabex.app.sections.galleries.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.gallery.stats.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.holders.UserStatsHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class UserStatsItem extends RecyclerItem<UserStatsHolder> {
	/**
	 * Takes MAX_ID and then decrements it, so the id is set at construction and does not come from
	 * the user.
	 */
	private final long itemId = MAX_ID--;
	private User user;

	@Override
	public UserStatsHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
		View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
		return new UserStatsHolder(view);
	}

	@Override
	public int getViewType() {
		return R.layout.list_user_stats_item;
	}

	public UserStatsItem(User user) {
		this.user = user;
	}

	@Override
	public long getId() {
		return itemId;
	}

	public User getUser() {
		return user;
	}
}
