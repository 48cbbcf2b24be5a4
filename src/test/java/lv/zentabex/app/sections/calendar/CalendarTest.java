package lv.zentabex.app.sections.calendar;

import static org.junit.Assert.assertTrue;

import java.util.List;

import lv.zentabex.app.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calendar shows the friends' birthdays and name days of the coming year. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends SignedIn {

    @Test
    public void aFriendsBirthdayIsInTheCalendar() throws Exception {
        List<String> texts = texts(section(Calendar.class));
        assertTrue(texts.toString(), texts.contains("Jānis Ozols"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("24. June")));
        // Līga's name day (the data file's today.nameDays).
        assertTrue(texts.contains("Name day"));
        // Pēteris is no friend of Anna's: his birthday is not hers to see.
        assertTrue(!texts.contains("Pēteris Liepa"));
    }
}
