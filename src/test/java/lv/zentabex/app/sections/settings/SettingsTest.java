package lv.zentabex.app.sections.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.settings.support.SupportActivity;
import lv.zentabex.app.utils.Storage;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The language setting, a support report and contact sync, from More → Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends SignedIn {

    /** The phone's contacts: Jānis by his e-mail, and someone who isn't a user. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection == null ? new String[] {"_id"} : projection);
            boolean emails = uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI);
            if (!emails && !uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) return c;
            c.addRow(new Object[] {7L, 70L, emails ? "janis@example.com" : "+371 2000 0001", "Jānis"});
            c.addRow(new Object[] {8L, 80L, emails ? "someone@elsewhere.example" : "+371 2999 9999", "Someone"});
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void start() throws Exception {
        app.step("tap More");
        app.step("tap Settings");
    }

    /** The chosen language is stored and the next requests carry it: the server answers in Latvian. */
    @Test
    public void languageIsSentWithRequests() throws Exception {
        app.step("tap Language");
        app.step("tap Latvian");
        assertEquals("lv", Storage.getLanguage(RuntimeEnvironment.getApplication()));
        app.step("back");
        app.step("tap Zentabex presents");
        assertTrue(texts().contains("Dāvanas"));
    }

    /** Video autoplay: turning "Only on Wi-Fi" off turns autoplay off altogether, not on for all networks. */
    @Test
    public void wifiOnlyOffMeansNever() throws Exception {
        assertEquals(1, Storage.getVideoFlag(RuntimeEnvironment.getApplication()));
        app.step("tap Only on Wi-Fi");
        assertEquals(0, Storage.getVideoFlag(RuntimeEnvironment.getApplication()));
        app.step("tap On mobile data and Wi-Fi");
        assertEquals(2, Storage.getVideoFlag(RuntimeEnvironment.getApplication()));
    }

    /** A support report reaches the server with the user's text. */
    @Test
    public void supportReportReachesTheServer() throws Exception {
        app.step("tap Support");
        app.step("type message The upload stops halfway");
        app.step("tap send_support_message");
        JSONArray reports = (JSONArray) server.data("supportReports");
        assertEquals("The upload stops halfway", reports.getJSONObject(0).getString("text"));
        assertEquals(1, reports.getJSONObject(0).getInt("uid"));
    }

    /** An empty report is refused: nothing is stored and the retry dialog shows. */
    @Test
    public void emptySupportReportIsRefused() throws Exception {
        app.step("tap Support");
        app.step("tap send_support_message");
        assertEquals(null, server.data("supportReports"));
        assertEquals(SupportActivity.class, app.top().getClass());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A password change answered after the user left its screen finds no screen to show it on, and no crash. */
    @Test
    public void passwordAnswerAfterLeavingIsHarmless() throws Exception {
        Activity screen = section(ChangePassword.class);
        app.step("type old_password anna-pass-1");
        app.step("type new_password anna-pass-2");
        app.step("type new_password_repeat anna-pass-2");
        screen.findViewById(R.id.change_password).performClick();
        // The screens close before the answer comes.
        app.close();
        settle();
    }

    /** Contact sync sends the phone's contacts and lists those who are users here. */
    @Test
    public void syncListsContactsWhoAreUsers() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        app.step("tap Sync contacts");
        app.step("tap Allow");
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Jānis"));
        assertTrue(shown.toString(), !shown.contains("Someone"));
    }
}
