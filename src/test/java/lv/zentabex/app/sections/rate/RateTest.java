package lv.zentabex.app.sections.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import lv.zentabex.app.App;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.rate.picture.PictureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 23: the top pictures contest, opened as the app opens a Top link. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
    private Server server;
    private final Start app = new Start();
    private static final String ONE_PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Before
    public void start() throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
    }

    @After
    public void stop() {
        server.stop();
    }

    private void signIn(String email, String password) throws Exception {
        app.open(MainActivity.class);
        app.step("type email " + email);
        app.step("type password " + password);
        app.step("tap login_button");
    }

    /** More, the Top's web page, then one of the page's links (its WebViewClient opens RateTabs on that tab). */
    private void top(String link) throws Exception {
        app.step("tap More");
        app.step("tap Top");
        app.step("tap " + link);
    }

    /** Settles again while a text is not shown yet (a busy machine answers slower than one settle). */
    private void waitFor(String text) throws Exception {
        for (int i = 0; i < 20 && !screen().contains(text); i++) app.step("shot target/rate.png");
    }

    static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private List<String> screen() {
        return texts(app.top().getWindow().getDecorView(), new ArrayList<>());
    }

    /** Two votes on the Vote tab move both pictures' scores (57 and 42), as the Best tab and my votes' pictures show. */
    @Test
    public void voteOnTwoPictures() throws Exception {
        signIn("anna@example.com", "anna-pass-1");
        top("Vote");
        waitFor("57");
        app.step("tap vote");
        app.step("tap vote");
        app.step("tap Best");
        waitFor("58 votes");
        assertTrue(screen().contains("58 votes"));
        assertTrue(screen().contains("43 votes"));
        // Opened again, My pictures shows the votes as cards; one opens its picture. Jānis voted for
        // Anna's picture, so a vote back puts him (nameless, top_stats unpaid) in her harmony; her
        // picture leads its category: gold.
        app.step("back");
        app.step("tap My pictures");
        app.step("tap My votes");
        waitFor("Hidden visitor");
        waitFor("Gold");
        assertTrue(screen().containsAll(List.of("Hidden visitor", "Gold")));
        app.step("tap Other");
        assertEquals(PictureActivity.class, app.top().getClass());
        assertTrue(screen().contains("58 votes") || screen().contains("43 votes"));
    }

    /** With no pictures yet, My pictures offers a slot per category; a picture from the phone goes up and shows there. */
    @Test
    public void uploadShowsAmongMyPictures() throws Exception {
        signIn("karlis@example.com", "karlis-pass-61");
        top("My pictures");
        waitFor("Animals");
        assertFalse(screen().contains("Added a few moments ago"));
        File png = File.createTempFile("top", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(ONE_PIXEL_PNG));
        app.step("tap add");
        app.step("tap From phone");
        app.step("pick " + png);
        waitFor("Added a few moments ago");
        assertTrue(screen().contains("Added a few moments ago"));
        assertFalse(screen().contains("Animals"));
    }

    /** With no super-votes left (the state's count, read by the Now tab), a super-vote opens the expired popup and votes nothing. */
    @Test
    public void superVoteWithNoneLeftIsRefused() throws Exception {
        signIn("peteris@example.com", "peteris-pass-4");
        top("Vote");
        app.step("tap Now");
        for (int i = 0; i < 20 && App.RATE_SUPERVOTES_LEFT != 0; i++) app.step("shot target/rate.png");
        app.step("tap Vote");
        app.step("tap super_vote");
        assertEquals(SuperVotePopupActivity.class, app.top().getClass());
        assertTrue(app.top().getIntent().getBooleanExtra("expired", false));
        app.step("back");
        assertTrue(app.top().findViewById(R.id.vote).isEnabled());
    }

    /** With all super-votes left, a super-vote asks first in the popup; confirmed, it counts and one is spent. */
    @Test
    public void superVoteThroughThePopup() throws Exception {
        signIn("anna@example.com", "anna-pass-1");
        top("Vote");
        waitFor("42");
        app.step("tap super_vote");
        assertEquals(SuperVotePopupActivity.class, app.top().getClass());
        assertFalse(app.top().getIntent().getBooleanExtra("expired", false));
        app.step("tap confirm");
        assertEquals(App.RATE_MAX_SUPER_VOTES - 1, App.RATE_SUPERVOTES_LEFT);
        app.step("tap Best");
        waitFor("43 votes");
        assertTrue(screen().contains("43 votes"));
    }

    /** Unpaid, my picture's spotlight and a nameless voter offer payment (top_spotlight, top_stats). */
    @Test
    public void paidTopServicesOfferPayment() throws Exception {
        signIn("anna@example.com", "anna-pass-1");
        top("My pictures");
        waitFor("8 votes · place 5");
        app.step("tap 8 votes · place 5");
        app.step("tap add_to_spotlight");
        assertEquals("top_spotlight", app.top().getIntent().getStringExtra("service"));
        app.step("back");
        app.step("tap Hidden visitor");
        assertEquals("top_stats", app.top().getIntent().getStringExtra("service"));
    }

    /** My picture's voters are nameless until top_stats is paid (only a test can pay). */
    @Test
    public void votersHiddenUntilStatsPaid() throws Exception {
        signIn("anna@example.com", "anna-pass-1");
        top("My pictures");
        waitFor("8 votes · place 5");
        app.step("tap 8 votes · place 5");
        assertTrue(voters().contains("Hidden visitor"));
        server.setPaid(1, "top_stats");
        app.step("back");
        app.step("tap 8 votes · place 5");
        assertTrue(voters().contains("Jānis Ozols"));
    }

    /** The texts of the picture's screen scrolled to its end, where the voters are. */
    private List<String> voters() throws Exception {
        RecyclerView list = find(app.top().getWindow().getDecorView(), RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.step("shot target/rate.png");
        return screen();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
