/*
 * Runs the form for creating a new ride share offer or editing an existing one, and acts as the
 * view side of CreateRideShareContract. On a fresh start it asks the presenter to load data and
 * shows a progress bar until onLoadSuccessful fills the car, phone, price and the two directions.
 * For an edit, setAutoItem may then fill every field. Pickers, dialogs and two child screens write
 * their results into view tags and the regularDays list. The getters, updateSaveEnabled and
 * onSaveInstanceState all read that same state. The save menu item hands off to presenter.save,
 * and the presenter answers through onSaveError or onSavedSuccessfully.
 */
package lv.zentabex.app.sections.groups.rideshare.create;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.primitives.Floats;
import com.google.common.primitives.Ints;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import lv.zentabex.api.groups.struct.AutoCar;
import lv.zentabex.api.groups.struct.AutoDirection;
import lv.zentabex.api.groups.struct.AutoItem;
import lv.zentabex.api.groups.struct.GetAutoDirectionsRe;
import lv.zentabex.api.groups.struct.GetAutoSettingsRe;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.groups.events.AutoItemEvent;
import lv.zentabex.app.sections.groups.rideshare.RideShareActivity;
import lv.zentabex.app.utils.BundleWrapper;
import lv.zentabex.app.utils.DecimalDigitsInputFilter;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * There is no separate form model: each value the presenter reads back sits in a view tag or in
 * regularDays, so a new field needs a tag, a getter, a save-state key, a restore step and a term
 * in updateSaveEnabled.
 */
public class CreateRideShareFragment extends Fragment implements CreateRideShareContract.View {

    private ProgressBar progressBar;
    private ViewGroup contentLayout;
    private RadioGroup radioRideType;
    private RadioButton directionFirst;
    private RadioButton directionSecond;
    private RadioGroup radioDirection;
    private ViewGroup regularLayout;
    private Switch regularSwitch;
    private ViewGroup regularExtraInfoLayout;
    private LinearLayout regularDaysLayout;
    private TextView regularDaysInfo;
    private LinearLayout regularPeriodLayout;
    private TextView regularPeriodInfo;
    private TextView timeFromInfo;
    private LinearLayout timeFromLayout;
    private TextView timeToInfo;
    private LinearLayout timeToLayout;
    private TextView priceTitle;
    private EditText priceInput;
    private LinearLayout seatsLayout;
    private TextView seatsTitle;
    private TextView seatsInfo;
    private ViewGroup backTwoLayout;
    private Switch backTwoSwitch;
    private LinearLayout carLayout;
    private TextView carInfo;
    private EditText phoneInput;
    private EditText notesInput;

    /**
     * Bundle keys used both when writing state in onSaveInstanceState and when reading it in the
     * restore branch of onCreateView; a key changed in one place must change in the other.
     */
    private final String rideTypeKey = "ride_type";
    private final String firstDirectionKey = "first_direction";
    private final String secondDirectionKey = "second_direction";
    private final String pickedDirectionKey = "picked_direction";
    private final String regularSwitchKey = "regular_switch";
    private final String regularDaysKey = "regular_days";
    private final String regularPeriodStartKey = "regular_period_start";
    private final String regularPeriodEndKey = "regular_period_end";
    private final String timeFromKey = "time_from";
    private final String timeToKey = "time_to";
    private final String priceKey = "price";
    private final String seatsKey = "seats";
    private final String backTwoKey = "back_two";
    private final String carKey = "car";
    private final String carYearKey = "car_year";
    private final String phoneKey = "phone";
    private final String notesKey = "notes";

    /**
     * Codes returned by getRideType: 1 when the driver button is checked, and 2 for any other
     * state, including nothing checked.
     */
    private final int rideTypeDriver = 1;
    private final int rideTypePassenger = 2;

    /**
     * dateTimeFormat shows the start of a one-off ride, timeFormat shows clock-only values (the
     * end time and the start of a regular ride), and dateFormat shows the days of the regular
     * period; all follow the device locale.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("d.MM.yyyy HH:mm", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("d.MM.yyyy", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Selected weekdays as indexes 0 to 6 into the day name arrays. showRegularDays replaces this
     * list and also stores it as the days row tag, which is what the save check and saved state
     * look at.
     */
    private ArrayList regularDays = new ArrayList<Integer>();

    /**
     * Null until onCreateOptionsMenu runs; updateSaveEnabled does nothing while it is null.
     */
    private MenuItem saveMenuItem;

    /**
     * Last toast shown, kept so showToast can cancel it before showing the next one.
     */
    private Toast toast;

    /**
     * Must be set through setPresenter before onCreateView, which calls presenter.loadInfo on a
     * fresh start and sometimes on restore.
     */
    private CreateRideShareContract.Presenter presenter;

    /**
     * Records the navigation level for crash reports each time an instance is built, including
     * when the system recreates the fragment.
     */
    public CreateRideShareFragment() {
        CrashlyticsHelper.setNavLevel("CreateRideShareFragment");
    }

    /**
     * Returns null when the fragment has no activity or the activity is finishing, so callers skip
     * opening dialogs and screens then.
     */
    @Nullable
    private FragmentActivity getActivityIfAlive() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    /**
     * Counts only the digits left after stripping every other character, so "12 34 56 78" gives 8
     * and passes while "1-234-567" gives 7 and fails; null fails.
     */
    private static boolean isValidPhone(String phone) {
        if (phone == null) {
            return false;
        }
        int digitsCount = phone.replaceAll("[^\\d]", "").length();
        return digitsCount >= 8;
    }

    /**
     * Click handlers in View.OnClickListener form; each forwards to the action for its row.
     */
    private void onRegularDaysClick(View view) {
        showRegularDaysDialog();
    }

    private void onRegularPeriodClick(View view) {
        openPeriodPicker();
    }

    private void onTimeFromClick(View view) {
        onTimeFromClick();
    }

    private void onTimeToClick(View view) {
        onTimeToClick();
    }

    private void onSeatsClick(View view) {
        showSeatsDialog();
    }

    private void onCarClick(View view) {
        openCarInfo();
    }

    /**
     * OK button of the days dialog: only here does the dialog's working copy become the stored and
     * shown selection.
     */
    private void onRegularDaysConfirmed(ArrayList days, DialogInterface dialog, int which) {
        showRegularDays(days);
        updateSaveEnabled();
    }

    /**
     * which is the tapped item index 0 to 4, so "1" stores 1 and "5+" stores 5; a negative value
     * is ignored.
     */
    private void onSeatsPicked(DialogInterface dialog, int which) {
        if (which >= 0) {
            showSeats(which + 1);
            updateSaveEnabled();
        }
    }

    /**
     * Used for regular rides: only hour and minute change, so the stored date is kept and the
     * comparison with now is made on that date. At 14:20:30, picking 09:00 today is in the past,
     * so the start becomes now plus 40 minutes, 15:00:30, since seconds are kept.
     */
    private void onTimeFromPicked(Calendar timeFrom, TimePicker timePicker, int hour, int minute) {
        timeFrom.set(Calendar.HOUR_OF_DAY, hour);
        timeFrom.set(Calendar.MINUTE, minute);

        Calendar now = Calendar.getInstance();
        if (timeFrom.getTime().before(now.getTime())) {
            timeFrom.setTimeInMillis(now.getTimeInMillis());
            timeFrom.add(Calendar.MINUTE, 60 - timeFrom.get(Calendar.MINUTE)); // A time in the past is moved to the next full hour
        }
        // Only the clock time is shown, but the tag keeps the full millisecond value that
        // getTimeFrom and fixTimeTo read.
        timeFromInfo.setText(timeFormat.format(timeFrom.getTime()));
        timeFromLayout.setTag(timeFrom.getTimeInMillis());
        updateSaveEnabled();
        // Runs after the tag is written because fixTimeTo reads the new start from that tag.
        fixTimeTo();
    }

    /**
     * Second step of the one-off start picker; the Calendar already carries the date set in
     * onDateFromPicked, so the past check covers both date and time.
     */
    private void onDateTimeFromPicked(Calendar timeFrom, TimePicker timePicker, int hour, int minute) {
        timeFrom.set(Calendar.HOUR_OF_DAY, hour);
        timeFrom.set(Calendar.MINUTE, minute);

        Calendar now = Calendar.getInstance();
        if (timeFrom.getTime().before(now.getTime())) {
            timeFrom.setTimeInMillis(now.getTimeInMillis());
            timeFrom.add(Calendar.MINUTE, 60 - timeFrom.get(Calendar.MINUTE)); // A time in the past is moved to the next full hour
        }

        timeFromInfo.setText(dateTimeFormat.format(timeFrom.getTime()));
        timeFromLayout.setTag(timeFrom.getTimeInMillis());
        updateSaveEnabled();
        fixTimeTo();
    }

    /**
     * First step for a one-off start: the picked date goes into the shared Calendar, then a
     * 24-hour time picker opens preset to its hour and minute. Month is zero-based as in both
     * DatePicker and Calendar. Cancelling the time picker leaves the start tag unchanged, since
     * only the picked callbacks write it.
     */
    private void onDateFromPicked(Calendar timeFrom, Activity activity, DatePicker datePicker, int year, int month, int day) {
        timeFrom.set(Calendar.YEAR, year);
        timeFrom.set(Calendar.MONTH, month);
        timeFrom.set(Calendar.DAY_OF_MONTH, day);

        int hours = timeFrom.get(Calendar.HOUR_OF_DAY);
        int minutes = timeFrom.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(activity, (view, hour, minute) -> onDateTimeFromPicked(timeFrom, view, hour, minute), hours, minutes, true);
        dialog.show();
    }

    /**
     * Only hour and minute of the end change, keeping its stored date. There is no past check
     * here; fixTimeTo raises the end to the start when its clock time is earlier.
     */
    private void onTimeToPicked(Calendar timeTo, TimePicker timePicker, int hour, int minute) {
        timeTo.set(Calendar.HOUR_OF_DAY, hour);
        timeTo.set(Calendar.MINUTE, minute);
        timeToInfo.setText(timeFormat.format(timeTo.getTime()));
        timeToLayout.setTag(timeTo.getTimeInMillis());
        updateSaveEnabled();
        fixTimeTo();
    }

    /**
     * Opens the car screen with request code 2, which onActivityResult handles, passing the
     * current car and year or null for each.
     */
    private void openCarInfo() {
        FragmentActivity activity = getActivityIfAlive();
        if (activity == null) {
            return;
        }

        CreateRideShareCarInfoActivity.Companion.open(
                activity,
                2,
                carLayout.getTag(R.id.car) != null ? (AutoCar) carLayout.getTag(R.id.car) : null,
                carLayout.getTag(R.id.car_year) != null ? (Integer) carLayout.getTag(R.id.car_year) : null
        );
    }

    /**
     * Re-runs the save check on each phone edit, since the rule needs at least 8 digits.
     */
    private void onPhoneChanged(CharSequence s, int start, int before, int count) {
        updateSaveEnabled();
    }

    /**
     * Caps the price at 655.35: typing 700 replaces the text with "655.35" and moves the cursor to
     * the end. Text that does not parse, such as "" or ".", is left alone. The setText call fires
     * this watcher again, which finds 655.35 not above the cap and stops there.
     */
    private void onPriceChanged(CharSequence s) {
        Float price = Floats.tryParse(String.valueOf(s));
        if (price != null && price > 655.35f) {
            priceInput.setText(String.valueOf(655.35f));
            priceInput.setSelection(priceInput.getText().length());
        }
        updateSaveEnabled();
    }

    /**
     * On: shows the days and period rows and shows the start as a clock time only. Off: shows the
     * start with its date again. Turning it on with no period yet sets a default period from now
     * to one week later.
     */
    private void onRegularSwitchChanged(CompoundButton compoundButton, boolean b) {
        regularExtraInfoLayout.setVisibility(b ? View.VISIBLE : View.GONE);

        if (timeFromLayout.getTag() != null) {
            Calendar timeFrom = Calendar.getInstance();
            timeFrom.setTimeInMillis((long) timeFromLayout.getTag());
            if (b) {
                timeFromInfo.setText(timeFormat.format(timeFrom.getTime()));
            } else {
                timeFromInfo.setText(dateTimeFormat.format(timeFrom.getTime()));
            }
        }

        if (b && regularPeriodLayout.getTag(R.id.start) == null) {
            Calendar now = Calendar.getInstance();
            long periodStart = now.getTimeInMillis();
            now.add(Calendar.WEEK_OF_YEAR, 1);
            showRegularPeriod(periodStart, now.getTimeInMillis());
        }

        // Deferred through the view's message queue, so the check runs after the current change
        // handling returns rather than inside it.
        compoundButton.post(this::updateSaveEnabled);
    }

    /**
     * Edits a copy of regularDays, so Cancel leaves the stored selection as it was. Each checkbox
     * starts checked when its index is in the copy.
     */
    private void showRegularDaysDialog() {
        ArrayList days = new ArrayList<>(regularDays);
        String[] items = getResources().getStringArray(R.array.create_ride_share_regular_days);
        boolean[] checkedItems = new boolean[items.length];
        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = days.contains(i);
        }

        FragmentActivity activity = getActivityIfAlive();
        if (activity == null) {
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle(R.string.create_ride_share_regular_days_title)
                .setMultiChoiceItems(items, checkedItems, (dialog, which, isChecked) -> {
                    if (isChecked) {
                        days.add(which);
                    } else if (days.contains(which)) {
                        // Integer.valueOf makes this call remove(Object), removing the day by
                        // value; remove(int) would treat the day as a list position.
                        days.remove(Integer.valueOf(which));
                    }
                })
                .setPositiveButton(R.string.ok, (dialog, which) -> onRegularDaysConfirmed(days, dialog, which))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Opens the period screen with request code 1, passing the stored start and end; either may be
     * null before a period exists.
     */
    private void openPeriodPicker() {
        FragmentActivity activity = getActivityIfAlive();
        if (activity != null) {
            CreateRideSharePickPeriodActivity.Companion.open(
                    activity,
                    1,
                    (Long) regularPeriodLayout.getTag(R.id.start),
                    (Long) regularPeriodLayout.getTag(R.id.end)
            );
        }
    }

    /**
     * Both ride type buttons share this listener; the uncheck event of the old button is ignored,
     * so each switch is handled once. Driver shows the regular, return-trip and car rows.
     * Passenger hides them and unchecks the regular switch, which fires onRegularSwitchChanged and
     * hides the regular extras.
     */
    private void onRideTypeChanged(CompoundButton compoundButton, boolean b) {
        if (!b) {
            return;
        }

        switch (compoundButton.getId()) {
            case R.id.ride_type_driver:
                regularLayout.setVisibility(View.VISIBLE);
                priceTitle.setText(R.string.create_ride_share_driver_price_title);
                seatsTitle.setText(R.string.create_ride_share_car_info_driver_seats_title);
                backTwoLayout.setVisibility(View.VISIBLE);
                carLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ride_type_passenger:
                regularLayout.setVisibility(View.GONE);
                priceTitle.setText(R.string.create_ride_share_passenger_price_title);
                seatsTitle.setText(R.string.create_ride_share_car_info_passenger_seats_title);
                backTwoLayout.setVisibility(View.GONE);
                carLayout.setVisibility(View.GONE);
                regularSwitch.setChecked(false);
                break;
        }
        compoundButton.post(this::updateSaveEnabled);
    }

    /**
     * Item index from this list goes to onSeatsPicked; the title follows the driver or passenger
     * wording set in onRideTypeChanged.
     */
    private void showSeatsDialog() {
        FragmentActivity activity = getActivityIfAlive();
        if (activity == null) {
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle(seatsTitle.getText())
                .setItems(new String[]{"1", "2", "3", "4", "5+"}, this::onSeatsPicked)
                .show();
    }

    /**
     * The "is_edit" flag hides the ride type row in onCreateView and picks the save or add title
     * in onCreateOptionsMenu.
     */
    public static CreateRideShareFragment newInstance(final boolean fromEdit) {
        final CreateRideShareFragment fragment = new CreateRideShareFragment();
        fragment.setArguments(BundleWrapper.single("is_edit", fromEdit));
        return fragment;
    }

    /**
     * Regular rides pick only a time; one-off rides pick a date, then a time. Both start from the
     * stored start value, so the start tag must already be set, as onCreateView, restore and
     * setAutoItem do.
     */
    private void onTimeFromClick() {
        Activity activity = getActivityIfAlive();
        if (activity == null) {
            return;
        }

        Calendar timeFrom = Calendar.getInstance();
        timeFrom.setTimeInMillis((long) timeFromLayout.getTag());

        int year = timeFrom.get(Calendar.YEAR);
        int month = timeFrom.get(Calendar.MONTH);
        int day = timeFrom.get(Calendar.DAY_OF_MONTH);

        if (regularSwitch.isChecked()) {
            int hours = timeFrom.get(Calendar.HOUR_OF_DAY);
            int minutes = timeFrom.get(Calendar.MINUTE);

            TimePickerDialog dialog = new TimePickerDialog(activity, (view, i, i1) -> onTimeFromPicked(timeFrom, view, i, i1), hours, minutes, true);
            dialog.show();
        } else {
            DatePickerDialog dialog = new DatePickerDialog(activity, (view, i, i1, i2) -> onDateFromPicked(timeFrom, activity, view, i, i1, i2), year, month, day);
            // The minimum is one second before now, so today stays selectable and every earlier
            // day is blocked.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);
            dialog.show();
        }
    }

    /**
     * Only a time is picked for the end; its date stays that of the stored end value.
     */
    private void onTimeToClick() {
        FragmentActivity activity = getActivityIfAlive();
        if (activity == null) {
            return;
        }

        Calendar timeTo = Calendar.getInstance();
        timeTo.setTimeInMillis((long) timeToLayout.getTag());
        int hours = timeTo.get(Calendar.HOUR_OF_DAY);
        int minutes = timeTo.get(Calendar.MINUTE);

        TimePickerDialog dialog = new TimePickerDialog(activity, (view, i, i1) -> onTimeToPicked(timeTo, view, i, i1), hours, minutes, true);
        dialog.show();
    }

    @Override
    public void setPresenter(CreateRideShareContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Car stored in the car row tag by showCarInfo; null until a car is known.
     */
    @Nullable
    @Override
    public AutoCar getCar() {
        if (carLayout.getTag(R.id.car) != null) {
            return (AutoCar) carLayout.getTag(R.id.car);
        }
        return null;
    }

    @Nullable
    @Override
    public Integer getCarYear() {
        if (carLayout.getTag(R.id.car_year) != null) {
            return (Integer) carLayout.getTag(R.id.car_year);
        }
        return null;
    }

    /**
     * Id of the AutoDirection tagged on the checked button; any state other than the first button
     * checked, including none, returns the second. Needs showDirections to have set both tags.
     */
    @Override
    public int getDirection() {
        if (directionFirst.isChecked()) {
            return ((AutoDirection) directionFirst.getTag()).id;
        }
        return ((AutoDirection) directionSecond.getTag()).id;
    }

    @Override
    public String getNotes() {
        return notesInput.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return phoneInput.getText().toString().trim();
    }

    /**
     * Null when the text does not parse, for example when it is empty.
     */
    @Override
    public Float getPrice() {
        return Floats.tryParse(priceInput.getText().toString());
    }

    /**
     * Builds a bit mask with bit i set for day i: days [0, 2, 4] give 1 + 4 + 16 = 21. Math.pow
     * returns a double, but powers of two up to 64 convert exactly. setAutoItem decodes the same
     * mask.
     */
    @Override
    public Integer getRegularDays() {
        int days = 0;
        for (int i : (ArrayList<Integer>) regularDays) {
            days |= (int) Math.pow(2, i);
        }
        return days;
    }

    /**
     * Reads the period tags written by showRegularPeriod.
     */
    @Override
    public Long getRegularPeriodFrom() {
        return (long) regularPeriodLayout.getTag(R.id.start);
    }

    @Override
    public Long getRegularPeriodTo() {
        return (long) regularPeriodLayout.getTag(R.id.end);
    }

    /**
     * Maps the checked button to the ride type codes declared above.
     */
    @Override
    public int getRideType() {
        if (radioRideType.getCheckedRadioButtonId() == R.id.ride_type_driver) {
            return rideTypeDriver;
        }
        return rideTypePassenger;
    }

    /**
     * Seat count 1 to 5 from the seat dialog, or the restored or edited value; null until one is
     * set.
     */
    @Override
    public Integer getSeats() {
        if (seatsLayout.getTag() != null) {
            return (Integer) seatsLayout.getTag();
        }
        return null;
    }

    /**
     * Epoch milliseconds; setAutoItem converts server seconds to this unit before tagging.
     */
    @Override
    public Long getTimeFrom() {
        return (long) timeFromLayout.getTag();
    }

    @Override
    public Long getTimeTo() {
        return (long) timeToLayout.getTag();
    }

    @Override
    public boolean isBackTwo() {
        return backTwoSwitch.isChecked();
    }

    @Override
    public boolean isRegular() {
        return regularSwitch.isChecked();
    }

    /**
     * Shows "name, year", just the name when the year is null, or the empty-field text when the
     * car or its name is null; the tags keep car and year even when the text falls back. A car
     * named "Sedan" with year 2015 shows "Sedan, 2015".
     */
    private void showCarInfo(AutoCar car, @Nullable Integer carYear) {
        String carInfo = Optional.fromNullable(car != null ? car.name : null)
                .transform(carName -> Joiner.on(", ").skipNulls().join(carName, carYear))
                .or(getResources().getString(R.string.create_ride_share_field_empty));

        this.carInfo.setText(carInfo);
        carLayout.setTag(R.id.car, car);
        carLayout.setTag(R.id.car_year, carYear);
    }

    /**
     * Uses the first two directions of the list, which must hold at least two. A label is set only
     * when both ends are present, but the tag is always set, so getDirection and setAutoItem can
     * read the ids.
     */
    private void showDirections(List<AutoDirection> directions) {
        AutoDirection direction1 = directions.get(0);
        AutoDirection direction2 = directions.get(1);

        if (direction1.from != null && direction1.to != null) {
            directionFirst.setText(getString(R.string.ride_share_direction_placeholder, direction1.from.name, direction1.to.name));
        }
        if (direction2.from != null && direction2.to != null) {
            directionSecond.setText(getString(R.string.ride_share_direction_placeholder, direction2.from.name, direction2.to.name));
        }
        directionFirst.setTag(direction1);
        directionSecond.setTag(direction2);
    }

    /**
     * Handles results from the period screen (1) and the car screen (2); any result other than
     * RESULT_OK changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1: // period picker
                // When an extra is missing, the start falls back to now and the end to one week
                // after now.
                Calendar now = Calendar.getInstance();
                long periodStart = data.getLongExtra(CreateRideSharePickPeriodActivity.Companion.getPERIOD_START(), now.getTimeInMillis());
                now.add(Calendar.WEEK_OF_YEAR, 1);
                long periodEnd = data.getLongExtra(CreateRideSharePickPeriodActivity.Companion.getPERIOD_END(), now.getTimeInMillis());
                showRegularPeriod(periodStart, periodEnd);
                updateSaveEnabled();
                break;
            case 2: // car info
                AutoCar car = (AutoCar) data.getSerializableExtra(CreateRideShareCarInfoActivity.Companion.getCAR());
                int carYear = data.getIntExtra(CreateRideShareCarInfoActivity.Companion.getCAR_YEAR(), -1);
                showCarInfo(car, carYear);
                updateSaveEnabled();
                break;
        }
    }

    /**
     * Creates the save item, titles it save for edits and add otherwise, then runs the first save
     * check, because any earlier check found no item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.rich_save, menu);
        saveMenuItem = menu.findItem(R.id.action_save);
        if (saveMenuItem != null) {
            saveMenuItem.setTitle(getArguments().getBoolean("is_edit")
                    ? R.string.create_ride_share_save
                    : R.string.create_ride_share_add);
        }
        updateSaveEnabled();
    }

    /**
     * Binds views and wires listeners, then fills the form with defaults on a fresh start or from
     * the saved bundle on restore.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_ride_share_fragment, container, false);
        progressBar = view.findViewById(R.id.progress_bar);
        contentLayout = view.findViewById(R.id.content_layout);
        radioRideType = view.findViewById(R.id.radio_ride_type);
        directionFirst = view.findViewById(R.id.direction_first);
        directionSecond = view.findViewById(R.id.direction_second);
        radioDirection = view.findViewById(R.id.radio_direction);
        regularLayout = view.findViewById(R.id.regular_layout);
        regularSwitch = view.findViewById(R.id.regular_switch);
        regularExtraInfoLayout = view.findViewById(R.id.regular_extra_info_layout);
        regularDaysLayout = view.findViewById(R.id.regular_days_layout);
        regularDaysInfo = view.findViewById(R.id.regular_days_info);
        regularPeriodLayout = view.findViewById(R.id.regular_period_layout);
        regularPeriodInfo = view.findViewById(R.id.regular_period_info);
        timeFromInfo = view.findViewById(R.id.time_from_info);
        timeFromLayout = view.findViewById(R.id.time_from_layout);
        timeToInfo = view.findViewById(R.id.time_to_info);
        timeToLayout = view.findViewById(R.id.time_to_layout);
        priceTitle = view.findViewById(R.id.price_title);
        priceInput = view.findViewById(R.id.price_input);
        seatsLayout = view.findViewById(R.id.seats_layout);
        seatsTitle = view.findViewById(R.id.seats_title);
        seatsInfo = view.findViewById(R.id.seats_info);
        backTwoLayout = view.findViewById(R.id.back_two_layout);
        backTwoSwitch = view.findViewById(R.id.back_two_switch);
        carLayout = view.findViewById(R.id.car_layout);
        carInfo = view.findViewById(R.id.car_info);
        phoneInput = view.findViewById(R.id.phone_input);
        notesInput = view.findViewById(R.id.notes_input);

        regularDaysLayout.setOnClickListener(this::onRegularDaysClick);
        regularPeriodLayout.setOnClickListener(this::onRegularPeriodClick);
        timeFromLayout.setOnClickListener(this::onTimeFromClick);
        timeToLayout.setOnClickListener(this::onTimeToClick);
        seatsLayout.setOnClickListener(this::onSeatsClick);
        carLayout.setOnClickListener(this::onCarClick);
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onPriceChanged(s);
            }
        });
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onPhoneChanged(s, start, before, count);
            }
        });
        ((RadioButton) view.findViewById(R.id.ride_type_driver)).setOnCheckedChangeListener(this::onRideTypeChanged);
        ((RadioButton) view.findViewById(R.id.ride_type_passenger)).setOnCheckedChangeListener(this::onRideTypeChanged);
        ((Switch) view.findViewById(R.id.regular_switch)).setOnCheckedChangeListener(this::onRegularSwitchChanged);
        // Needed for onCreateOptionsMenu to be called, which creates the save item.
        setHasOptionsMenu(true);

        priceInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 2)});

        ViewGroup rideTypeLayoutContainer = view.findViewById(R.id.ride_type_layout);
        // The ride type cannot be changed while editing, so its row is hidden then.
        rideTypeLayoutContainer.setVisibility(getArguments() != null && getArguments().getBoolean("is_edit")
                ? View.GONE
                : View.VISIBLE);

        // On a fresh start the form waits for presenter.loadInfo. On restore, everything,
        // including the directions, comes back from the bundle, and a load is made only when
        // the directions had not loaded yet.
        if (savedInstanceState == null) {
            presenter.loadInfo();

            // At 14:20 the start becomes 15:00 and the end 16:00; the seconds and milliseconds of
            // now carry over.
            Calendar timeFrom = Calendar.getInstance();
            timeFrom.add(Calendar.MINUTE, 60 - timeFrom.get(Calendar.MINUTE)); //Tagadējais laiks +60min no tagadējās stundas sākuma
            timeFromLayout.setTag(timeFrom.getTimeInMillis());
            timeFromInfo.setText(dateTimeFormat.format(timeFrom.getTime())); //noklusela dateTimeFormat, ja regular izvēlas time

            timeFrom.add(Calendar.HOUR_OF_DAY, 1); //TimeToLayouts +60min no timeFroma stundas sākuma
            timeToLayout.setTag(timeFrom.getTimeInMillis());
            timeToInfo.setText(timeFormat.format(timeFrom.getTime())); //noklusela vērtība
        } else {
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            // Restores by saved radio id; a saved -1, meaning nothing checked, clears the group.
            radioRideType.check(savedInstanceState.getInt(rideTypeKey));
            List<AutoDirection> directions = Lists.newArrayList(
                    (AutoDirection) savedInstanceState.getSerializable(firstDirectionKey),
                    (AutoDirection) savedInstanceState.getSerializable(secondDirectionKey)
            );
            if (directions.get(0) != null && directions.get(1) != null) {
                showDirections(directions);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                presenter.loadInfo();
            }
            // Restored even when the directions are being reloaded, so the choice survives once
            // labels and tags return.
            radioDirection.check(savedInstanceState.getInt(pickedDirectionKey));

            // Setting the switch fires onRegularSwitchChanged, which may store a one-week default
            // period before the saved period below overwrites it.
            regularSwitch.setChecked(savedInstanceState.getBoolean(regularSwitchKey));
            if (savedInstanceState.containsKey(regularDaysKey)) {
                showRegularDays(savedInstanceState.getIntegerArrayList(regularDaysKey));
            }

            if (savedInstanceState.containsKey(regularPeriodStartKey)) {
                showRegularPeriod(savedInstanceState.getLong(regularPeriodStartKey), savedInstanceState.getLong(regularPeriodEndKey));
            }

            Calendar timeFrom = Calendar.getInstance();
            timeFrom.setTimeInMillis(savedInstanceState.getLong(timeFromKey));
            timeFromLayout.setTag(timeFrom.getTimeInMillis());
            timeFromInfo.setText(dateTimeFormat.format(timeFrom.getTime())); //noklusela dateTimeFormat, ja regular izvēlas time

            Calendar timeTo = Calendar.getInstance();
            timeTo.setTimeInMillis(savedInstanceState.getLong(timeToKey));
            timeToLayout.setTag(timeTo.getTimeInMillis());
            timeToInfo.setText(timeFormat.format(timeTo.getTime()));

            // setText fires onPriceChanged, so a restored price passes the same cap.
            priceInput.setText(savedInstanceState.getString(priceKey, null));

            // A missing seat count leaves the seat field unset.
            if (savedInstanceState.containsKey(seatsKey)) {
                showSeats(savedInstanceState.getInt(seatsKey, 0));
            }
            backTwoSwitch.setChecked(savedInstanceState.getBoolean(backTwoKey));
            if (savedInstanceState.containsKey(carKey)) {
                showCarInfo((AutoCar) savedInstanceState.getSerializable(carKey), savedInstanceState.getInt(carYearKey));
            }
            phoneInput.setText(savedInstanceState.getString(phoneKey, null));
            notesInput.setText(savedInstanceState.getString(notesKey, null));

            // Final check after every field is restored; if the menu does not exist yet,
            // onCreateOptionsMenu repeats it.
            updateSaveEnabled();
        }
        return view;
    }

    /**
     * Called after loadInfo: reveals the form and pre-fills car, phone and price. The price gets
     * two decimals and any comma becomes a dot, so 12.5 shows "12.50" even where the locale writes
     * a decimal comma, which Floats.tryParse can read back.
     */
    @Override
    public void onLoadSuccessful(GetAutoSettingsRe settings, GetAutoDirectionsRe directions) {
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);

        showCarInfo(settings.car, settings.carYear);
        phoneInput.setText(settings.phone);
        if (settings.price != null) {
            priceInput.setText(String.format(Locale.getDefault(), "%.2f", settings.price).replace(",", "."));
        }
        // setAutoItem compares against the direction tags set here, so this must run before it.
        showDirections(directions.items);
    }

    /**
     * Saving is left to the presenter, which reads the form through the getters.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            presenter.save();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards the pause and resume events to the presenter.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * An invalid phone gets its own message; every other error shows the general server error
     * title.
     */
    @Override
    public void onSaveError(CreateRideShareContract.SaveError error) {
        String errorMsg;
        if (error instanceof CreateRideShareContract.SaveError.InvalidPhone) {
            errorMsg = getString(R.string.create_ride_share_error_invalid_phone);
        } else {
            errorMsg = getString(R.string.section_state_server_title);
        }
        showToast(errorMsg);
    }

    /**
     * Mirrors the restore branch of onCreateView key by key. Values that may be null go through
     * putOptional, and the restore branch checks containsKey for those keys. Both time tags are
     * cast to long, so they must be set by now.
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        BundleWrapper.Companion.create(outState)
                .put(rideTypeKey, radioRideType.getCheckedRadioButtonId())
                .put(firstDirectionKey, (Serializable) directionFirst.getTag())
                .put(secondDirectionKey, (Serializable) directionSecond.getTag())
                .put(pickedDirectionKey, radioDirection.getCheckedRadioButtonId())
                .put(regularSwitchKey, regularSwitch.isChecked())
                .putOptional(regularPeriodStartKey, regularPeriodLayout.getTag(R.id.start) != null ? (Long) regularPeriodLayout.getTag(R.id.start) : null)
                .putOptional(regularPeriodEndKey, regularPeriodLayout.getTag(R.id.end) != null ? (Long) regularPeriodLayout.getTag(R.id.end) : null)
                .putOptional(regularDaysKey, regularDaysLayout.getTag() != null ? (ArrayList) regularDaysLayout.getTag() : null)
                .put(timeFromKey, (long) timeFromLayout.getTag())
                .put(timeToKey, (long) timeToLayout.getTag())
                .putOptional(priceKey, priceInput.getText().toString())
                .putOptional(seatsKey, seatsLayout.getTag() != null ? (Integer) seatsLayout.getTag() : null)
                .put(backTwoKey, backTwoSwitch.isChecked())
                .putOptional(carKey, carLayout.getTag(R.id.car) != null ? (AutoCar) carLayout.getTag(R.id.car) : null)
                .putOptional(carYearKey, carLayout.getTag(R.id.car_year) != null ? (Integer) carLayout.getTag(R.id.car_year) : null)
                .putOptional(phoneKey, phoneInput.getText().toString())
                .putOptional(notesKey, notesInput.getText().toString());
    }

    /**
     * The event is posted first, even when the activity is already gone. With a caller waiting for
     * a result, the new item is returned in the "auto_item" extra; otherwise the item's detail
     * screen opens. In both cases the activity then finishes.
     */
    @Override
    public void onSavedSuccessfully(AutoItem autoItem) {
        EventBus.getDefault().post(new AutoItemEvent.Create(autoItem));

        FragmentActivity activity = getActivityIfAlive();
        if (activity == null) {
            return;
        }

        if (activity.getCallingActivity() != null) {
            Intent result = new Intent();
            result.putExtra("auto_item", autoItem);
            activity.setResult(Activity.RESULT_OK, result);
        } else {
            RideShareActivity.Builder(activity)
                    .id(autoItem.id)
                    .open();
        }
        activity.supportFinishAfterTransition();
    }

    /**
     * Takes 0 to 5: index 0 shows the empty-field text, and 1 to 5 show "1" to "5+". The count
     * also picks the plural form of the label.
     */
    private void showSeats(int seats) {
        String[] seatsRes = {getString(R.string.create_ride_share_field_empty), "1", "2", "3", "4", "5+"};
        seatsInfo.setText(getResources().getQuantityString(R.plurals.create_ride_share_car_info_seats_info, seats, seatsRes[seats]));
        seatsLayout.setTag(seats);
    }

    /**
     * Fills every field from an existing item for editing; showDirections must have run before,
     * since the direction tags are compared here.
     */
    @Override
    public void setAutoItem(final AutoItem autoItem) {
        // Any type other than the driver type is treated as a passenger ride.
        if (Objects.equal(autoItem.type, AutoItem.TYPE_DRIVER)) {
            radioRideType.check(R.id.ride_type_driver);
        } else {
            radioRideType.check(R.id.ride_type_passenger);
        }

        if (Objects.equal(autoItem.direction.id, ((AutoDirection) directionFirst.getTag()).id)) {
            radioDirection.check(R.id.direction_first);
        } else {
            radioDirection.check(R.id.direction_second);
        }

        // A null regular flag counts as false.
        boolean isRegular = MoreObjects.firstNonNull(autoItem.regular, false);
        if (isRegular) {
            regularSwitch.setChecked(true);
            ArrayList<Integer> days = new ArrayList<>(); // 0-Monday, 6-Sunday
            // Decodes the mask built by getRegularDays: 21 has bits 0, 2 and 4 set, giving days
            // [0, 2, 4].
            for (int i = 0; i < 7; i++) {
                int day = (int) Math.pow(2, i);
                if ((autoItem.days & day) == day) {
                    days.add(i);
                }
            }
            showRegularDays(days);
            // Server times are in seconds and are multiplied by 1000 for milliseconds. The period
            // starts at the ride's start time, and a null end shows only the start date.
            Long periodEnd = autoItem.dateRepeatTo != null ? autoItem.dateRepeatTo * 1000L : null;
            showRegularPeriod(autoItem.dateTimeFrom * 1000L, periodEnd);
        } else {
            regularSwitch.setChecked(false);
        }

        Calendar timeFrom = Calendar.getInstance();
        timeFrom.setTimeInMillis(autoItem.dateTimeFrom * 1000L);
        timeFromLayout.setTag(timeFrom.getTimeInMillis());
        timeFromInfo.setText(dateTimeFormat.format(timeFrom.getTime()));

        Calendar timeTo = Calendar.getInstance();
        timeTo.setTimeInMillis(autoItem.dateTimeTo * 1000L);
        timeToLayout.setTag(timeTo.getTimeInMillis());
        timeToInfo.setText(timeFormat.format(timeTo.getTime()));

        // setText fires onPriceChanged, so the save check and the price cap run here too.
        priceInput.setText(autoItem.price != null ? String.valueOf(autoItem.price) : null);

        showSeats(autoItem.seats);
        backTwoSwitch.setChecked(autoItem.backTwo);
        showCarInfo(autoItem.car, autoItem.carYear);
        phoneInput.setText(autoItem.phone);
        notesInput.setText(autoItem.notes);
    }

    /**
     * Sorts the given list in place, then keeps it both as regularDays and as the row tag. Sorting
     * lets the named cases match by equality: [4, 0, 1, 2, 3] becomes [0, 1, 2, 3, 4] and shows
     * the working days text.
     */
    private void showRegularDays(ArrayList<Integer> days) {
        Collections.sort(days, Ints::compare);
        regularDays = days;
        regularDaysLayout.setTag(days);

        if (days.equals(Lists.newArrayList(0, 1, 2, 3, 4))) {
            regularDaysInfo.setText(R.string.create_ride_share_regular_work_days);
        } else if (days.equals(Lists.newArrayList(5, 6))) {
            regularDaysInfo.setText(R.string.create_ride_share_regular_holidays);
        } else if (days.equals(Lists.newArrayList(0, 1, 2, 3, 4, 5, 6))) {
            regularDaysInfo.setText(R.string.create_ride_share_regular_every_day);
        } else {
            String[] shortDaysOfWeek = getResources().getStringArray(R.array.create_ride_share_short_regular_days);
            // Each short name is cut to its first two characters, so every entry in that array
            // needs at least two. [0, 2] gives two names joined by ", "; an empty list joins to ""
            // and shows the empty-field text.
            String dayNames = FluentIterable.from(days).transform(i -> shortDaysOfWeek[i]).transform(s -> s.subSequence(0, 2)).join(Joiner.on(", "));
            if (Strings.isNullOrEmpty(dayNames)) {
                regularDaysInfo.setText(R.string.create_ride_share_field_empty);
            } else {
                regularDaysInfo.setText(dayNames);
            }
        }
    }

    /**
     * Stores start and end as tags, end possibly null, and shows "start - end" or only the start
     * date.
     */
    private void showRegularPeriod(long start, Long end) {
        regularPeriodLayout.setTag(R.id.start, start);
        regularPeriodLayout.setTag(R.id.end, end);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        String from = dateFormat.format(calendar.getTime());
        String to = null;
        if (end != null) {
            calendar.setTimeInMillis(end);
            to = dateFormat.format(calendar.getTime());
        }
        String period = to != null ? String.format(Locale.getDefault(), "%s - %s", from, to) : from;
        regularPeriodInfo.setText(period);
    }

    /**
     * Driver: when the ride is regular it needs period start, end and days; in every case it needs
     * start and end times, price text, seats, car and year, and a phone with at least 8 digits.
     * Passenger: times, price, seats and phone only. With no ride type checked, the item keeps its
     * current state.
     */
    private void updateSaveEnabled() {
        if (saveMenuItem != null) {
            if (radioRideType.getCheckedRadioButtonId() == R.id.ride_type_driver) {
                boolean enabled = ((regularSwitch.isChecked()
                        && regularPeriodLayout.getTag(R.id.start) != null
                        && regularPeriodLayout.getTag(R.id.end) != null
                        && regularDaysLayout.getTag() != null)
                        || !regularSwitch.isChecked())
                        && timeFromLayout.getTag() != null
                        && timeToLayout.getTag() != null
                        && !Strings.isNullOrEmpty(priceInput.getText().toString())
                        && seatsLayout.getTag() != null
                        && carLayout.getTag(R.id.car) != null
                        && carLayout.getTag(R.id.car_year) != null
                        && isValidPhone(phoneInput.getText().toString());
                saveMenuItem.setEnabled(enabled);
            } else if (radioRideType.getCheckedRadioButtonId() == R.id.ride_type_passenger) {
                boolean enabled = timeFromLayout.getTag() != null
                        && timeToLayout.getTag() != null
                        && !Strings.isNullOrEmpty(priceInput.getText().toString())
                        && seatsLayout.getTag() != null
                        && isValidPhone(phoneInput.getText().toString());
                saveMenuItem.setEnabled(enabled);
            }
        }
    }

    /**
     * Compares only clock times and ignores dates. When the end clock is earlier, the end becomes
     * exactly the start, date included: start 18:30 with end 17:00 moves the end to 18:30. An
     * equal time is left unchanged.
     */
    private void fixTimeTo() { // TimeFrom<TimeTo
        Calendar timeFrom = Calendar.getInstance();
        timeFrom.setTimeInMillis((long) timeFromLayout.getTag());

        Calendar timeTo = Calendar.getInstance();
        timeTo.setTimeInMillis((long) timeToLayout.getTag());

        int fromHour = timeFrom.get(Calendar.HOUR_OF_DAY);
        int fromMinute = timeFrom.get(Calendar.MINUTE);
        int toHour = timeTo.get(Calendar.HOUR_OF_DAY);
        int toMinute = timeTo.get(Calendar.MINUTE);

        if (toHour < fromHour || toHour == fromHour && toMinute < fromMinute) {
            timeTo.setTimeInMillis(timeFrom.getTimeInMillis());
            timeToInfo.setText(timeFormat.format(timeTo.getTime()));
            timeToLayout.setTag(timeTo.getTimeInMillis());
            updateSaveEnabled();
        }
    }

    /**
     * Cancels the previous toast so messages replace each other instead of queuing; each one shows
     * for the long duration.
     */
    private void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
        toast.show();
    }
}
