/*
 * Binds an UnknownUserItem row showing the user image, title, separator and last visit time.
 * Tapping it broadcasts a payment request for the item's payment service instead of opening a
 * profile.
 */
package lv.zentabex.app.sections.misc.galleryitempicker.holders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.primitives.Ints;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.misc.galleryitempicker.models.UnknownUserItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.image.UserImageViewKt;

public class UnknownUserHolder extends RecyclerHolder<UnknownUserItem>
{
	public UserImageViewKt userImage;
	public TextView name;
	public TextView mutualFriends;
	public View separator;

	public UnknownUserHolder(View itemView) {
		super(itemView);
		userImage = (UserImageViewKt) itemView.findViewById(R.id.user_image);
		name = (TextView) itemView.findViewById(R.id.friend_name);
		mutualFriends = (TextView) itemView.findViewById(R.id.mutual_friends);
		separator = itemView.findViewById(R.id.friend_separator);
	}

	@Override
	public void setItem(UnknownUserItem item) {
		// Guava's checkedCast throws IllegalArgumentException when the long id does not fit in an
		// int.
		name.setTag(Ints.checkedCast(item.getId()));
		userImage.setUser(item.getUser());

		name.setText(item.getUser().title);
		separator.setVisibility(item.getSeparatorVisibility());

		// A visit time of zero or below hides the line; a positive value is formatted by
		// DateFormat into the mutualFriends view.
		if (item.getVisited() > 0) {
			DateFormat.show(item.getVisited(), mutualFriends);
			mutualFriends.setVisibility(View.VISIBLE);
		} else {
			mutualFriends.setVisibility(View.GONE);
		}

		// Rebound each time so the broadcast carries the current item's payment service.
		itemView.setOnClickListener(view -> onUserClick(item, view));
	}

	@Override
	public boolean autoHeight() {
		return false;
	}

	private void onUserClick(UnknownUserItem item, View view) {
		Intent intent = new Intent("open_payment_broadcast");
		intent.putExtra("payment_service_extra", item.getPaymentService());
		LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
	}
}
