/*
 * Fills one ride-share list row from the AutoItem inside a ListRideShareItem: route, date and time
 * span, price, car or passenger details, notes, author and separator. The constructor looks up
 * each view once and puts the person icon on the car info line. setItem sets the visibility of
 * each optional view on every bind, so a recycled row never keeps the previous ride's notes or
 * author line.
 */
package lv.zentabex.app.sections.groups.rideshare.list;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import lv.zentabex.api.groups.struct.AutoItem;
import lv.zentabex.api.groups.struct.RideShare;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.spans.SpannableJoiner;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.DateFormatType;
import lv.zentabex.app.utils.text.TextUtils;
import lv.zentabex.app.utils.text.clickable.ClickableUser;

public class ListRideShareHolder extends RecyclerHolder<ListRideShareItem> {

	ViewGroup contentLayout;
	TextView directionView;
	TextView dateView;
	TextView priceView;
	TextView carInfoView;
	TextView extraInfoView;
	TextView userInfoView;
	View separatorView;

	ListRideShareHolder(View itemView) {
		super(itemView);

		contentLayout = (ViewGroup) itemView.findViewById(R.id.content_layout);
		directionView = (TextView) itemView.findViewById(R.id.direction);
		dateView = (TextView) itemView.findViewById(R.id.date);
		priceView = (TextView) itemView.findViewById(R.id.price);
		carInfoView = (TextView) itemView.findViewById(R.id.car_info);
		extraInfoView = (TextView) itemView.findViewById(R.id.extra_info);
		userInfoView = (TextView) itemView.findViewById(R.id.user_info);
		separatorView = itemView.findViewById(R.id.separator);

		// The vector is created once per holder and placed at the start of the car info text, so
		// binding never has to set it again.
		Drawable d = VectorDrawableCompat.create(getResources(), R.drawable.ic_persona, null);
		carInfoView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
	}

	@Override
	public void setItem(ListRideShareItem item) {
		AutoItem autoItem = item.getAutoItem();
		RideShare direction = autoItem.direction;

		directionView.setText(getString(R.string.ride_share_direction_placeholder, direction.from.name, direction.to.name));

		// The start date uses WITHOUT_TIME when it falls in the current year and DMY_FULL
		// otherwise; the placeholder then adds the start and end times as HHMM, and the whole text
		// is capitalized.
		String dateString = DateFormat.isThisYear(autoItem.dateTimeFrom.intValue()) ?
				DateFormat.show(autoItem.dateTimeFrom.intValue(), true, getContext(), DateFormatType.WITHOUT_TIME) :
				DateFormat.show(autoItem.dateTimeFrom.intValue(), true, getContext(), DateFormatType.DMY_FULL);
		dateView.setText(TextUtils.capitalize(getString(
				R.string.ride_share_date_placeholder,
				dateString,
				DateFormat.show(autoItem.dateTimeFrom.intValue(), true, getContext(), DateFormatType.HHMM),
				DateFormat.show(autoItem.dateTimeTo.intValue(), true, getContext(), DateFormatType.HHMM))));

		// Any comma in the formatted price becomes a dot, so a price rendered as 12,50 shows as
		// 12.50.
		priceView.setText(getString(R.string.ride_share_price_placeholder, autoItem.price).replace(",", "."));

		// A driver offers seats in a car
		if (autoItem.type == AutoItem.TYPE_DRIVER) {
			// The count chooses the plural form, while a count of exactly 5 is displayed as 5+; a
			// count of 3 is shown as 3.
			String seats = getQuantityStringAndReplace(R.plurals.ride_share_seats_placeholder, autoItem.seats.intValue(),
					autoItem.seats.intValue() == 5 ? "5+" : String.valueOf(autoItem.seats));
			// Only an explicit TRUE adds the two-back-seats note; null or false gives null, which
			// skipNulls drops. With 3 seats and backTwo true, the line reads as the seats text, a
			// comma, the note, then a space and the car name and year.
			String backTwo = Objects.equal(autoItem.backTwo, Boolean.TRUE) ? getString(R.string.ride_share_two_seats_back) : null;

			String carInfo = getString(R.string.ride_share_car_placeholder, autoItem.car.name, autoItem.carYear);
			carInfoView.setText(Joiner.on(", ").skipNulls().join(seats, backTwo) + " " + carInfo);
		} else {
			// Rides that are not driver offers show only the passenger count, with the same 5 to
			// 5+ rule and no car details.
			String passengers = getQuantityStringAndReplace(R.plurals.ride_share_passengers_placeholder, autoItem.seats.intValue(),
					autoItem.seats.intValue() == 5 ? "5+" : String.valueOf(autoItem.seats));
			carInfoView.setText(passengers);
		}

		// Notes that are null or empty hide the line entirely instead of leaving an empty gap.
		if (Strings.isNullOrEmpty(autoItem.notes)) {
			extraInfoView.setVisibility(View.GONE);
		} else {
			extraInfoView.setVisibility(View.VISIBLE);
			extraInfoView.setText(autoItem.notes);
		}

		// The author line is hidden on the current user's own rides. Otherwise the label and a
		// clickable user span are joined with a space, and LinkMovementMethod lets taps reach that
		// span.
		if (Objects.equal(autoItem.user.id, App.getInstance().getUserId_())) {
			userInfoView.setVisibility(View.GONE);
		} else {
			userInfoView.setVisibility(View.VISIBLE);
			userInfoView.setText(SpannableJoiner.on(" ").join(getString(R.string.ride_share_added_placeholder), ClickableUser.wrap(autoItem.user)));
			userInfoView.setMovementMethod(LinkMovementMethod.getInstance());
		}

		// The item supplies the separator visibility value used here.
		separatorView.setVisibility(item.getSeparatorVisibility());
	}
}
