package lv.zentabex.app.sections.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the Friends tabs (online, all, favourites, people you may know) and common friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTabsTest extends SignedIn {

    @Test
    public void tabsListFriendsAndPeopleYouMightKnow() throws Exception {
        app.step("tap Friends");
        app.step("tap All");
        app.step("tap You might know");
        // A section's first load waits a moment after its page is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.step("shot /dev/null");
        List<String> texts = texts();
        assertTrue(texts.contains("Jānis Ozols"));
        assertTrue(texts.contains("Līga Kalniņa"));
        // Līga is offline: she is listed under the recently online, Jānis (on the web) above them.
        assertTrue(texts.indexOf("Recently online") > texts.indexOf("Jānis Ozols"));
        // A friend of Līga's; Pēteris, a friend of Jānis's, has invited Anna and is left out.
        assertTrue(texts.toString(), texts.contains("Ilze Vītola"));
        assertFalse(texts.contains("Pēteris Liepa"));
    }

    @Test
    public void commonFriendsOfAFriendAreOnlyTheSharedOnes() throws Exception {
        CommonFriends.open(app.top(), 2);
        app.step("shot /dev/null");
        assertEquals(FragmentActivity.class, app.top().getClass());
        assertTrue(texts().contains("Līga Kalniņa"));
        assertFalse(texts().contains("Pēteris Liepa"));
    }

    @Test
    public void aListOfUidsShowsThosePeople() throws Exception {
        UidsActivity.Builder().userUids(new ArrayList<>(List.of(3, 4))).open(app.top());
        app.step("shot /dev/null");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.step("shot /dev/null");
        assertEquals(UidsActivity.class, app.top().getClass());
        assertTrue(texts().containsAll(List.of("Līga Kalniņa", "Pēteris Liepa")));
        assertFalse(texts().contains("Jānis Ozols"));
    }
}
