package lv.zentabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.sections.blogs.BlogsTabs;
import lv.zentabex.app.sections.galleries.GalleriesTabs;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.rate.picture.PictureActivity;
import lv.zentabex.app.sections.say.SayTabs;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.url.LinkProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the home screen does once signed in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends SignedIn {

    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** The bootstrap fetched the user's profiles and groups and requested the ad segments. */
    @Test
    public void bootstrapsTheSession() throws Exception {
        assertEquals(1, Storage.getSayProfiles(RuntimeEnvironment.getApplication()).size());
        // Kept as its kind: the user is a person, whose editors offer "Who can see this".
        assertTrue(Storage.getSayProfiles(RuntimeEnvironment.getApplication()).get(0) instanceof UserDefault);
        assertEquals("Tuvākie", App.USER_GROUPS.get(0).caption);
        String segments = server.data("adxRequests").toString();
        assertTrue(segments, segments.contains("sex-2") && segments.contains("city-Rīga"));
    }

    /** The bottom navigation's badges are the server's counts; More, titled so, lists the sections. */
    @Test
    public void badgesShowTheServersCounts() throws Exception {
        // Jānis is online; two of the conversations' messages are unread; one invitation, one gift
        // and one new menu item are counted under More.
        assertEquals(List.of("Say", "Galleries", "Friends", "1", "Conversations", "2", "More", "3"),
                texts(app.top().findViewById(R.id.bottom_navigation), new ArrayList<>()));
        app.step("tap More");
        assertEquals("More", texts(app.top().findViewById(R.id.toolbar), new ArrayList<>()).get(0));
        app.step("tap Settings");
        assertTrue(texts(app.top().findViewById(R.id.fragment_content), new ArrayList<>()).contains("Edit my profile"));
    }

    /** Typing in the search box lists the people the server finds; a tap on one opens their profile. */
    @Test
    public void searchListsFoundPeople() throws Exception {
        app.step("tap action_search");
        app.step("type searchbox jā");
        assertTrue(texts(app.top().findViewById(R.id.searchbox), new ArrayList<>()).contains("Jānis Ozols"));
        app.step("tap friend_name");
        assertEquals(UserProfileActivity.class, app.top().getClass());
        assertEquals(2, app.top().getIntent().getIntExtra(UserProfileActivity.USER_ID, 0));
    }

    /** A one-letter query asks nothing, and a query nobody matches lists nobody. */
    @Test
    public void shortOrUnmatchedQueriesListNobody() throws Exception {
        app.step("tap action_search");
        app.step("type searchbox j");
        assertFalse(texts(app.top().findViewById(R.id.searchbox), new ArrayList<>()).contains("Jānis Ozols"));
        app.step("type searchbox zzz");
        assertEquals(List.of("zzz"), texts(app.top().findViewById(R.id.searchbox), new ArrayList<>()));
    }

    /** A zentabex link opens its screen: a section in MainActivity, a person's address their profile. */
    @Test
    public void zentabexLinksOpenTheirScreens() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zentabex.lv/gallery/"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity main = app.open(view);
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof GalleriesTabs);

        LinkProcessor.process(main, "https://www.zentabex.lv/janis");
        app.settle();
        assertEquals(UserProfileActivity.class, app.top().getClass());
        assertEquals(2, app.top().getIntent().getIntExtra(UserProfileActivity.USER_ID, 0));
    }

    /** The site's root, Blogs with no tab and a Top picture whose title holds a percent sign each open their screen. */
    @Test
    public void plainLinksOpenTheirScreens() throws Exception {
        Activity main = app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://zentabex.lv"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof SayTabs);
        main = app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zentabex.lv/blogs"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof BlogsTabs);
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("lv.zentabex.app://lv.zentabex.app/rate/picture/?picture_id=35&owner=2&title=100%25%20R%C4%ABga"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(PictureActivity.class, app.top().getClass());
        assertEquals("100% Rīga", app.top().getIntent().getStringExtra("title"));
    }

    /** A link to a domain the server blocks is not opened: the spam warning shows. */
    @Test
    public void blockedLinksWarn() throws Exception {
        // Screens started on the way here (sign-in, home) are not the link's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LinkProcessor.process(app.top(), "https://spam.example/win");
        app.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A zentabex link that lacks the number its screen needs is left to open outside; nothing crashes. */
    @Test
    public void linksWithoutTheirNumbersOpenOutside() throws Exception {
        assertFalse(LinkProcessor.process(app.top(), "https://www.zentabex.lv/recs"));
        assertFalse(LinkProcessor.process(app.top(), "https://www.zentabex.lv/like/post/12"));
        app.settle();
    }
}
