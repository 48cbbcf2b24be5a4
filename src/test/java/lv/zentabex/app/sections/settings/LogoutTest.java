package lv.zentabex.app.sections.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.login.LoginActivity;
import lv.zentabex.app.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: Settings → Log out ends the server's session, wipes the stored key and shows sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends SignedIn {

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
    }
}
