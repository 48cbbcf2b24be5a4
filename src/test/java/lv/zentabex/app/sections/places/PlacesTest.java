package lv.zentabex.app.sections.places;

import static org.junit.Assert.assertTrue;

import lv.zentabex.app.sections.events.EventsTest;
import lv.zentabex.app.sections.events.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32: a place's profile (its visitors counted), liking it. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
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
    public void openingAPlaceAndLikingIt() throws Exception {
        PlaceProfileActivity.open(s.app.top(), 1002);
        s.app.step("shot target/place.png");
        assertTrue(EventsTest.texts(s.app.top()).contains("Kino Splendid Palace"));
        assertTrue(EventsTest.texts(s.app.top()).contains("2 visitors"));
        s.app.step("tap Like");
        assertTrue(EventsTest.texts(s.app.top()).contains("You like this"));
    }
}
