/*
 * Checks how the app reacts to the build numbers the stub server reports. Each test writes a copy
 * of the stub data with its latest and minimum builds set relative to App.VERSION_CODE, serves
 * that copy, signs in and looks at the activity on top. A minimum above the installed build keeps
 * the update screen even after back. A higher latest with a lower minimum lets the ignore button
 * lead to the main screen.
 */
package lv.zentabex.app;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** A newer build on the server offers an update; one below the minimum blocks the app. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    private Server server;
    private final Start app = new Start();

    @After
    public void stop() {
        server.stop();
    }

    /** The server with the data file's latest and minimum builds replaced. */
    private void startServer(int latestBuild, int minBuild) throws Exception {
        JSONObject data = new JSONObject(Files.readString(Path.of("stubs/server/data.json")));
        JSONObject version = data.getJSONObject("settings").getJSONObject("app");
        version.put("latestBuild", latestBuild).put("minBuild", minBuild);
        // The edited data goes to a temp file, so the shared stub file itself is not rewritten.
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        server = SignedIn.serve(file);
        SignedIn.signIn(app, "anna@example.com", "anna-pass-1");
    }

    @Test
    public void forcedUpdateBlocks() throws Exception {
        // With VERSION_CODE 10, latest and minimum are both 11, so the installed build is below
        // the minimum.
        startServer(App.VERSION_CODE + 1, App.VERSION_CODE + 1);
        assertEquals(UpdateActivity.class, app.top().getClass());
        app.step("back");
        assertEquals(UpdateActivity.class, app.top().getClass());
    }

    @Test
    public void optionalUpdateCanBeIgnored() throws Exception {
        // With VERSION_CODE 10, latest is 11 and minimum is 9: an update exists but is not
        // required.
        startServer(App.VERSION_CODE + 1, App.VERSION_CODE - 1);
        assertEquals(UpdateActivity.class, app.top().getClass());
        app.step("tap ignore_button");
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
