/*
 * Wraps a user as a friend-list row whose id is the user's id and whose selection flag lives here.
 * FriendHolder is built from the list_friend layout and reads both.
 */
package lv.zentabex.app.sections.conversations.newconversation.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.newconversation.viewholders.FriendHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

/**
 * Friend item in the friend list.
 */
public class FriendItem extends RecyclerItem<FriendHolder> {

	private final User user;

	/**
	 * The flag starts false and changes only through setSelected. It is kept per item, not on the
	 * user.
	 */
	private boolean selected = false;

	/**
	 * Creates a new FriendItem.
	 */
	public FriendItem(User user) {
		this.user = user;
	}

	@Override
	public long getId() {
		return this.user.id;
	}

	public User getUser() {
		return user;
	}

	@Override
	public int getViewType() {
		return R.layout.list_friend;
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public FriendHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
		// The row is inflated with attachToRoot false because the recycler attaches the view
		// itself.
		return new FriendHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
	}
}
