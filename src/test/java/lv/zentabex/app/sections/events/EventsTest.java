package lv.zentabex.app.sections.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.events.create.CreateEventActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 27: browse events, mark attendance and see the count change. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private SignedIn s;

    @Before
    public void start() throws Exception {
        s = new SignedIn("anna@example.com", "anna-pass-1");
    }

    @After
    public void stop() {
        s.stop();
    }

    /** The shown texts of a screen, in view order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void attendingAnEventChangesItsCount() throws Exception {
        List<String> before = texts(s.section(EventsTabs.class, null));
        assertTrue(before.contains("Vasaras džeza vakars"));
        assertTrue(before.contains("Jānis and 2 going"));
        s.app.step("tap Going");
        List<String> after = texts(s.app.top());
        assertEquals("Jānis and 3 going", after.get(before.indexOf("Jānis and 2 going")));
    }

    @Test
    public void goingTwiceTakesTheAttendanceBack() throws Exception {
        List<String> before = texts(s.section(EventsTabs.class, null));
        s.app.step("tap Going");
        s.app.step("tap Going");
        assertEquals("Jānis and 2 going", texts(s.app.top()).get(before.indexOf("Jānis and 2 going")));
    }

    @Test
    public void anEventNeedsANameOfThreeLetters() throws Exception {
        Activity create = s.app.open(CreateEventActivity.class);
        s.app.step("type event_name ab");
        shadowOf(create).clickMenuItem(R.id.action_event_create);
        TextInputLayout name = create.findViewById(R.id.event_name_layout);
        assertEquals(create.getString(R.string.event_name_length_too_short), String.valueOf(name.getError()));
        assertFalse(create.isFinishing());
    }

    @Test
    public void anEventWithoutAPlaceIsRefused() throws Exception {
        Activity create = s.app.open(CreateEventActivity.class);
        s.app.step("type event_name Pikniks parkā");
        shadowOf(create).clickMenuItem(R.id.action_event_create);
        s.app.step("shot target/event-refused.png");
        assertEquals(CreateEventActivity.class, s.app.top().getClass());
        assertTrue(texts(s.app.top()).toString(), ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
