package lv.zentabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The say feed's adverts (steps/main-adverts.json): a header advert closed, a lead form, a mini ad. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdvertsTest extends SignedIn {

    /** The data file with the feed's adverts. */
    public FeedAdvertsTest() {
        super(Path.of("steps/main-adverts.json"), "anna@example.com", "anna-pass-1");
    }

    private JSONObject advert(int id) throws Exception {
        JSONArray ads = (JSONArray) server.data("adverts");
        for (int i = 0; i < ads.length(); i++) if (ads.getJSONObject(i).getInt("id") == id) return ads.getJSONObject(i);
        return null;
    }

    /** The feed shown on the Say tab: the first list. */
    private RecyclerView feed() {
        return first(app.top().getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * The header advert closed from its menu is gone and stays closed: the placement's lead form
     * follows (Blogs) and is sent; the feed placement's advert shows among the albums (ads.Get).
     */
    @Test
    public void closedAdvertGivesWayToTheLeadForm() throws Exception {
        assertTrue(feed().getChildAt(0) instanceof lv.zentabex.app.views.aspectratio.AspectRatioFrameLayout);
        app.step("tap options");
        app.step("tap Close");
        assertFalse(feed().getChildAt(0) instanceof lv.zentabex.app.views.aspectratio.AspectRatioFrameLayout);
        assertEquals(1, advert(42).getJSONArray("closedBy").getInt(0));
        app.step("tap Galleries");
        RecyclerView albums = first(app.top().findViewById(R.id.fragment_content), RecyclerView.class);
        boolean inline = false;
        for (int i = 0; i < albums.getAdapter().getItemCount(); i++) inline |= albums.getAdapter().getItemViewType(i) == R.layout.list_ads_image;
        assertTrue("the feed placement's advert among the albums", inline);
        app.step("tap More");
        app.step("tap Blogs");
        app.step("type input_list_ll Anna Bērziņa");
        app.step("tap Book a test ride");
        assertTrue(shown(app.top().getWindow().getDecorView(), "Thank you! We will call you.") != null);
        JSONObject lead = ((JSONArray) server.data("leads")).getJSONObject(0);
        assertEquals(43, lead.getInt("advertId"));
        // Its view trackers: shown at the head of Galleries and of Blogs.
        assertEquals(2, advert(43).getInt("impressions"));
        assertEquals(2, advert(43).getInt("seens"));
        assertEquals("[{\"name\":\"name\",\"value\":\"Anna Bērziņa\"},{\"name\":\"email\",\"value\":\"anna@example.com\"},"
                + "{\"name\":\"phone\",\"value\":\"+371 29 123 456\"},{\"name\":\"save_advert_id\",\"value\":43}]", lead.getJSONArray("fields").toString());
    }

    /** A mini ad in the feed counts its view and click, and closed with a reason it shows as hidden. */
    @Test
    public void miniAdCountsAndCloses() throws Exception {
        // The user scrolls down the feed; each frame after a scroll tells the window's views of it, as a device's drawing does.
        RecyclerView feed = feed();
        while (feed.canScrollVertically(1)) {
            feed.scrollBy(0, feed.getHeight() / 2);
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(feed.getViewTreeObserver(), "dispatchOnScrollChanged");
            app.settle();
        }
        assertEquals(1, advert(45).getInt("impressions"));
        app.step("tap Bike rental in Rīga");
        assertEquals(1, advert(45).getInt("clicks"));
        View card = shown(app.top().getWindow().getDecorView(), "Bike rental in Rīga");
        while (!(card instanceof androidx.cardview.widget.CardView)) card = (View) card.getParent();
        card.findViewById(R.id.options).performClick();
        app.settle();
        app.step("tap Close");
        app.step("tap Seen it too often");
        // The feed's rows may have been rebound meanwhile: the ad is looked for again.
        View screen = app.top().getWindow().getDecorView();
        assertTrue(shown(screen, "Ad hidden") != null);
        assertTrue(shown(screen, "Bike rental in Rīga") == null);
        JSONObject reason = ((JSONArray) server.data("advertCloseReasons")).getJSONObject(0);
        assertEquals(45, reason.getInt("advertId"));
        assertEquals(2, reason.getInt("reason"));
    }

    /** Outside networks' feed slots (their stand-ins fill nothing): one gives way to the server's page, one leaves; the HTML advert shows its own page. */
    @Test
    public void outsideNetworksGiveWayToTheirFallback() throws Exception {
        RecyclerView feed = feed();
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            app.settle();
            webViews(feed, pages);
        }
        assertEquals(List.of(server.base() + "/advert?ad=47", server.base() + "/advert?ad=49"), pages);
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++)
            assertFalse(feed.getAdapter().getItemViewType(i) == R.layout.list_ads_google
                    || feed.getAdapter().getItemViewType(i) == R.layout.list_baltic_adx_holder);
    }

    private static void webViews(View view, List<String> urls) {
        if (view instanceof android.webkit.WebView) {
            String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl();
            if (!urls.contains(url)) urls.add(url);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), urls);
    }
}
