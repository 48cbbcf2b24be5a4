/*
 * Handles taps and swipes on a row whose tag may be an OldPYMKItem, FriendItem, LikeItem or User.
 * The action button sends an invite through the user repository, and on success the tagged model
 * is marked invited and the button art changes. Tapping the row opens a profile, or for user id 0
 * broadcasts a payment request. A swipe removes the item from the adapter at once and schedules an
 * IgnoreTask that sends RemovePYMK five seconds later. The snackbar's undo cancels that timer and
 * puts the item back at its old index.
 */
package lv.zentabex.app.sections.invites.holders;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Timer;
import java.util.TimerTask;

import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.users.RemovePYMK;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber;
import lv.zentabex.app.sections.friends.models.FriendItem;
import lv.zentabex.app.sections.invites.models.OldPYMKItem;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.say.likes.LikeItem;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.image.UserImageViewKt;

import org.jetbrains.annotations.NotNull;

public class OldPYMKHolder extends RecyclerHolder<OldPYMKItem> implements CompositeSubscriber
{
	public UserImageViewKt userImage;
	public TextView name;
	public ImageView actionButton;
	public TextView mutualFriends;
	public View separator;

	/**
	 * Holds the item from the latest swipe so the undo action can reinsert it; undo sets it back
	 * to null.
	 */
	private OldPYMKItem swipedItem;
	/**
	 * Points at the timer of the most recent swipe only; earlier timers are still referenced by
	 * their own tasks.
	 */
	private Timer ignoreTimer;
	/**
	 * Collects the invite subscriptions and is cleared when the row detaches, so an invite still
	 * in flight then no longer reaches onInvited.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	public OldPYMKHolder(View itemView) {
		super(itemView);
		userImage = (UserImageViewKt) itemView.findViewById(R.id.user_image);
		actionButton = (ImageView) itemView.findViewById(R.id.friend_action_button);
		name = (TextView) itemView.findViewById(R.id.friend_name);
		mutualFriends = (TextView) itemView.findViewById(R.id.mutual_friends);
		separator = itemView.findViewById(R.id.friend_separator);

		dismissable = true;

		actionButton.setVisibility(View.VISIBLE);
		actionButton.setOnClickListener(this::onActionButtonClick);

		itemView.setOnClickListener(this::onItemClick);
	}

	/**
	 * With a LikeItem tag, mainId is the signed-in user's id from App; any other tag is read as an
	 * OldPYMKItem and uses its invite item id.
	 */
	private void onActionButtonClick(View view) {
		int mainId, userId;
		if (itemView.getTag() instanceof LikeItem) {
			mainId = App.getInstance().getUserId_();
			userId = ((LikeItem) itemView.getTag()).user.id;
		} else {
			final OldPYMKItem item = (OldPYMKItem) itemView.getTag();
			mainId = item.getInviteItemId();
			userId = item.getUser().id;
		}
		inviteUser(mainId, userId);
	}

	/**
	 * Dispatches on the tag's runtime type, and a null tag does nothing. An unseen OldPYMKItem is
	 * marked seen and given the clickable background before it navigates. The keyboard is hidden
	 * only for FriendItem.
	 */
	private void onItemClick(View view) {
		if (itemView.getTag() != null) {
			Object object = itemView.getTag();
			if (object instanceof FriendItem) {
				final FriendItem item = (FriendItem) object;
				UserProfileActivity.Builder(getContext()).user(item.getUser()).open();
				KeyboardUtil.hide(getContext(), view);
			} else if (object instanceof OldPYMKItem) {
				final OldPYMKItem item = (OldPYMKItem) object;
				if (!item.isSeen()) {
					item.setSeen(true);
					itemView.setBackgroundResource(R.drawable.clickable_states);
				}
				// A user ID of 0 opens the visitors payment screen instead of a profile
				if (item.getUser().id == 0) {
					Intent intent = new Intent("open_payment_broadcast");
					intent.putExtra("payment_service_extra", "visitors");
					LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
					return;
				}
				UserProfileActivity.Builder(getContext()).user(item.getUser()).open();
			} else if (object instanceof LikeItem) {
				final LikeItem item = (LikeItem) object;
				UserProfileActivity.Builder(getContext()).user(item.user).open();
			} else if (object instanceof User) {
				UserProfileActivity.Builder(getContext()).user((User) object).open();
			}
		}
	}

	@Override
	public boolean autoHeight() {
		return false;
	}

	@NonNull
	@Override
	public CompositeDisposable getCompositeDisposable() {
		return disposables;
	}

	@Override
	public <T extends Throwable> void doOnError(@NotNull T throwable) {

	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		disposables.clear();
	}

	@Override
	public void onSwiped() {
		this.swipedItem = (OldPYMKItem) itemView.getTag();
		final Adapter adapter = (Adapter) ((RecyclerView) itemView.getParent()).getAdapter();
		// The index is taken before removal so undo restores the same position: swiping the row at
		// index 2 reinserts it at index 2.
		final int swipedIndex = adapter.indexOf(swipedItem);
		final Timer timer = new Timer();

		Snackbar.make(itemView, getString(R.string.pymk_dismissed, name.getText()), Snackbar.LENGTH_LONG)
			.setAction(R.string.undo, view -> {
				// Cancelling the timer before reinserting stops the pending RemovePYMK call for
				// this swipe.
				timer.cancel();

				adapter.add(swipedIndex, swipedItem);

				swipedItem = null;
			}).show();

		// Each swipe has its own timer, so an earlier pending removal still runs.
		ignoreTimer = timer;
		// new Handler() binds to the current thread's Looper, so removePymk later runs on the
		// thread that handled the swipe. The id is narrowed to int by the cast.
		final IgnoreTask task = new IgnoreTask(new Handler(), (int) swipedItem.getId());
		task.timer = timer;
		// Fires after 5000 ms unless undo cancels this timer first.
		ignoreTimer.schedule(task, 5000);

		adapter.remove(swipedItem);
	}

	/**
	 * The returned Status is not inspected; any success emission marks the row invited.
	 */
	private void onInvited(Status status) {
		markInvited();
	}

	/**
	 * Updates the tagged model as well as the button, so a rebind of the same model can show the
	 * invited state.
	 */
	private void markInvited() {
		if (itemView.getTag() instanceof OldPYMKItem) {
			((UserDefault) ((OldPYMKItem) itemView.getTag()).getUser()).isInvited = true;
		} else if (itemView.getTag() instanceof LikeItem) {
			((LikeItem) itemView.getTag()).invited = true;
		}

		actionButton.setImageResource(R.drawable.request_as_friend_completed);
		actionButton.setBackgroundResource(R.drawable.button_orange_states);
	}

	/**
	 * onInvited is the success callback; failures go to doOnError, which does nothing.
	 */
	private void inviteUser(int mainId, int userId) {
		subscribe(App.getInstance().getComponent().getUserRepository()
				.invite(mainId, userId), this::onInvited);
	}

	/**
	 * Runs on the Timer's background thread and hands the server call to the Handler captured at
	 * swipe time.
	 */
	public static final class IgnoreTask extends TimerTask
	{
		public int id;
		private Handler handler;
		private Timer timer;

		IgnoreTask(Handler handler, int id) {
			this.id = id;
			this.handler = handler;
		}

		@Override
		public void run() {
			// Cancelling its own timer after posting lets that one-shot Timer's thread end.
			handler.post(this::removePymk);
			if (timer != null)
				timer.cancel();
		}

		private void removePymk() {
			// The handler is no longer needed once the call has been posted.
			handler = null;

			final RemovePYMK remove = new RemovePYMK();
			remove.uid = id;
			App.getInstance().call(remove);
		}
	}
}
