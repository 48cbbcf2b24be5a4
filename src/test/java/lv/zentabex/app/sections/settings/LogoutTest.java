package lv.zentabex.app.sections.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.file.Path;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.login.LoginActivity;
import lv.zentabex.app.utils.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

/** Job 2: Settings → Log out ends the server's session, wipes the stored key and shows sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private Server server;
    private final Start app = new Start();

    @Before
    public void start() throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void logsOutAndWipes() throws Exception {
        app.open(MainActivity.class);
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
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
