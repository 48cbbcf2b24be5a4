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
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.sections.friends.tabs.FriendsTabs;
import lv.zentabex.app.sections.profile.UserProfileActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Friends tabs (online, all, favourites, people you may know), common friends, an invitation and favourites. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTabsTest extends SignedIn {

    @Test
    public void tabsListFriendsAndPeopleYouMightKnow() throws Exception {
        app.step("tap Friends");
        // Online, the first tab: Līga is offline, listed under the recently online, Jānis (on the web) above them.
        List<String> online = texts(page());
        assertTrue(online.toString(), online.indexOf("Jānis Ozols") >= 0 && online.indexOf("Recently online") > online.indexOf("Jānis Ozols"));
        assertTrue(online.indexOf("Līga Kalniņa") > online.indexOf("Recently online"));
        app.step("tap All");
        assertTrue(texts(page()).containsAll(List.of("Jānis Ozols", "Līga Kalniņa")));
        app.step("tap You might know");
        // A section's first load waits a moment after its page is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.step("shot /dev/null");
        List<String> texts = texts(page());
        // A friend of Līga's; Pēteris, a friend of Jānis's, has invited Anna and is left out.
        assertTrue(texts.toString(), texts.contains("Ilze Vītola"));
        assertFalse(texts.contains("Pēteris Liepa"));
    }

    /** The page of the tab shown now: the pager keeps its neighbours beside it, out of the window. */
    private android.view.View page() {
        return ((FriendsTabs) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_content)).getCurrentFragment().getView();
    }

    /** An invitation from a profile reaches the person; the profile's star and a post's Unfollow change the Favourites. */
    @Test
    public void invitationAndFavourites() throws Exception {
        UserProfileActivity.Builder(app.top()).userId(62).open();
        app.settle();
        app.step("tap profile_invite");
        assertTrue(shows("Invited"));
        String ilze = login("ilze@example.com", "ilze-pass-62").getString("apiKey");
        assertEquals(1, call(ilze, "Invitations__Get", new JSONObject()).getJSONArray("items").getJSONObject(0).getInt("senderId"));
        app.step("tap profile_favorite");
        app.step("back");
        // The newest post, Jānis's: Unfollow from its options.
        SayHeaderView header = find(app.top().getWindow().getDecorView(), SayHeaderView.class);
        header.getOnOptionsClickListener().onClick(header);
        app.settle();
        app.step("tap Unfollow");
        app.step("tap Friends");
        app.step("tap Favourites");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.step("shot /dev/null");
        FriendsTabs tabs = (FriendsTabs) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        List<String> favourites = texts(tabs.getCurrentFragment().getView());
        assertTrue(favourites.toString(), favourites.contains("Ilze Vītola"));
        assertFalse(favourites.contains("Jānis Ozols"));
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
