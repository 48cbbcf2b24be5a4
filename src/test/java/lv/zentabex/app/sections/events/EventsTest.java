package lv.zentabex.app.sections.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.events.create.CreateEventActivity;
import lv.zentabex.app.sections.profile.UserProfileActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Browse events, mark attendance and see the count change. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest extends SignedIn {

    @Test
    public void attendingAnEventChangesItsCount() throws Exception {
        List<String> before = texts(section(EventsTabs.class));
        assertTrue(before.contains("Vasaras džeza vakars"));
        assertTrue(before.contains("Jānis and 2 going"));
        // Kino nakts's card shows its start's time (not only its end's).
        String start = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(1817740800000L));
        assertTrue(before.get(before.indexOf("Kino nakts") + 1).contains(start));
        app.step("tap Going");
        List<String> after = texts(app.top());
        assertEquals("Jānis and 3 going", after.get(before.indexOf("Jānis and 2 going")));
    }

    /** An event's invitation accepted from the invitations marks the user as going. */
    @Test
    public void anAcceptedEventInvitationMarksGoing() throws Exception {
        String janis = login("janis@example.com", "janis-pass-2").getString("apiKey");
        call(janis, "Invitations__Send", new JSONObject().put("type", 10).put("fid", 1).put("itemId", 5002));
        app.step("tap More");
        app.step("tap invites");
        idle();
        assertTrue(texts().toString(), texts().contains("invites you to the event Kino nakts."));
        app.step("tap Going");
        UserProfileActivity.Builder(app.top()).userId(5002).open();
        app.settle();
        assertTrue(texts().toString(), texts().contains("1 going · 1 interested"));
    }

    @Test
    public void goingTwiceTakesTheAttendanceBack() throws Exception {
        List<String> before = texts(section(EventsTabs.class));
        app.step("tap Going");
        app.step("tap Going");
        assertEquals("Jānis and 2 going", texts(app.top()).get(before.indexOf("Jānis and 2 going")));
    }

    @Test
    public void anEventWithNoTitleIsRefused() throws Exception {
        Activity create = app.open(CreateEventActivity.class);
        shadowOf(create).clickMenuItem(R.id.action_event_create);
        TextInputLayout name = create.findViewById(R.id.event_name_layout);
        assertEquals(create.getString(R.string.event_name_length_too_short), String.valueOf(name.getError()));
        assertFalse(create.isFinishing());
    }

    /** The place picker lists the places near the device; the event made there opens. */
    @Test
    public void anEventAtAPickedPlaceIsCreated() throws Exception {
        app.open(CreateEventActivity.class);
        app.step("at 56.95 24.11");
        app.step("type event_name Pikniks parkā");
        app.step("tap event_place");
        List<String> places = texts(app.top());
        assertTrue(places.toString(), places.contains("Elizabetes iela 61 (737m)"));
        assertFalse(places.toString(), places.contains("Dzintaru koncertzāle"));
        app.step("tap Kino Splendid Palace");
        app.step("menu action_event_create");
        assertEquals(UserProfileActivity.class, app.top().getClass());
        assertTrue(texts(app.top()).containsAll(List.of("Pikniks parkā", "Kino Splendid Palace")));
        // With no end it lasts its start's day: among today's events, not yet past.
        List<String> all = texts(section(EventsTabs.class));
        assertEquals("Pikniks parkā", all.get(all.indexOf("Today") + 1));
    }

    @Test
    public void anEventWithoutAPlaceIsRefused() throws Exception {
        Activity create = app.open(CreateEventActivity.class);
        app.step("type event_name Pikniks parkā");
        shadowOf(create).clickMenuItem(R.id.action_event_create);
        app.step("shot target/event-refused.png");
        assertEquals(CreateEventActivity.class, app.top().getClass());
        assertTrue(texts(app.top()).toString(), ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    /** The device is in Rīga: the Nearby tab asks its location services and lists the events there. */
    public void nearbyListsTheEventsAroundTheDevice() throws Exception {
        section(EventsTabs.class);
        app.step("at 56.95 24.11");
        app.step("tap Nearby");
        // The Nearby tab's list of all events, the last on the screen, holds only what is within reach.
        List<String> shown = texts(app.top());
        List<String> nearby = shown.subList(shown.lastIndexOf("All events"), shown.size());
        assertTrue(nearby.toString(), nearby.contains("Kino nakts"));
        assertFalse(nearby.toString(), nearby.contains("Vasaras džeza vakars"));
    }

    /** The event's place opens in Waze: the app leaves by a VIEW intent. */
    @Test
    public void anEventsPlaceOpensInWaze() throws Exception {
        UserProfileActivity.Builder(app.top()).userId(5002).open();
        app.settle();
        // The place's row, below the header, the about and the members rows: its "Read more".
        RecyclerView list = first(app.top().getWindow().getDecorView(), RecyclerView.class);
        list.scrollToPosition(3);
        app.settle();
        ViewGroup more = list.getLayoutManager().findViewByPosition(3).findViewById(R.id.subheader_view);
        more.getChildAt(more.getChildCount() - 1).performClick();
        app.settle();
        app.step("tap Open in Waze");
        // The latest screen started is outside the app.
        android.content.Intent left = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, left.getAction());
        assertEquals("https://waze.com/ul?ll=56.955,24.118", left.getDataString());
    }
}
