package lv.zentabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;

import lv.zentabex.app.sections.profile.gdpr.GdprActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 5: a user who hasn't agreed to the privacy policy sees it after signing in; agreeing goes on. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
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
    public void agreeingGoesOnToHome() throws Exception {
        app.open(MainActivity.class);
        app.step("type email liga@example.com");
        app.step("type password liga-pass-3");
        app.step("tap login_button");
        assertEquals(GdprActivity.class, app.top().getClass());
        app.step("tap agree");
        assertEquals(MainActivity.class, app.top().getClass());
        JSONArray users = (JSONArray) server.data("users");
        assertTrue(users.getJSONObject(2).getBoolean("agreedPrivacy"));
    }
}
