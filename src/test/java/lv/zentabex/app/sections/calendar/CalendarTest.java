package lv.zentabex.app.sections.calendar;

import static org.junit.Assert.assertTrue;

import java.util.List;

import lv.zentabex.app.sections.events.EventsTest;
import lv.zentabex.app.sections.events.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 34: the calendar shows the friends' birthdays of the coming year. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private SignedIn s;

    @Before
    public void start() throws Exception {
        s = new SignedIn("anna@example.com", "anna-pass-1");
    }

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void aFriendsBirthdayIsInTheCalendar() throws Exception {
        List<String> texts = EventsTest.texts(s.section(Calendar.class, null));
        assertTrue(texts.toString(), texts.contains("Jānis Ozols"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("24. June")));
        // Pēteris is no friend of Anna's: his birthday is not hers to see.
        assertTrue(!texts.contains("Pēteris Liepa"));
    }
}
