/*
 * Shows a page's contact details (phone, email, homepage, address, opening hours and a map image)
 * and lets the user dial, email or open the link. Callers start it through open, which puts
 * GetContactInfoRe into the intent as a JSON string. onCreate parses that back, or finishes at
 * once if it cannot. It then fills each text row, hides the rows whose values are empty, and
 * builds one action button per available value. Both the text rows and the action buttons read the
 * same contactInfoRe field.
 */
package lv.zentabex.app.sections.pages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import java.util.ArrayList;

import lv.zentabex.api.pages.struct.GetContactInfoRe;
import lv.zentabex.api.pages.struct.WorkInterval;
import lv.zentabex.api.pages.struct.WorkTime;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.views.ActionView;
import lv.zentabex.app.sections.profile.views.ProfileAction;
import lv.zentabex.app.sections.profile.views.ProfileActionsView;
import lv.zentabex.app.utils.GoogleMap;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.url.LinkProcessor;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ContactsActivity extends BaseActivity {

    ImageView mapImage;
    TextView addressView;
    TextView workingTimeView;
    TextView emailView;
    TextView phoneView;
    TextView webView;
    ProfileActionsView actionsView;

    ScrollView scrollView;
    LinearLayout itemsLayout;
    Toolbar toolbar;

    /**
     * Shared click handler for the phone, homepage and email text rows; it tells them apart by
     * view id and reads contactInfoRe as parsed in onCreate. Any other id does nothing.
     */
    public void contact(View view) {
        switch (view.getId()) {
            case R.id.phone_item:
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + contactInfoRe.phone)));

                break;
            case R.id.web_item:
                LinkProcessor.process(this, contactInfoRe.homepage);
                break;
            case R.id.email_item:
                // ACTION_SENDTO with a mailto URI targets apps that handle mailto; the chooser
                // lets the user pick one, with fixed subject and body text prefilled.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts(
                                "mailto", contactInfoRe.email, null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));

                break;
        }

    }

    @State GetContactInfoRe contactInfoRe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pages_page_contacts);
        mapImage = findViewById(R.id.map);
        addressView = findViewById(R.id.address_item);
        workingTimeView = findViewById(R.id.working_time_item);
        emailView = findViewById(R.id.email_item);
        phoneView = findViewById(R.id.phone_item);
        webView = findViewById(R.id.web_item);
        actionsView = findViewById(R.id.profile_actions_view);
        scrollView = findViewById(R.id.scrollView);
        itemsLayout = findViewById(R.id.items);
        toolbar = findViewById(R.id.toolbar);

        // The three text rows share contact(), so their ids must match the cases there.
        phoneView.setOnClickListener(this::contact);
        webView.setOnClickListener(this::contact);
        emailView.setOnClickListener(this::contact);

        CrashlyticsHelper.setNavLevel("ContactsActivity");

        // Restores the @State field from a saved bundle; the intent parse below then assigns
        // contactInfoRe again.
        StateSaver.restoreInstanceState(this,savedInstanceState);

        scrollView.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Past 124 dp of vertical scroll, converted to pixels by MetricsHelper, the
                // toolbar gets a solid colour; at or below it, the gradient drawable is applied.
                // This runs on every scroll change.
                if (scrollView.getScrollY() > MetricsHelper.dpToPxRound(124)) {
                    toolbar.setBackgroundColor(0xFFFF6600);
                } else {
                    toolbar.setBackgroundResource(R.drawable.toolbar_gradient);
                }
                Timber.d("onScrollChanged " + scrollView.getScrollY());
            }
        });

        // Any exception while reading the contact_info extra or building the object from it
        // finishes the activity and returns before the toolbar and views are set up.
        try {
            String contactInfo = getIntent().getStringExtra("contact_info");
            contactInfoRe = GetContactInfoRe.cast(new JSONObject(contactInfo));
        } catch (Exception e) {
            supportFinishAfterTransition();
            e.printStackTrace();
            return;
        }

        setSupportActionBar(toolbar);

        // Non-null here because the toolbar was just installed as the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        // Each contact value that is non-null and non-empty gets both an action button and a
        // visible text row. A missing value hides its row and adds no button, so the action list
        // may be empty.
        ArrayList<ProfileAction> profileActions = new ArrayList<>();

        if (contactInfoRe.email != null && contactInfoRe.email.length() > 0) {
            ProfileAction emailAction = new ProfileAction(R.drawable.lapas_email_send_active, R.string.pages_page_email, 0);
            emailAction.setActive(true);
            emailAction.setOnClickListener(this::sendEmail);
            profileActions.add(emailAction);

            emailView.setVisibility(View.VISIBLE);
            emailView.setText(contactInfoRe.email);
        } else {
            emailView.setVisibility(View.GONE);
        }

        if (contactInfoRe.phone != null && contactInfoRe.phone.length() > 0) {
            ProfileAction phoneAction = new ProfileAction(R.drawable.lapa_phone_active, R.string.pages_page_call, 0);
            phoneAction.setActive(true);
            phoneAction.setOnClickListener(this::dial);
            profileActions.add(phoneAction);

            phoneView.setVisibility(View.VISIBLE);
            phoneView.setText(contactInfoRe.phone);
        } else {
            phoneView.setVisibility(View.GONE);
        }

        if (contactInfoRe.homepage != null && contactInfoRe.homepage.length() > 0) {
            ProfileAction webAction = new ProfileAction(R.drawable.lapa_www_active, R.string.pages_page_web, 0);
            webAction.setActive(true);
            webAction.setOnClickListener(this::openHomepage);
            profileActions.add(webAction);

            webView.setVisibility(View.VISIBLE);
            webView.setText(contactInfoRe.homepage);
        } else {
            webView.setVisibility(View.GONE);
        }

        actionsView.setActions(profileActions);
        
        // The explicit address wins. Otherwise a line is built from the place's name, street
        // address, city and country, skipping empty parts. With neither, address stays null and
        // the row is hidden.
        String address = null;
        if (contactInfoRe.address != null && contactInfoRe.address.length() > 0) {
            address = contactInfoRe.address;
        } else if (contactInfoRe.place != null) {
            address = "";
            if (contactInfoRe.place.name != null) {
                address += contactInfoRe.place.name;
            }
            if (contactInfoRe.place.location != null) {
                if (contactInfoRe.place.location.address != null && contactInfoRe.place.location.address.length() > 0) {
                    // A separator is added only when text already precedes it. For example, name
                    // "A", empty street, city "B" and country "C" gives "A, B, C" with no leading
                    // comma.
                    address += (address.length() > 0 ? ", " : "") + contactInfoRe.place.location.address;
                }
                if (contactInfoRe.place.location.city != null && contactInfoRe.place.location.city.length() > 0) {
                    address += (address.length() > 0 ? ", " : "") + contactInfoRe.place.location.city;
                }
                if (contactInfoRe.place.location.country != null && contactInfoRe.place.location.country.length() > 0) {
                    address += (address.length() > 0 ? ", " : "") + contactInfoRe.place.location.country;
                }
            }
        }

        if (address != null && address.length() > 0) {
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(address);
        } else {
            addressView.setVisibility(View.GONE);
        }

        // workingIntervals returns HTML with <b> and <br> tags, so it is rendered through
        // Html.fromHtml. An absent work time yields empty text.
        workingTimeView.setText(Html.fromHtml(workingIntervals(this, contactInfoRe.workTime)));

        // Explicit coordinates are used when both are non-zero, so a value of exactly 0 in either
        // counts as missing. The place's coordinates are the fallback; with neither, the map image
        // is left as laid out.
        if (contactInfoRe.latitude.floatValue() != 0 && contactInfoRe.longitude.floatValue() != 0) {
            GoogleMap.with(contactInfoRe.latitude, contactInfoRe.longitude).into(mapImage);
        } else if (contactInfoRe.place != null && contactInfoRe.place.location != null) {
            GoogleMap.with(contactInfoRe.place.location.lat, contactInfoRe.place.location.lng).into(mapImage);
        }
    }

    /**
     * The action-button counterparts of the contact() branches take the tapped ActionView. Only
     * openHomepage uses it, for its context.
     */
    private void sendEmail(ActionView view) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts(
                        "mailto", contactInfoRe.email, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    private void dial(ActionView view) {
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + contactInfoRe.phone)));
    }

    private void openHomepage(ActionView view) {
        LinkProcessor.process(view.getContext(), contactInfoRe.homepage);
    }

    /**
     * Sends the contact info as a JSON string extra that onCreate parses back. If toJSON throws,
     * the error is printed and no activity starts.
     */
    public static void open(Context context, String title, GetContactInfoRe contactInfoRe) {
        try {
            Intent intent = new Intent(context, ContactsActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("contact_info", contactInfoRe.toJSON().toString());
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one HTML line per WorkInterval, each ending in <br>, and wraps the interval flagged
     * workingToday in <b>. It returns an empty string when workTime or its summary is null.
     */
    public static String workingIntervals(Context context, WorkTime workTime) {
        String str = "";

        if (workTime != null && workTime.summary != null) {
            for (WorkInterval workInterval : workTime.summary) {

                boolean closed = workInterval.closed;
                final boolean workingToday = workInterval.workingToday;
                if (workingToday && !closed) {
                    // openNow is read but does not change the closed flag
                    workInterval.openNow.booleanValue();
                }

                // Short weekday names (pattern EE). When both ends format the same, the range
                // collapses to one day, so Mon to Mon prints "Mon" instead of "Mon — Mon".
                String dayFrom = DateFormat.format(context, "EE", workInterval.dateFrom);
                String dayTo = DateFormat.format(context, "EE", workInterval.dateTo);

                // Precedence is closed first, then holiday, then regular hours; a closed interval
                // prints the localized closed label whatever its times are.
                if (closed) {
                    str += (workingToday ? "<b>" : "")
                            + dayFrom +
                            (dayFrom.equals(dayTo) ? "" : " — " + dayTo) + " "
                            + context.getString(R.string.pages_page_closed) + (workingToday ? "</b>" : "")
                            + "<br>";
                } else if (workInterval.holiday) {
                    // Holidays print calendar dates (dd.MMM) instead of weekdays. An empty opening
                    // string prints the holiday label; otherwise the holiday's own opening and
                    // closing times follow the dates.
                    String from = DateFormat.format(context, "dd.MMM", workInterval.dateFrom);
                    String to = DateFormat.format(context, "dd.MMM", workInterval.dateTo);

                    if (workInterval.opening.length() > 0) {
                        str += (workingToday ? "<b>" : "")
                                + from +
                                (from.equals(to) ? "" : " — " + to) + " "
                                + workInterval.opening + " – " + workInterval.closing
                                + (workingToday ? "</b>" : "")
                                + "<br>";
                    } else {
                        str += (workingToday ? "<b>" : "")
                                + from +
                                (from.equals(to) ? "" : " — " + to) + " "
                                + context.getString(R.string.pages_page_holiday) + (workingToday ? "</b>" : "")
                                + "<br>";
                    }
                } else {
                    // Regular hours, for example "Mon — Fri 09:00 – 18:00<br>", with <b> and </b>
                    // around the line when workingToday is set.
                    str += (workingToday ? "<b>" : "")
                            + dayFrom +
                            (dayFrom.equals(dayTo) ? "" : " — " + dayTo) + " "
                            + workInterval.opening + " – " + workInterval.closing
                            + (workingToday ? "</b>" : "")
                            + "<br>";
                }
            }
        }

        return str;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow finishes with supportFinishAfterTransition, the same call
            // onCreate makes when parsing fails.
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes the @State field contactInfoRe into the bundle before the superclass saves its
        // own state.
        StateSaver.saveInstanceState(this, savedInstanceState);
        super.onSaveInstanceState(savedInstanceState);
    }
}
