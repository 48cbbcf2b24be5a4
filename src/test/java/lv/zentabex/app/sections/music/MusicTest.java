package lv.zentabex.app.sections.music;

import static org.junit.Assert.assertTrue;

import lv.zentabex.app.sections.profile.UserProfileActivity;

import lv.zentabex.app.sections.events.EventsTest;
import lv.zentabex.app.sections.events.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 41: a band's profile, becoming its fan, its fans. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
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
    public void becomingAFanPutsYouAmongTheFans() throws Exception {
        UserProfileActivity.Builder(s.app.top()).userId(8001).open();
        s.app.step("shot target/band.png");
        assertTrue(EventsTest.texts(s.app.top()).contains("Jūras vējš"));
        s.app.step("tap Follow");
        assertTrue(EventsTest.texts(s.app.top()).contains("Following"));
        s.app.step("tap count_1");
        assertTrue(EventsTest.texts(s.app.top()).contains("Anna Bērziņa"));
    }
}
