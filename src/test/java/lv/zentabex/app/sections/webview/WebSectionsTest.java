package lv.zentabex.app.sections.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** More → News loads the server's page, and its DApp bridge hands the API key to the site's pages only. */
@RunWith(RobolectricTestRunner.class)
public class WebSectionsTest extends SignedIn {

    @Test
    public void newsPageLoadsWithTheBridge() throws Exception {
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
