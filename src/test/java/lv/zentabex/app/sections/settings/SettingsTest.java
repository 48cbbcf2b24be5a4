package lv.zentabex.app.sections.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.settings.support.SupportActivity;
import lv.zentabex.app.utils.Storage;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/** Job 38: the language setting, a support report and contact sync, from More → Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Server server;
    private final Start app = new Start();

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
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        app.open(MainActivity.class);
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
        app.step("tap More");
        app.step("tap Settings");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** The chosen language is stored and the next requests carry it: the server answers in Latvian. */
    @Test
    public void languageIsSentWithRequests() throws Exception {
        app.step("tap Language");
        app.step("tap Latvian");
        assertEquals("lv", Storage.getLanguage(RuntimeEnvironment.getApplication()));
        app.step("back");
        app.step("tap Zentabex presents");
        assertTrue(texts(app.top().getWindow().getDecorView(), new ArrayList<>()).contains("Dāvanas"));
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

    /** Contact sync sends the phone's contacts and lists those who are users here. */
    @Test
    public void syncListsContactsWhoAreUsers() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        app.step("tap Sync contacts");
        app.step("tap Allow");
        List<String> shown = texts(app.top().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Jānis"));
        assertTrue(shown.toString(), !shown.contains("Someone"));
    }
}
