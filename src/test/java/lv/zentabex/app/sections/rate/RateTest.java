package lv.zentabex.app.sections.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import lv.zentabex.app.utils.url.LinkProcessor;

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

    /** Opens a Top link as the app does (LinkProcessor starts RateTabs on the link's tab). */
    private void open(String link) throws Exception {
        LinkProcessor.process(app.top(), link);
        app.step("shot target/rate.png");
        app.step("shot target/rate.png");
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

    /** Two votes on the Vote tab move both pictures' scores (57 and 42), as the Best tab shows. */
    @Test
    public void voteOnTwoPictures() throws Exception {
        signIn("anna@example.com", "anna-pass-1");
        open("/rate/vote");
        waitFor("57");
        assertTrue(screen().contains("57"));
        app.step("tap vote");
        app.step("tap vote");
        open("/rate/best");
        waitFor("58 votes");
        assertTrue(screen().contains("58 votes"));
        assertTrue(screen().contains("43 votes"));
    }

    /** A picture picked from the device goes up to the Top and shows among my pictures. */
    @Test
    public void uploadShowsAmongMyPictures() throws Exception {
        signIn("anna@example.com", "anna-pass-1");
        open("/rate/my");
        waitFor("8 votes · place 5");
        assertFalse(screen().contains("Animals"));
        File png = File.createTempFile("top", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(ONE_PIXEL_PNG));
        Intent pick = new Intent(RateTabs.ACTION_PICK_FROM_DEVICE).putExtra("category", 6);
        LocalBroadcastManager.getInstance(app.top()).sendBroadcast(pick);
        app.step("shot target/rate.png");
        tabs().onActivityResult(RateMyPics.Companion.getRATE_IMAGE_PICKER(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        app.step("shot target/rate.png");
        screen();
        open("/rate/my");
        waitFor("Animals");
        assertTrue(screen().contains("Animals"));
    }

    /** With no super-votes left (the state's count, read by the Now tab), a super-vote opens the expired popup and votes nothing. */
    @Test
    public void superVoteWithNoneLeftIsRefused() throws Exception {
        signIn("peteris@example.com", "peteris-pass-4");
        open("/rate/");
        for (int i = 0; i < 20 && App.RATE_SUPERVOTES_LEFT != 0; i++) app.step("shot target/rate.png");
        open("/rate/vote");
        waitFor("42");
        assertEquals(0, App.RATE_SUPERVOTES_LEFT);
        app.step("tap super_vote");
        assertEquals(SuperVotePopupActivity.class, app.top().getClass());
        assertTrue(app.top().getIntent().getBooleanExtra("expired", false));
        app.step("back");
        assertTrue(app.top().findViewById(R.id.vote).isEnabled());
    }

    /** My picture's voters are nameless until top_stats is paid (only a test can pay). */
    @Test
    public void votersHiddenUntilStatsPaid() throws Exception {
        signIn("anna@example.com", "anna-pass-1");
        open("/rate/my");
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

    private RateTabs tabs() {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments())
            if (f instanceof RateTabs) return (RateTabs) f;
        throw new AssertionError("no RateTabs");
    }
}
