package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.Start;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/**
 * Jobs 9 and 11 over the realtime socket: while Anna reads, Jānis (another client of the same
 * server) posts and comments; the live tab and the open post show it without a reload.
 */
@RunWith(RobolectricTestRunner.class)
public class SayRealtimeTest {
    private Server server;
    private final Start app = new Start();

    @Before
    public void start() throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        app.open(MainActivity.class);
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** One call of another client: Jānis's session. */
    private JSONObject janis(String method, JSONObject params) throws Exception {
        String key = call(null, "Users__Login", new JSONObject().put("email", "janis@example.com").put("password", "janis-pass-2"))
                .getString("apiKey");
        return call(key, method, params);
    }

    private JSONObject call(String key, String method, JSONObject params) throws Exception {
        String query = "?m=" + URLEncoder.encode(method, "UTF-8") + (key == null ? "" : "&apikey=" + key);
        HttpURLConnection http = (HttpURLConnection) new URL(server.apiUrl() + query).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(new JSONArray().put(new JSONArray().put(method).put(params).put(new JSONObject())).toString()
                    .getBytes(StandardCharsets.UTF_8));
        }
        JSONArray reply = new JSONArray(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        return reply.getJSONArray(0).getJSONObject(0);
    }

    @Test
    public void friendsNewPostComesToTheLiveTab() throws Exception {
        app.step("tap Live");
        assertFalse(SayFeedTest.texts(app.top().getWindow().getDecorView()).contains("Svaigs ieraksts"));
        janis("Say__AddPost", new JSONObject().put("text", "Svaigs ieraksts"));
        app.step("shot target/say-live.png");
        // The new post is added above the shown ones; the counter of new posts takes the list up.
        SayTabs tabs = (SayTabs) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        ViewGroup live = (ViewGroup) tabs.getCurrentFragment().getView();
        TextView counter = null;
        for (int i = 0; i < live.getChildCount(); i++)
            if (live.getChildAt(i) instanceof TextView && live.getChildAt(i).isShown()) counter = (TextView) live.getChildAt(i);
        assertEquals("1", counter.getText().toString());
        counter.performClick();
        app.step("shot target/say-live.png");
        assertTrue(SayFeedTest.texts(live).contains("Svaigs ieraksts"));
    }

    @Test
    public void newCommentComesToTheOpenPost() throws Exception {
        app.step("tap Comment");
        janis("Comments__Add", new JSONObject().put("id", 1).put("type", 1).put("text", "Paldies!"));
        app.step("shot target/say-comment-rt.png");
        assertTrue(SayFeedTest.texts(app.top().getWindow().getDecorView()).contains("Paldies!"));
    }
}
