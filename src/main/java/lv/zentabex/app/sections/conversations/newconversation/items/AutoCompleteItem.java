package lv.zentabex.app.sections.conversations.newconversation.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Iterator;

import lv.zentabex.api.users.struct.Image;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.newconversation.viewholders.AutoCompleteHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

/**
 * Auto complete item, with a auto complete text view and user items.
 */
public class AutoCompleteItem extends RecyclerItem {

	private final Long itemId;

	private ArrayList<User> users = new ArrayList<>();

	private boolean locked = false;

	/**
	 * Creates a new auto complete item with the given id.
	 */
	public AutoCompleteItem(Long itemId) {
		this.itemId = itemId;
	}

	/**
	 * Gets a user struct form the given id, title and image.
	 */
	public static User getUserStruct(int userId, String title, String imageUrl) {
		// Only id, title and image.gm are set; every other User field keeps its default.
		User user = new User();
		user.id = userId;
		user.title = title;
		Image image = new Image();
		image.gm = imageUrl;
		user.image = image;
		return user;
	}

	/**
	 * Adds a user.
	 */
	public void addUser(User user) {
		// There is no duplicate check, so the same user can be added twice.
		users.add(user);
	}

	@Override
	public long getId() {
		// Unboxes itemId, so the item must be built with a non-null id.
		return itemId;
	}

	/**
	 * Gets users.
	 */
	public ArrayList<User> getUsers() {
		// Returns the live list, so changes made through it change this item.
		return users;
	}

	@Override
	public int getViewType() {
		return R.layout.list_auto_complete_item;
	}

	@Override
	public RecyclerHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
		return new AutoCompleteHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
	}

	/**
	 * Returns true if this view is locked for input.
	 */
	public boolean isLocked() {
		return locked;
	}

	/**
	 * Removes a user.
	 */
	public void removeUser(User user) {
		// Matches by id, not by identity, removes only the first match, and does nothing when no
		// user matches.
		Iterator<User> iter = users.iterator();

		while (iter.hasNext()) {
			User userOfStruct = iter.next();
			if (Objects.equal(userOfStruct.id, user.id)) {
				iter.remove();
				break;
			}
		}
	}

	/**
	 * Sets if this view is locked, so the edit text is disabled.
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
}
