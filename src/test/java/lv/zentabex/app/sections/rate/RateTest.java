package lv.zentabex.app.sections.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.rate.holders.RatePictureHolder;
import lv.zentabex.app.sections.rate.picture.PictureActivity;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The top pictures contest, opened as the app opens a Top link. */
@RunWith(RobolectricTestRunner.class)
public class RateTest extends SignedIn {
    private static final String ONE_PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** Each test signs in its own user. */
    public RateTest() {
        super(null, null);
    }

    /** More, the Top's web page, then one of the page's links (its WebViewClient opens RateTabs on that tab). */
    private void top(String link) throws Exception {
        app.step("tap More");
        app.step("tap Top");
        app.step("tap " + link);
    }

    /** Settles again while a text is not shown yet (a busy machine answers slower than one settle). */
    private void waitFor(String text) throws Exception {
        for (int i = 0; i < 20 && !texts().contains(text); i++) app.step("shot target/rate.png");
    }

    /** Two votes on the Vote tab move both pictures' scores (57 and 42), as the Best tab and my votes' pictures show. */
    @Test
    public void voteOnTwoPictures() throws Exception {
        signIn(app, "anna@example.com", "anna-pass-1");
        top("Vote");
        waitFor("57");
        app.step("tap vote");
        app.step("tap vote");
        app.step("tap Best");
        waitFor("58 votes");
        assertTrue(texts().contains("58 votes"));
        assertTrue(texts().contains("43 votes"));
        // Opened again, My pictures shows the votes as cards; one opens its picture.
        app.step("back");
        app.step("tap My pictures");
        app.step("tap My votes");
        app.step("tap Other");
        assertEquals(PictureActivity.class, app.top().getClass());
        assertTrue(texts().contains("58 votes") || texts().contains("43 votes"));
    }

    /** With no pictures yet, My pictures offers a slot per category; a picture from the phone goes up and shows there. */
    @Test
    public void uploadShowsAmongMyPictures() throws Exception {
        signIn(app, "karlis@example.com", "karlis-pass-61");
        top("My pictures");
        waitFor("Animals");
        assertFalse(texts().contains("Added a few moments ago"));
        File png = File.createTempFile("top", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(ONE_PIXEL_PNG));
        app.step("tap add");
        app.step("tap From phone");
        app.step("pick " + png);
        waitFor("Added a few moments ago");
        assertTrue(texts().contains("Added a few moments ago"));
        assertFalse(texts().contains("Animals"));
    }

    /** With no super-votes left (the state's count, read by the Now tab), a super-vote opens the expired popup and votes nothing. */
    @Test
    public void superVoteWithNoneLeftIsRefused() throws Exception {
        signIn(app, "peteris@example.com", "peteris-pass-4");
        top("Vote");
        app.step("tap Now");
        for (int i = 0; i < 20 && App.RATE_SUPERVOTES_LEFT != 0; i++) app.step("shot target/rate.png");
        // Back on the Top's page, its Vote link (the word "Vote" on the tabs' screen is also the vote button's).
        app.step("back");
        app.step("tap Vote");
        app.step("tap super_vote");
        assertEquals(SuperVotePopupActivity.class, app.top().getClass());
        assertTrue(app.top().getIntent().getBooleanExtra("expired", false));
        app.step("back");
        assertTrue(app.top().findViewById(R.id.vote).isEnabled());
    }

    /** The Vote tab's buttons and arrows show; the next arrow moves on, and the previous arrow then shows. */
    @Test
    public void theVoteTabsControlsShow() throws Exception {
        signIn(app, "anna@example.com", "anna-pass-1");
        top("Vote");
        waitFor("42");
        assertTrue(texts().contains("Super vote"));
        for (int id : new int[] {R.id.vote, R.id.super_vote, R.id.next}) assertTrue(onScreen(id));
        assertFalse(onScreen(R.id.previous));
        app.step("tap next");
        assertTrue(onScreen(R.id.previous));
    }

    /** A user who never set filters (the server's category 0, no location) opens the Top's filters and saves them. */
    @Test
    public void filtersOpenAndSaveWhenNeverSet() throws Exception {
        signIn(app, "anna@example.com", "anna-pass-1");
        app.step("tap More");
        app.step("tap Top");
        app.step("menu action_filter");
        waitFor("Show pictures from this area.");
        assertTrue(texts().contains("Show pictures in this category."));
        app.step("menu action_rate_filter_save");
        assertFalse(texts().contains("Show pictures from this area."));
    }

    /** Whether the first view with the id shows within the screen. */
    private boolean onScreen(int id) {
        android.view.View view = app.top().findViewById(id);
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** With all super-votes left, a super-vote asks first in the popup; confirmed, it counts, one is spent and the picture is voted. */
    @Test
    public void superVoteThroughThePopup() throws Exception {
        signIn(app, "anna@example.com", "anna-pass-1");
        top("Vote");
        waitFor("42");
        app.step("tap super_vote");
        assertEquals(SuperVotePopupActivity.class, app.top().getClass());
        assertFalse(app.top().getIntent().getBooleanExtra("expired", false));
        app.step("tap confirm");
        assertEquals(App.RATE_MAX_SUPER_VOTES - 1, App.RATE_SUPERVOTES_LEFT);
        // The popup's broadcast reaches the Vote tab: the picture can't be voted again.
        assertFalse(app.top().findViewById(R.id.vote).isEnabled());
        app.step("tap Best");
        waitFor("43 votes");
        assertTrue(texts().contains("43 votes"));
    }

    /** Unpaid, my picture's spotlight and a nameless voter offer payment (top_spotlight, top_stats). */
    @Test
    public void paidTopServicesOfferPayment() throws Exception {
        signIn(app, "anna@example.com", "anna-pass-1");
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
        signIn(app, "anna@example.com", "anna-pass-1");
        top("My pictures");
        waitFor("8 votes · place 5");
        app.step("tap 8 votes · place 5");
        assertTrue(voters().contains("Hidden visitor"));
        server.setPaid(1, "top_stats");
        app.step("back");
        app.step("tap 8 votes · place 5");
        assertTrue(voters().contains("Jānis Ozols"));
    }

    /** A vote answered after its row was bound to another picture leaves that picture's buttons and count alone. */
    @Test
    public void voteAnswerKeepsToItsRow() throws Exception {
        signIn(app, "anna@example.com", "anna-pass-1");
        RecyclerItem<?> other = pictureList(31).getItems().get(0);
        Adapter adapter = pictureList(32);
        RatePictureHolder holder = (RatePictureHolder) find(app.top().getWindow().getDecorView(), RecyclerView.class).findViewHolderForAdapterPosition(0);
        holder.vote.performClick();
        adapter.getItems().set(0, other);
        adapter.bindViewHolder(holder, 0);
        app.step("shot target/rate.png");
        assertTrue(holder.vote.isEnabled());
        assertEquals("42 votes", holder.votes.getText().toString());
    }

    /** The list of a picture's screen, opened by its id. */
    private Adapter pictureList(long id) throws Exception {
        app.open(PictureActivity.Builder(app.top()).pictureId(id).getIntent());
        return (Adapter) find(app.top().getWindow().getDecorView(), RecyclerView.class).getAdapter();
    }

    /** The texts of the picture's screen scrolled to its end, where the voters are. */
    private List<String> voters() throws Exception {
        RecyclerView list = find(app.top().getWindow().getDecorView(), RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.step("shot target/rate.png");
        return texts();
    }
}
