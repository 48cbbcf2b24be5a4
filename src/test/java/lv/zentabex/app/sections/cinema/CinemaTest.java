package lv.zentabex.app.sections.cinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.app.App;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.cinema.holders.MovieHolder;
import lv.zentabex.app.sections.cinema.models.CinemaSearchItem;
import lv.zentabex.app.sections.cinema.movie.MovieProfile;
import lv.zentabex.app.sections.cinema.tabs.upcoming.UpcomingViewModel;
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The movies now showing, a movie's profile, rating it. */
@RunWith(RobolectricTestRunner.class)
public class CinemaTest extends SignedIn {

    @Test
    public void ratingAMovieIsThanked() throws Exception {
        assertTrue(texts(section(CinemaTabs.class)).contains("Straume"));
        app.step("tap Dvēseļu putenis");
        assertEquals(MovieProfile.class, app.top().getClass());
        app.step("shot target/movie.png");
        assertTrue(texts(app.top()).toString(), texts(app.top()).contains("Rate movie"));
        app.step("tap rate_4");
        assertTrue(texts(app.top()).contains("Thanks for rating!"));
        // Its schedule below: each cinema's next show (within a day).
        app.step("tap Similar movies");
        assertTrue(texts(app.top()).toString(), texts(app.top()).stream().anyMatch(t -> t.matches("(Today|Tomorrow) \\d\\d:\\d\\d")));
        assertTrue(texts(app.top()).containsAll(java.util.List.of("Forum Cinemas", "Cinamon")));
        // Four stars are Anna's vote of 8 on the server's scale of 10.
        assertEquals(8, ((org.json.JSONArray) server.data("movies")).getJSONObject(0).getJSONObject("votes").getInt("1"));
    }

    /** The IMDb rating leaves the app for the movie's IMDb page. */
    @Test
    public void theImdbRatingOpensImdb() throws Exception {
        section(CinemaTabs.class);
        app.step("tap Dvēseļu putenis");
        app.step("tap imdb_rating");
        // The latest screen started is outside the app.
        android.content.Intent left = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, left.getAction());
        assertTrue(left.getDataString(), left.getDataString().startsWith("https://www.imdb.com/title/"));
    }

    /** My collection shows the user's own movie lists (kino selections). */
    @Test
    public void myCollectionShowsTheUsersLists() throws Exception {
        section(CinemaTabs.class);
        app.step("tap My collection");
        assertTrue(texts(app.top()).containsAll(java.util.List.of("Skatīties ziemā", "Rīgas sargi 2")));
    }

    /** Upcoming's next page brings the movies after the first 15, each movie once. */
    @Test
    public void upcomingLoadsItsNextPage() throws Exception {
        JSONObject data = new JSONObject(Files.readString(Path.of("stubs/server/data.json")));
        JSONArray movies = data.getJSONArray("movies");
        for (int i = 0; i < 15; i++) movies.put(new JSONObject(movies.getJSONObject(2).toString()).put("id", 400 + i));
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        server.stop();
        server = serve(file);
        // Anna signed in again, on the server with 16 upcoming movies.
        App.API_KEY = login("anna@example.com", "anna-pass-1").getString("apiKey");
        UpcomingViewModel upcoming = new UpcomingViewModel();
        upcoming.onLoad();
        app.settle();
        upcoming.onLoad();
        app.settle();
        List<Integer> ids = new ArrayList<>();
        for (FlexibleHolder holder : upcoming.getItems().get()) ids.add(((MovieHolder) holder).getMovie().id);
        assertEquals(ids.toString(), 16, ids.size());
        assertEquals(ids.toString(), 16, new java.util.HashSet<>(ids).size());
    }

    /** A found movie with no year still makes its search row. */
    @Test
    public void aFoundMovieWithNoYearIsListed() {
        Movie movie = new Movie();
        movie.id = 303;
        movie.title = "Rīgas sargi 2";
        movie.cover = new Image();
        movie.picture = new Image();
        assertEquals(0, new CinemaSearchItem(movie).year);
    }
}
