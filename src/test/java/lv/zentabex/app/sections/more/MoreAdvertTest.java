package lv.zentabex.app.sections.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.App;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.profile.adpreferences.TargetingInfoActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 40: the More menu's advert, "why this ad", its click tracker, and closing it. */
@RunWith(RobolectricTestRunner.class)
public class MoreAdvertTest {
    private static final String AD = "Café Gaisma: second coffee free";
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
        app.step("tap More");
    }

    @After
    public void stop() {
        server.stop();
    }

    private List<String> shown() {
        return texts(app.top().getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** Every row of the More list, scrolled through. */
    private List<String> menu() {
        RecyclerView list = find(app.top().findViewById(R.id.fragment_content));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            texts(list, out);
        }
        return out;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private JSONObject advert() throws Exception {
        return ((JSONArray) server.data("adverts")).getJSONObject(0);
    }

    @Test
    public void advertShowsWhyAndCountsClicks() throws Exception {
        app.step("tap Why am I seeing \"" + AD + "\"?");
        assertEquals(TargetingInfoActivity.class, app.top().getClass());
        assertTrue(shown().contains("You are in Rīga"));
        app.step("back");
        app.step("tap " + AD);
        assertEquals(1, advert().optInt("clicks"));
    }

    @Test
    public void closedAdvertIsGone() throws Exception {
        assertTrue(menu().contains(AD));
        App.onAdClosed(41);
        app.settle();
        assertEquals(1, advert().getJSONArray("closedBy").getInt(0));
        app.step("tap Friends");
        app.step("tap More");
        List<String> menu = menu();
        assertTrue(menu.contains("Settings"));
        assertFalse(menu.contains(AD));
    }
}
