package lv.zentabex.app.sections.conversations.newconversation.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.newconversation.events.AutoCompleteClickedEvent;
import lv.zentabex.app.sections.conversations.newconversation.events.AutoCompleteQueryEvent;
import lv.zentabex.app.sections.conversations.newconversation.items.AutoCompleteItem;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.RowLayout;
import lv.zentabex.app.views.textviews.RobotoMultiAutoCompleteTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Autocomplete holder, with an auto complete text view, and row items.
 */
public class AutoCompleteHolder extends RecyclerHolder<AutoCompleteItem> {

	public RobotoMultiAutoCompleteTextView query;

	public RowLayout rowLayout;

	private Timer timer;

	private List rows = new ArrayList();
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Debounce: post the query only after typing pauses.
			if (timer != null) {
				timer.cancel();
			}
			// A fresh Timer per keystroke: keys at 0, 200 and 500 ms give one post, at 1100 ms.
			final String text = s.toString();
			final Timer current = new Timer();
			timer = current;
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Runs on the Timer's own thread and posts the text captured at the keystroke,
					// then ends that thread.
					EventBus.getDefault().post(new AutoCompleteQueryEvent(text));
					current.cancel();
				}
			}, 600);
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Creates a new item hold with the given view.
	 */
	public AutoCompleteHolder(View itemView) {
		super(itemView);
		rowLayout = (RowLayout) itemView.findViewById(R.id.row_layout);
		query = (RobotoMultiAutoCompleteTextView) itemView.findViewById(R.id.query);

		rowLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping anywhere in the row area moves focus to the text field and opens the
				// keyboard.
				query.requestFocus();
				KeyboardUtil.show(getContext(), query);
			}
		});
	}

	@Override
	public void setItem(AutoCompleteItem item) {
		query.addTextChangedListener(textWatcher);

		// A locked item disables both the row area and the text field.
		rowLayout.setEnabled(!item.isLocked());
		query.setEnabled(!item.isLocked());

		// Remove if the item is not in item.
		Iterator<UserRow> iter = rows.iterator();
		while (iter.hasNext()) {
			UserRow row = iter.next();
			boolean has = false;

			// Rows and users are matched by user id only.
			for (User user : item.getUsers()) {
				if (Objects.equal(row.getUserId(), user.id)) {
					has = true;
					break;
				}
			}

			if (!has) {
				iter.remove();
			}
		}

		// Add if the item is not in the list.
		for (User user : item.getUsers()) {
			boolean has = false;

			for (UserRow row : (List<UserRow>) rows) {
				if (Objects.equal(row.getUserId(), user.id)) {
					has = true;
					break;
				}
			}
			if (!has) {
				LayoutInflater inflater = LayoutInflater.from(getContext());
				UserRow row = new UserRow(user.id, inflater.inflate(R.layout.list_autocomplete_user_item, rowLayout, false));
				row.bind(user);

				rows.add(row);
			}
		}

		// Now remove items that are not in the list, but are in the layout.
		// We have to skip the last item.
		for (int i = rowLayout.getChildCount() - 2; i >= 0; i--) {
			// Child tags are the user ids set in UserRow.bind; the last child is never compared or
			// removed.
			View child = rowLayout.getChildAt(i);
			boolean has = false;

			for (Object row : rows) {
				UserRow userRow = (UserRow) row;
				if (Objects.equal(userRow.getUserId(), child.getTag())) {
					has = true;
					break;
				}
			}

			if (!has) {
				rowLayout.removeView(child);
			}
		}

		// Add view that are not already there.
		for (UserRow row : (List<UserRow>) rows) {
			boolean has = false;
			for (int i = 0; i < rowLayout.getChildCount() - 1; i++) {
				View child = rowLayout.getChildAt(i);
				if (Objects.equal(row.getUserId(), child.getTag())) {
					has = true;
					break;
				}
			}

			if (!has) {
				// Inserting at childCount - 1 keeps new rows ahead of the last child, e.g. with 3
				// children the row goes in at index 2.
				rowLayout.addView(row.getView(), rowLayout.getChildCount() - 1);
			}
		}

		// More than one child means at least one user row sits before the last child, so the hint
		// is cleared.
		if (rowLayout.getChildCount() > 1) {
			query.setHint("");
		} else {
			query.setHint(R.string.autocomplete_friend_name);
		}
		// Move the cursor to the last position.
		query.setSelection(query.getText().length());
	}

	/**
	 * Row item when creating the row in {@link RowLayout}.
	 */
	private class UserRow {
		private final Integer userId;
		private final View rowView;
		private ImageView image;
		private TextView title;

		UserRow(Integer userId, View rowView) {
			this.userId = userId;
			this.rowView = rowView;
			this.image = (ImageView) rowView.findViewById(R.id.image);
			this.title = (TextView) rowView.findViewById(R.id.title);
		}

		public int getUserId() {
			return userId;
		}

		public View getView() {
			return rowView;
		}

		/**
		 * Binds user data to the row view.
		 */
		public void bind(final User user) {
			// The tag ties this view to its user id for the layout passes in setItem.
			rowView.setTag(userId);
			Glide.with(getContext()).load(user.image.gm).circleCrop().into(image);
			title.setText(user.title);

			rowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The event carries the tapped row's position and size at click time.
					EventBus.getDefault().post(new AutoCompleteClickedEvent(user, rowView));
				}
			});
		}
	}
}
