/*
 * Bottom sheet that edits the ride list filters: ride type, one of two directions or both, and a
 * start date-time with an optional end time. Each change is pushed at once to the
 * OnFilterListener, and it must be set before the view is created, because checking the initial
 * radio buttons fires the same handlers. Picking a start opens a date dialog, then a time dialog,
 * then clampTimeTo runs. An end can be picked only once a start exists; it takes the start's date
 * and moves to start plus one hour when it is not after the start.
 */
package lv.zentabex.app.sections.groups.rideshare.list;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lv.zentabex.api.groups.GetAutoItems;
import lv.zentabex.api.groups.struct.AutoDirection;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.BundleWrapper;

public class RideShareFilterFragment extends BottomSheetDialogFragment {

	RadioGroup rideTypeGroup;
	RadioGroup directionGroup;
	RadioButton firstDirectionButton;
	RadioButton secondDirectionButton;
	TextView timeFromView;
	TextView timeToView;

	/**
	 * The start is shown with its date and the end with only its time, since clampTimeTo gives the
	 * end the start's date.
	 */
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("d.MM.yyyy HH:mm", Locale.getDefault());
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

	/**
	 * A null timeFrom means no date filter, and a null timeTo means no end time was chosen or
	 * passed in.
	 */
	private Calendar timeFrom;
	private Calendar timeTo;

	private OnFilterListener listener;

	public interface OnFilterListener {
		void onTypeChanged(@Nullable Integer type);

		void onDirectionChanged(@Nullable Integer directionId);

		/**
		 * Values are epoch milliseconds taken from Calendar; dateTimeTo is null while no end time
		 * exists.
		 */
		void onDateChanged(@Nullable Long dateTimeFrom, @Nullable Long dateTimeTo);
	}

	void onTimeFromLayoutClick() {
		onTimeFromClick();
	}

	void onTimeToLayoutClick() {
		onTimeToClick();
	}

	public void onFilterTypeChanged(CompoundButton button, boolean isChecked) {
		// Unchecking the previous button in a group also fires this handler; reacting only to the
		// checked button reports each selection once.
		if (!isChecked) {
			return;
		}

		switch (button.getId()) {
			case R.id.ride_type_all:
				listener.onTypeChanged(GetAutoItems.TYPE_ALL);
				break;
			case R.id.ride_type_driver:
				listener.onTypeChanged(GetAutoItems.TYPE_DRIVER);
				break;
			case R.id.ride_type_passenger:
				listener.onTypeChanged(GetAutoItems.TYPE_PASSENGER);
				break;
		}
	}

	public void onFilterDirectionChanged(CompoundButton button, boolean isChecked) {
		if (!isChecked) {
			return;
		}

		// The direction buttons carry their place id as a tag; the both button has none, so it
		// reports null.
		listener.onDirectionChanged(button.getTag() != null ? (Integer) button.getTag() : null);
	}

	public void onTimeFromClick() {
		if (timeFrom == null) {
			// With no start yet, the dialog opens on the current date, and the current hour and
			// minute carry into the following time dialog.
			timeFrom = Calendar.getInstance();
		}

		int year = timeFrom.get(Calendar.YEAR);
		int month = timeFrom.get(Calendar.MONTH);
		int day = timeFrom.get(Calendar.DAY_OF_MONTH);
		// Calendar and DatePickerDialog both count months from 0, so month passes through
		// unchanged.
		new DatePickerDialog(getActivity(), this::onDatePicked, year, month, day).show();
	}

	public void onTimeToClick() {
		// An end time needs a start, so taps here do nothing until one is set.
		if (timeFrom == null) {
			return;
		}

		if (timeTo == null) {
			timeTo = Calendar.getInstance();
			// The first end defaults to the start moment, so its dialog opens at the start's hour
			// and minute.
			timeTo.setTimeInMillis(timeFrom.getTimeInMillis());
		}

		int hour = timeTo.get(Calendar.HOUR_OF_DAY);
		int minute = timeTo.get(Calendar.MINUTE);
		new TimePickerDialog(getActivity(), this::onTimeToPicked, hour, minute, true).show();
	}

	private void onDatePicked(DatePicker picker, int year, int month, int day) {
		// The date is written into timeFrom before the time dialog opens; if that dialog is
		// dismissed, the new date stays in timeFrom but is neither shown nor reported.
		timeFrom.set(Calendar.YEAR, year);
		timeFrom.set(Calendar.MONTH, month);
		timeFrom.set(Calendar.DAY_OF_MONTH, day);

		int hour = timeFrom.get(Calendar.HOUR_OF_DAY);
		int minute = timeFrom.get(Calendar.MINUTE);
		new TimePickerDialog(getActivity(), this::onTimeFromPicked, hour, minute, true).show();
	}

	private void onTimeFromPicked(TimePicker timePicker, int hours, int minutes) {
		timeFrom.set(Calendar.HOUR_OF_DAY, hours);
		timeFrom.set(Calendar.MINUTE, minutes);

		// The end is clamped after the start changes, and it is reported as null when no end
		// exists.
		timeFromView.setText(dateTimeFormat.format(timeFrom.getTime()));
		clampTimeTo();
		listener.onDateChanged(timeFrom.getTimeInMillis(), timeTo != null ? timeTo.getTimeInMillis() : null);
	}

	private void onTimeToPicked(TimePicker timePicker, int hours, int minutes) {
		// timeTo is non-null here because onTimeToClick creates it before opening this dialog.
		timeTo.set(Calendar.HOUR_OF_DAY, hours);
		timeTo.set(Calendar.MINUTE, minutes);

		timeToView.setText(timeFormat.format(timeTo.getTime()));
		clampTimeTo();
		listener.onDateChanged(timeFrom.getTimeInMillis(), timeTo.getTimeInMillis());
	}

	/**
	 * Sets timeTo to timeFrom plus one hour if timeTo is not later than timeFrom
	 */
	private void clampTimeTo() {
		// The end is first moved to the start's date, then only hour and minute are compared.
		// Start 14:30 with end 14:30 gives an end of 15:30; start 23:30 gives an end of 00:30 on
		// the next day.
		if (timeFrom == null || timeTo == null) {
			return;
		}

		timeTo.set(timeFrom.get(Calendar.YEAR), timeFrom.get(Calendar.MONTH), timeFrom.get(Calendar.DAY_OF_MONTH));

		int hourFrom = timeFrom.get(Calendar.HOUR_OF_DAY);
		int minuteFrom = timeFrom.get(Calendar.MINUTE);

		int hourTo = timeTo.get(Calendar.HOUR_OF_DAY);
		int minuteTo = timeTo.get(Calendar.MINUTE);

		if (hourTo < hourFrom || (hourTo == hourFrom && minuteTo <= minuteFrom)) {
			timeTo.setTimeInMillis(timeFrom.getTimeInMillis());
			timeTo.add(Calendar.HOUR_OF_DAY, 1);

			// Only the end label is refreshed here; the start keeps the value the user picked.
			timeToView.setText(timeFormat.format(timeTo.getTime()));
		}
	}

	public static RideShareFilterFragment newInstance(Integer type,
			@Nullable Integer directionId,
			@Nullable Long dateTimeFrom,
			@Nullable Long dateTimeTo,
			List<AutoDirection> directions) {
		// Only the first entry of directions is read, so the list must hold at least one; its from
		// and to places become the two direction buttons. onCreateView detects the optional values
		// with containsKey.
		Bundle args = BundleWrapper.Companion.create()
				.put("ride_type", type)

				.putOptional("direction", directionId)
				.putOptional("date_time_from", dateTimeFrom)
				.putOptional("date_time_to", dateTimeTo)

				.put("direction_from", directions.get(0).from.name)
				.put("direction_from_id", directions.get(0).from.id)
				.put("direction_to", directions.get(0).to.name)
				.put("direction_to_id", directions.get(0).to.id)

				.bundle();

		RideShareFilterFragment fragment = new RideShareFilterFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ride_share_filter_fragment, container, false);
		rideTypeGroup = (RadioGroup) view.findViewById(R.id.radio_ride_type);
		directionGroup = (RadioGroup) view.findViewById(R.id.radio_direction);
		firstDirectionButton = (RadioButton) view.findViewById(R.id.direction_first);
		secondDirectionButton = (RadioButton) view.findViewById(R.id.direction_second);
		timeFromView = (TextView) view.findViewById(R.id.time_from_info);
		timeToView = (TextView) view.findViewById(R.id.time_to_info);

		view.findViewById(R.id.time_from_layout).setOnClickListener(v -> onTimeFromLayoutClick());
		view.findViewById(R.id.time_to_layout).setOnClickListener(v -> onTimeToLayoutClick());
		((RadioButton) view.findViewById(R.id.ride_type_all)).setOnCheckedChangeListener(this::onFilterTypeChanged);
		((RadioButton) view.findViewById(R.id.ride_type_driver)).setOnCheckedChangeListener(this::onFilterTypeChanged);
		((RadioButton) view.findViewById(R.id.ride_type_passenger)).setOnCheckedChangeListener(this::onFilterTypeChanged);
		((RadioButton) view.findViewById(R.id.direction_both)).setOnCheckedChangeListener(this::onFilterDirectionChanged);
		((RadioButton) view.findViewById(R.id.direction_first)).setOnCheckedChangeListener(this::onFilterDirectionChanged);
		((RadioButton) view.findViewById(R.id.direction_second)).setOnCheckedChangeListener(this::onFilterDirectionChanged);

		Bundle args = getArguments();

		// A type that matches none of the three constants leaves the type group unchecked.
		int type = args.getInt("ride_type", 0);
		switch (type) {
			case GetAutoItems.TYPE_ALL:
				rideTypeGroup.check(R.id.ride_type_all);
				break;
			case GetAutoItems.TYPE_DRIVER:
				rideTypeGroup.check(R.id.ride_type_driver);
				break;
			case GetAutoItems.TYPE_PASSENGER:
				rideTypeGroup.check(R.id.ride_type_passenger);
				break;
		}

		String directionFromName = args.getString("direction_from");
		String directionToName = args.getString("direction_to");
		// The tags hold the place ids that onFilterDirectionChanged reports; the second button
		// reverses the route text and carries the to place's id.
		int directionFromId = args.getInt("direction_from_id");
		int directionToId = args.getInt("direction_to_id");
		firstDirectionButton.setText(getString(R.string.ride_share_direction_placeholder, directionFromName, directionToName));
		secondDirectionButton.setText(getString(R.string.ride_share_direction_placeholder, directionToName, directionFromName));
		firstDirectionButton.setTag(Integer.valueOf(directionFromId));
		secondDirectionButton.setTag(Integer.valueOf(directionToId));

		// A missing direction reads as 0 and falls through to both unless a place id is also 0.
		// For example, with ids 7 and 9, a stored 9 checks the second button.
		int directionId = args.getInt("direction");
		if (directionId == directionFromId) {
			directionGroup.check(R.id.direction_first);
		} else if (directionId == directionToId) {
			directionGroup.check(R.id.direction_second);
		} else {
			directionGroup.check(R.id.direction_both);
		}

		// Restored times are displayed here without calling the listener.
		if (args.containsKey("date_time_from")) {
			timeFrom = Calendar.getInstance();
			timeFrom.setTimeInMillis(args.getLong("date_time_from"));

			timeFromView.setText(dateTimeFormat.format(timeFrom.getTime()));
		}

		if (args.containsKey("date_time_to")) {
			timeTo = Calendar.getInstance();
			timeTo.setTimeInMillis(args.getLong("date_time_to"));

			timeToView.setText(timeFormat.format(timeTo.getTime()));
		}

		return view;
	}

	/**
	 * Replaces any earlier listener; every later filter change goes to this one.
	 */
	public void setOnFilterListener(OnFilterListener listener) {
		this.listener = listener;
	}
}
