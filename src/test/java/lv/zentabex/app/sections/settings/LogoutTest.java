package lv.zentabex.app.sections.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.login.LoginActivity;
import lv.zentabex.app.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings → Log out ends the server's session, wipes the stored key and shows sign-in; the next user sees his own data. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends SignedIn {

    public LogoutTest() {
        super("karlis@example.com", "karlis-pass-61");
    }

    @Test
    public void logsOutAndWipes() throws Exception {
        String key = Storage.getApiKey(RuntimeEnvironment.getApplication());
        app.step("tap More");
        app.step("tap Settings");
        app.step("tap Log out");
        // The sign-out waits for Firebase's answer about the push token (it fails here, at once or later).
        for (int i = 0; i < 20 && app.top().getClass() != LoginActivity.class; i++) app.settle();
        assertEquals(LoginActivity.class, app.top().getClass());
        assertNull(Storage.getApiKey(RuntimeEnvironment.getApplication()));
        assertFalse(server.signedIn(key));
        // The next user sees his own name and wallet, not the cached ones of the last.
        // The sign-in screen offers the last account: Jānis signs in with another.
        app.step("tap with_differenct_account");
        app.step("type email janis@example.com");
        app.step("type password janis-pass-2");
        app.step("tap login_button");
        for (int i = 0; i < 20 && app.top() instanceof LoginActivity; i++) app.settle();
        app.step("tap More");
        assertTrue(shows("Jānis Ozols"));
        assertTrue(shows("Your wallet: € 0.40"));
    }
}
