package lv.zentabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** When android.Init asks for a dump, the app uploads its local database (android.Dump). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseDumpTest {
    private Server server;
    private final Start app = new Start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void initOrdersADump() throws Exception {
        JSONObject data = new JSONObject(Files.readString(Path.of("stubs/server/data.json")));
        data.getJSONArray("users").getJSONObject(0).put("dump", true).put("cleanup", true);
        // A temporary copy, so the shared stub file that other tests serve stays unchanged.
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        // serve also sets the zentabex.port property, which points the app at this server before
        // sign-in.
        server = SignedIn.serve(file);
        SignedIn.signIn(app, "anna@example.com", "anna-pass-1");
        JSONArray dumps = (JSONArray) server.data("dumps");
        assertEquals(1, dumps.length());
        assertEquals(1, dumps.getJSONObject(0).getInt("uid"));
        assertTrue(dumps.getJSONObject(0).has("tables"));
    }
}
