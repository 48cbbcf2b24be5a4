/*
 * Collects an event's name, description, start date and time, place, category and privacy, then
 * submits them as a Save request. The shared calendar field holds the chosen start: the date and
 * time pickers write into it, and updateDateTimeViews shows it. The place comes back from
 * PlacePickerActivity through onActivityResult, while category and privacy come from popup menus.
 * The create action checks the name length, builds the Save, shows the progress bar and hands the
 * request to App. On success the new event opens in UserProfileActivity and this screen closes; on
 * error the progress bar is hidden and a dialog appears.
 */
package lv.zentabex.app.sections.events.create;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import lv.zentabex.api.event.Save;
import lv.zentabex.api.event.select.ItemSelect;
import lv.zentabex.api.event.struct.SaveRe;
import lv.zentabex.api.places.struct.Item;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserEventSelect;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity;
import lv.zentabex.app.sections.common.picker.place.PlacePickerActivity;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.DateFormatType;

public class CreateEventActivity extends BaseActivity {
    /**
     * Request code passed to PlacePickerActivity and matched again in onActivityResult.
     */
    public static final int PLACE_PICKER = 1;

    /**
     * Event start time, set to the moment the activity was created. If nothing is picked, that
     * instant, seconds included, is what gets submitted.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Stays null until a place is picked, and is sent as placeId in that state.
     */
    private String selectedPlaceId = null;

    /**
     * Popup menu ids are index + 1, so the initial 0 never matches a menu choice.
     */
    private int selectedCategoryId = 0;
    private boolean isPrivate = false;
    private boolean privacyChosen = false;
    /**
     * Becomes true only after an accepted time. While false, the time view is not updated and a
     * date pick opens the time picker.
     */
    private boolean timeSelected = false;
    /**
     * Ensures the next-full-hour default below moves the calendar only once.
     */
    private boolean defaultTimeSet = false;

    ProgressBar progressBar;
    EditText nameField;
    TextInputLayout nameLayout;
    EditText descriptionField;
    TextView dateView;
    TextView timeView;
    TextView placeView;
    TextView categoryView;
    TextView privacyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_create);
        nameLayout = findViewById(R.id.event_name_layout);
        nameField = findViewById(R.id.event_name);
        descriptionField = findViewById(R.id.event_description);
        progressBar = findViewById(R.id.progress_bar);

        dateView = findViewById(R.id.event_date);
        timeView = findViewById(R.id.event_time);

        placeView = findViewById(R.id.event_place);
        categoryView = findViewById(R.id.event_category);
        privacyView = findViewById(R.id.event_privacy);

        dateView.setOnClickListener(this::onDateClick);
        timeView.setOnClickListener(this::onTimeClick);
        placeView.setOnClickListener(this::onPlaceClick);
        categoryView.setOnClickListener(this::onCategoryClick);
        privacyView.setOnClickListener(this::onPrivacyClick);
        CrashlyticsHelper.setNavLevel("CreateEventActivity");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.events_create_event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the earlier place selection and its label unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PLACE_PICKER:
                // The place picker returns an Item under BasePickerActivity.RESULT.
                Item place = (Item) data.getSerializableExtra(BasePickerActivity.RESULT);
                selectedPlaceId = place.id;
                placeView.setText(place.name);
                // Same dark colour that every field switches to once it has a value.
                placeView.setTextColor(0xFF232426);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.events_create_event, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            case R.id.action_event_create:
                if (nameField.getText().toString().trim().length() < 3) {
                    nameLayout.setError(getString(R.string.event_name_length_too_short));
                    return super.onOptionsItemSelected(item);
                } else {
                    nameLayout.setErrorEnabled(false);
                }
                Save save = new Save();
                save.title = nameField.getText().toString();
                save.description = descriptionField.getText().toString();
                // If no category was chosen, 0 is added.
                save.categories.add(selectedCategoryId);
                // Milliseconds are converted to whole seconds and cast to int for the request.
                save.start = (int) (calendar.getTimeInMillis()/1000);
                save.placeId = selectedPlaceId;
                save.type = isPrivate ? "private" : "public";
                save.addSelect(new ItemSelect().id().user(), new UserEventSelect().title().image(), new ImageSelect().gm());
                save.setOnSuccessListener(this::onSaveSuccess);
                save.setOnErrorListener(this::onSaveError);
                // The progress bar stays visible until onSaveSuccess or onSaveError hides it.
                progressBar.setVisibility(View.VISIBLE);
                App.getInstance().call(save);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onSaveSuccess(SaveRe result) {
        progressBar.setVisibility(View.GONE);
        // The saved item from the response is opened in the profile screen before this activity
        // finishes.
        UserProfileActivity.Builder(this).event(result.item).open();
        supportFinishAfterTransition();
    }

    /**
     * The error text is not shown; the user always sees the same generic message.
     */
    private void onSaveError(String error) {
        progressBar.setVisibility(View.GONE);
        new AlertDialog.Builder(this)
                .setMessage(R.string.events_create_add_error)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * The date view is always refreshed from calendar in seconds. The time view changes only after
     * a time has been accepted, so the picker's default does not show as a chosen time.
     */
    private void updateDateTimeViews() {
        String date = DateFormat.show(calendar.getTimeInMillis()/1000, true, this, DateFormatType.TODAY_FORMAT);
        dateView.setText(date);
        dateView.setTextColor(0xFF232426);
        if (timeSelected) {
            String time = DateFormat.show(calendar.getTimeInMillis()/1000, true, this, DateFormatType.HHMM);
            timeView.setText(time);
            timeView.setTextColor(0xFF232426);
        }
    }

    private void showTimePickerDialog() {
        // Before the first accepted time, defaults to the next full hour: 14:37 becomes 15:00, and
        // 23:37 rolls to 00:00 of the next day. This runs once, on the first opening before a time
        // is accepted.
        if (!timeSelected && !defaultTimeSet) {
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 0);
            defaultTimeSet = true;
        }

        // The dialog opens at the calendar's current hour and minute, in 24-hour mode. The
        // rounding above has already changed calendar, even if this dialog is then dismissed.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The pick is built on a clone, so a rejected time leaves calendar untouched.
                Calendar pickerCalendar = (Calendar) calendar.clone();
                pickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                pickerCalendar.set(Calendar.MINUTE, minute);
                // The comparison uses the full date. With today's date at 14:37, picking 14:00 is
                // rejected; on a later date any time passes.
                if (pickerCalendar.before(Calendar.getInstance())) {
                    Toast.makeText(CreateEventActivity.this, R.string.event_time_invalid, Toast.LENGTH_SHORT).show();
                } else {
                    timeSelected = true;
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);

                    updateDateTimeViews();
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

////////////////////////////////////////////// BUTTON CALLS ////////////////////////////////////////////////////////////

    public void onDateClick(View view) {
        // The picker opens at the calendar's current date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The date fields are set without comparing them to now; only an accepted time is
                // checked against the clock.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Until a time is accepted, picking a date leads straight into the time picker.
                if (!timeSelected) {
                    showTimePickerDialog();
                }
                // Runs right away while the time dialog is still open, so the date label updates
                // first.
                updateDateTimeViews();
            }
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void onTimeClick(View view) {
        showTimePickerDialog();
    }

    public void onPlaceClick(View view) {
        PlacePickerActivity
                .Builder(this)
                .open(this, PLACE_PICKER);
    }

    public void onCategoryClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        final String[] categories = getResources().getStringArray(R.array.event_categories);
        for (int i = 0; i < categories.length; ++i) {
            // Ids start at 1: the first category gets id 1 and the third gets id 3.
            popupMenu.getMenu().add(Menu.NONE, i + 1, Menu.NONE, categories[i]);
        }
        popupMenu.setOnMenuItemClickListener(this::onCategoryItemSelected);
        popupMenu.show();
    }

    private boolean onCategoryItemSelected(MenuItem item) {
        categoryView.setText(item.getTitle());
        categoryView.setTextColor(0xFF232426);
        // The clicked item's id, i.e. array index + 1, becomes the category id sent with Save.
        selectedCategoryId = item.getItemId();
        return false;
    }

    public void onPrivacyClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.inflate(R.menu.events_create_privacy);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Set for any item clicked in this menu, before the item is matched.
                privacyChosen = true;
                switch (item.getItemId()) {
                    case R.id.action_event_public:
                        isPrivate = false;
                        privacyView.setText(R.string.events_create_event_public);
                        privacyView.setTextColor(0xFF232426);
                        break;
                    case R.id.action_event_private:
                        isPrivate = true;
                        privacyView.setText(R.string.events_create_event_private);
                        privacyView.setTextColor(0xFF232426);
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    ////////////////////////////////////////////// STATIC CALLS ////////////////////////////////////////////////////////////

    public static void open(Context context) {
        // Starts with no extras, so every form field begins at its default.
        Intent intent = new Intent(context, CreateEventActivity.class);
        context.startActivity(intent);
    }
}
