/*
 * Records which user was clicked in the auto complete list, along with the clicked view's position
 * and size.
 */
package lv.zentabex.app.sections.conversations.newconversation.events;

import android.view.View;

import lv.zentabex.api.users.struct.User;

/**
 * Event for when you click in the auto complete list.
 */
public class AutoCompleteClickedEvent {
	private final User user;
	private final int top;
	private final int left;
	private final int width;
	private final int height;

	/**
	 * The bounds are read once, here, and are relative to the view's parent. Later layout changes
	 * to the view are not seen by this event.
	 */
	public AutoCompleteClickedEvent(User user, View view) {
		this.user = user;
		this.left = view.getLeft();
		this.top = view.getTop();
		this.width = view.getWidth();
		this.height = view.getHeight();
	}

	public int getHeight() {
		return height;
	}

	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public User getUser() {
		return user;
	}

	public int getWidth() {
		return width;
	}
}
