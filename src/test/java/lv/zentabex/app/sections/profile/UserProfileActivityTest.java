/*
 * Robolectric tests of profiles opened by id through UserProfileActivity: a friend's, other
 * users', an event's, a group's, an app's and one's own. openProfile opens each from the current
 * top screen and requires UserProfileActivity on top, so ids of every kind tested here share that
 * screen. Actions are checked on screen and in the test server's data (reports, invitations).
 * rotate recreates the top screen through the screens field of app, read by reflection, before
 * header buttons are tapped.
 */
package lv.zentabex.app.sections.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.Deque;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.common.picker.user.UserPickerActivity;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.sections.profile.users.userdefault.edit.EditProfileActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A friend's profile, and the block and unfriend actions on it. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest extends SignedIn {

    /**
     * Builder starts from the current top screen; the class check fails the test early if the id
     * opens some other screen.
     */
    private void openProfile(int uid) throws Exception {
        UserProfileActivity.Builder(app.top()).userId(uid).open();
        app.settle();
        assertEquals(UserProfileActivity.class, app.top().getClass());
    }

    @Test
    public void showsAFriendsProfile() throws Exception {
        openProfile(2);
        assertTrue(shows("Jānis Ozols"));
        assertTrue(shows("Cēsis"));
        assertTrue(shows("Friends"));
        assertTrue(shows("Message"));
        // The blog row (blogs.UserInfo's count) opens the person's blog.
        app.step("tap Blog");
        assertTrue(shows("Ar riteni apkārt Cēsīm"));
        app.step("back");
        app.step("tap Read more");
        assertTrue(shows("Koda darbnīca"));
        // His posts (Say__GetUserFeed) below: one opens.
        app.step("back");
        app.step("tap Jaunais #veloceliņš gar Daugavu ir gatavs.");
    }

    @Test
    public void aReportNeedsMoreThanTwoLetters() throws Exception {
        openProfile(4);
        app.step("menu action_report_abuse");
        // A two-letter reason keeps the report dialog open; a longer one closes it, and the server
        // stores a report with the profile's id 4 and the typed text.
        app.step("type selection_name ab");
        app.step("tap Report");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        app.step("type selection_name Viltots profils");
        app.step("tap Report");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JSONObject report = ((JSONArray) server.data("reports")).getJSONObject(0);
        assertEquals(4, report.getInt("id"));
        assertEquals("Viltots profils", report.getString("text"));
    }

    @Test
    public void blockingHidesTheActionsUntilUnblocked() throws Exception {
        openProfile(4);
        // action_block toggles: the first click blocks and shows the blocked notice with Unblock,
        // and the second click brings back Add friend.
        shadowOf(app.top()).clickMenuItem(R.id.action_block);
        app.settle();
        assertTrue(shows("You have blocked this user."));
        assertTrue(shows("Unblock"));
        shadowOf(app.top()).clickMenuItem(R.id.action_block);
        app.settle();
        assertFalse(shows("You have blocked this user."));
        assertTrue(shows("Add friend"));
    }

    @Test
    public void unfriendingEndsTheFriendship() throws Exception {
        openProfile(2);
        // profile_invite on a friend's profile asks to confirm the unfriending, and the positive
        // button carries it out.
        app.step("tap profile_invite");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(shows("Add friend"));
        // Reopening checks the state as loaded again, not only the screen the action left behind.
        openProfile(2);
        assertTrue(shows("Add friend"));
    }

    @Test
    public void anEventAGroupAndAnAppOpenTheirProfiles() throws Exception {
        // Ids 5001, 901 and 9001 open an event, a group and an app; each passes openProfile's
        // class check, and the post taps end with no assertion after them.
        openProfile(5001);
        assertTrue(shows("Vasaras džeza vakars"));
        openProfile(901);
        assertTrue(shows("Braucam Rīga–Cēsis"));
        app.step("tap Kas brauc piektdien?");
        openProfile(9001);
        assertTrue(shows("Zoli"));
        app.step("tap Sestdien zoļu turnīrs: piesakies spēlē!");
    }

    @Test
    public void unpaidInvisibilityOnTheOwnProfileOffersPayment() throws Exception {
        openProfile(1);
        app.step("tap profile_visibility");
        assertEquals(PaymentActivity.class, app.top().getClass());
        // The payment screen learns which service it sells from its service extra, here hide.
        assertEquals("hide", app.top().getIntent().getStringExtra("service"));
    }

    /** A rotation: the top screen is recreated, its fragment restored and its view model kept. */
    private void rotate() throws Exception {
        ((ActivityController<?>) ReflectionHelpers.<Deque<?>>getField(app, "screens").peek()).recreate();
        // Settling lets the recreated screen finish restoring before the next step taps its
        // header.
        app.settle();
    }

    /** A group's profile rebuilt by a rotation: its header's invite opens the picker from the new screen, and the pick is sent. */
    @Test
    public void aRotatedGroupsProfileStillInvites() throws Exception {
        openProfile(901);
        rotate();
        app.step("tap member_action_button");
        assertEquals(UserPickerActivity.class, app.top().getClass());
        app.step("tap Līga Kalniņa");
        app.step("tap action_done");
        // The newest invitation is the last array entry; it must go to user 3 for group 901.
        JSONArray invitations = (JSONArray) server.data("invitations");
        JSONObject sent = invitations.getJSONObject(invitations.length() - 1);
        assertEquals(3, sent.getInt("to"));
        assertEquals(901, sent.getInt("itemId"));
    }

    /** The own profile rebuilt by a rotation: its header's edit button opens the profile editor. */
    @Test
    public void aRotatedOwnProfileStillOpensTheEditor() throws Exception {
        openProfile(1);
        rotate();
        app.step("tap edit");
        assertEquals(EditProfileActivity.class, app.top().getClass());
    }

    /** The invite picker first lists the closest friends: Līga, written to most, before Jānis. */
    @Test
    public void theInvitePickerListsTheClosestFriendsFirst() throws Exception {
        // Two messages sent to cid 3 through the API make user 3 the friend written to most before
        // the picker opens.
        for (String text : new String[] {"Sveika!", "Vai brauksi?"})
            call("Msg__Send", new JSONObject().put("cid", 3).put("text", text));
        openProfile(901);
        app.step("tap member_action_button");
        List<String> shown = texts();
        // indexOf returns -1 for a missing name, and -1 is below any index, so the >= 0 check is
        // what gives the order check its meaning: positions 2 and 5 pass, while -1 and 5 fail.
        assertTrue(shown.toString(), shown.indexOf("Līga Kalniņa") >= 0 && shown.indexOf("Līga Kalniņa") < shown.indexOf("Jānis Ozols"));
    }
}
