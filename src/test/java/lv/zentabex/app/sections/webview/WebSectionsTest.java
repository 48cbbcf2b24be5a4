package lv.zentabex.app.sections.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import lv.zentabex.app.App;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.Start;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 39: More → News loads the server's page, and its DApp bridge hands the API key to the site's pages only. */
@RunWith(RobolectricTestRunner.class)
public class WebSectionsTest {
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
    public void newsPageLoadsWithTheBridge() throws Exception {
        app.open(MainActivity.class);
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
        app.step("tap More");
        app.step("tap News");
        WebView web = app.top().findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.base() + "/zinas/"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Rīgā atklāts jauns parks"));
        }
        // The page starts loading, then asks the bridge who is signed in.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        ZentabexJSInterface bridge = (ZentabexJSInterface) shadowOf(web).getJavascriptInterface("DApp");
        assertEquals(App.API_KEY, new JSONObject(bridge.getAuth()).getString("apikey"));
        // A page elsewhere gets nothing.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/", null);
        assertEquals("", bridge.getAuth());
    }
}
