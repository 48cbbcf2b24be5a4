/*
 * Robolectric tests of the advert in the More menu: its "why" link opens targeting info, a tap
 * counts a click in the server's advert data, and closing it records who closed it and drops it
 * from the rebuilt menu. Setup taps More before each test, and the menu helper scrolls the list to
 * gather every row's text.
 */
package lv.zentabex.app.sections.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.profile.adpreferences.TargetingInfoActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The More menu's advert, "why this ad", its click tracker, and closing it. */
@RunWith(RobolectricTestRunner.class)
public class MoreAdvertTest extends SignedIn {
    private static final String AD = "Café Gaisma: second coffee free";

    @Before
    public void start() throws Exception {
        // Each test starts on the More tab.
        app.step("tap More");
    }

    /** Every row of the More list, scrolled through. */
    private List<String> menu() {
        RecyclerView list = first(app.top().findViewById(R.id.fragment_content), RecyclerView.class);
        List<String> out = new ArrayList<>();
        // Each position is scrolled to and the main looper idled, since the list binds only rows
        // near the screen; rows seen more than once are collected again, which the contains checks
        // tolerate.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            out.addAll(texts(list));
        }
        return out;
    }

    private JSONObject advert() throws Exception {
        // The first advert in the fake server's data, read fresh on each call so it shows recorded
        // clicks and closes.
        return ((JSONArray) server.data("adverts")).getJSONObject(0);
    }

    @Test
    public void advertShowsWhyAndCountsClicks() throws Exception {
        app.step("tap Why am I seeing \"" + AD + "\"?");
        assertEquals(TargetingInfoActivity.class, app.top().getClass());
        assertTrue(texts().contains("You are in Rīga"));
        app.step("back");
        app.step("tap " + AD);
        // The click tracker must have counted one click.
        assertEquals(1, advert().optInt("clicks"));
    }

    @Test
    public void closedAdvertIsGone() throws Exception {
        assertTrue(menu().contains(AD));
        // After onAdClosed(41), the first closedBy entry of the advert must be 1.
        App.onAdClosed(41);
        app.settle();
        assertEquals(1, advert().getJSONArray("closedBy").getInt(0));
        // Switching to Friends and back rebuilds the More menu; Settings stays and the advert is
        // gone.
        app.step("tap Friends");
        app.step("tap More");
        List<String> menu = menu();
        assertTrue(menu.contains("Settings"));
        assertFalse(menu.contains(AD));
    }
}
