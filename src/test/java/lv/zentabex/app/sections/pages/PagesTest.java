/*
 * Robolectric tests that, signed in through the SignedIn base, drive page screens by text steps
 * and check the top activity, its texts, toasts and the test server's data. A page's profile is a
 * UserProfileActivity opened by user id (7002, 7001), so following is checked by comparing that
 * screen's texts before and after a step. Other accounts act on the server directly: one reads the
 * page's mailbox after the app sends a message, and another sends the invitation the app then
 * accepts. Page creation is tried twice on the same CreatePageActivity, first with a taken address
 * and then with a free one.
 */
package lv.zentabex.app.sections.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.pages.create.CreatePageActivity;
import lv.zentabex.app.sections.profile.UserProfileActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Discover a page, follow it; create a page at a free address. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest extends SignedIn {

    @Test
    public void followingAPage() throws Exception {
        // Builder starts from the current top activity, so the page with id 7002 opens above it.
        UserProfileActivity.Builder(app.top()).userId(7002).open();
        app.step("shot target/page.png");
        assertEquals(UserProfileActivity.class, app.top().getClass());
        // Checked before the tap, so the later Following check shows what the tap changed.
        assertTrue(texts(app.top()).contains("Follow"));
        app.step("tap Follow");
        assertTrue(texts(app.top()).contains("Following"));
    }

    /** A message written from a page's profile reaches the page's mailbox, which its owner reads. */
    @Test
    public void aMessageToAPageReachesItsOwner() throws Exception {
        app.step("tap More");
        app.step("tap Pages");
        app.step("tap Velo serviss Spieķis");
        app.step("tap Message");
        app.step("type message Vai salabosiet manu riteni?");
        app.step("tap send_message");
        // app.as calls Msg__Inbox with the page owner's credentials for uid 7002; the first item's
        // lastMail must hold exactly the typed text.
        JSONObject last = app.as("janis@example.com", "janis-pass-2", "Msg__Inbox", "{\"uid\":7002}")
                .getJSONArray("items").getJSONObject(0).getJSONObject("lastMail");
        assertEquals("Vai salabosiet manu riteni?", last.getString("text"));
    }

    /** A page's invitation: its text opens the page, accepting it follows the page. */
    @Test
    public void anAcceptedPageInvitationFollowsThePage() throws Exception {
        String peteris = login("peteris@example.com", "peteris-pass-4").getString("apiKey");
        // itemId 7001 is the page whose profile is reopened at the end of the test.
        call(peteris, "Invitations__Send", new JSONObject().put("type", 11).put("fid", 1).put("itemId", 7001));
        app.step("tap More");
        app.step("tap invites");
        idle();
        app.step("tap invites you to follow the page Kafejnīca Mols.");
        assertEquals(UserProfileActivity.class, app.top().getClass());
        assertTrue(texts().toString(), texts().containsAll(java.util.List.of("Kafejnīca Mols", "Follow")));
        app.step("back");
        app.step("tap Follow");
        // Reopening the page's profile shows its follow state as loaded again after the tap.
        UserProfileActivity.Builder(app.top()).userId(7001).open();
        app.settle();
        assertTrue(texts().toString(), texts().contains("Following"));
    }

    @Test
    public void aTakenAddressIsRefusedAndAFreeOneMakesThePage() throws Exception {
        Activity create = app.open(CreatePageActivity.class);
        app.step("type page_title Grāmatu stūris");
        app.step("type page_address mols");
        // The refused address leaves this same activity on top, so its kept reference is clicked
        // again below.
        shadowOf(create).clickMenuItem(R.id.action_create_page);
        app.step("shot target/page-taken.png");
        assertEquals("address taken", ShadowToast.getTextOfLatestToast());
        assertEquals(CreatePageActivity.class, app.top().getClass());
        app.step("type page_address gramatas");
        shadowOf(create).clickMenuItem(R.id.action_create_page);
        app.step("shot target/page-created.png");
        assertEquals(UserProfileActivity.class, app.top().getClass());
        assertTrue(texts(app.top()).contains("Grāmatu stūris"));
        // Its owner sees its news and messages, not a visitor's Follow and Message.
        assertTrue(texts(app.top()).contains("Profile news"));
        section(MyPages.class);
        idle();
        assertTrue(texts().contains("My pages"));
    }
}
