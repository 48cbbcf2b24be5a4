package lv.zentabex.app.sections.cinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import lv.zentabex.app.sections.cinema.movie.MovieProfile;
import lv.zentabex.app.sections.events.EventsTest;
import lv.zentabex.app.sections.events.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28: the movies now showing, a movie's profile, rating it. */
@RunWith(RobolectricTestRunner.class)
public class CinemaTest {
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
    public void ratingAMovieIsThanked() throws Exception {
        assertTrue(EventsTest.texts(s.section(CinemaTabs.class, null)).contains("Straume"));
        s.app.step("tap Dvēseļu putenis");
        assertEquals(MovieProfile.class, s.app.top().getClass());
        s.app.step("shot target/movie.png");
        assertTrue(EventsTest.texts(s.app.top()).toString(), EventsTest.texts(s.app.top()).contains("Rate movie"));
        s.app.step("tap rate_4");
        assertTrue(EventsTest.texts(s.app.top()).contains("Thanks for rating!"));
        // Four stars are Anna's vote of 8 on the server's scale of 10.
        assertEquals(8, ((org.json.JSONArray) s.server.data("movies")).getJSONObject(0).getJSONObject("votes").getInt("1"));
    }

    /** The IMDb rating leaves the app for the movie's IMDb page. */
    @Test
    public void theImdbRatingOpensImdb() throws Exception {
        s.section(CinemaTabs.class, null);
        s.app.step("tap Dvēseļu putenis");
        s.app.step("tap imdb_rating");
        // The latest screen started is outside the app.
        android.content.Intent left = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, left.getAction());
        assertTrue(left.getDataString(), left.getDataString().startsWith("https://www.imdb.com/title/"));
    }

    /** My collection shows the user's own movie lists (kino selections). */
    @Test
    public void myCollectionShowsTheUsersLists() throws Exception {
        s.section(CinemaTabs.class, null);
        s.app.step("tap My collection");
        assertTrue(EventsTest.texts(s.app.top()).containsAll(java.util.List.of("Skatīties ziemā", "Rīgas sargi 2")));
    }
}
