package lv.zentabex.app.sections.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lv.zentabex.app.sections.cinema.movie.MovieProfile;
import lv.zentabex.app.sections.events.EventsTest;
import lv.zentabex.app.sections.events.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 35: profile news, opening the object a notice is about. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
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
    public void aNoticeOpensItsMovie() throws Exception {
        assertTrue(EventsTest.texts(s.section(News.class, null)).contains("Jānis Ozols and Līga Kalniņa ieteica filmu Dvēseļu putenis"));
        s.app.step("tap Jānis Ozols and Līga Kalniņa ieteica filmu Dvēseļu putenis");
        assertEquals(MovieProfile.class, s.app.top().getClass());
        assertTrue(EventsTest.texts(s.app.top()).contains("Dvēseļu putenis"));
    }
}
