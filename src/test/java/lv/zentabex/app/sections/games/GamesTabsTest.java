package lv.zentabex.app.sections.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The games portal, an app's profile and players, installing from the store; Līga signed
 * in (one of Vārdu mīkla's players, Anna, is her friend).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GamesTabsTest extends SignedIn {

    public GamesTabsTest() {
        super("liga@example.com", "liga-pass-3");
    }

    @Before
    public void start() throws Exception {
        // Līga hasn't agreed to the privacy policy yet: she does first.
        app.step("tap agree");
        // As More's Games entry does.
        ((MainActivity) app.top()).showFragment(new GamesTabs(), true);
        idle();
    }

    @Test
    public void portalProfileAndInstallFromTheStore() throws Exception {
        List<String> texts = texts();
        // Newest first: Vārdu mīkla (the latest) leads; Zoli, with the most players, is popular.
        assertEquals("Vārdu mīkla", texts.get(texts.indexOf("Newest") + 3));
        assertEquals("Zoli", texts.get(texts.indexOf("Popular") + 3));
        app.step("tap Zoli");
        idle();
        assertTrue(texts().contains("The classic card game for three."));
        // Not installed here: Play opens the app's store page.
        tappable(app.top().getWindow().getDecorView(), "Play").performClick();
        // The link goes through say.ClickLink first, then to the browser.
        Intent store = null;
        for (int i = 0; i < 100 && (store == null || store.getData() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("https://play.google.com/store/apps/details?id=com.example.zoli", store.getDataString());
    }

    /** A web app shows its players (an app from the store hides its counters). */
    @Test
    public void playersAndFriendsAmongThem() throws Exception {
        app.step("tap Vārdu mīkla");
        idle();
        app.step("tap count_1");
        idle();
        assertTrue(texts().containsAll(List.of("Anna Bērziņa", "Kārlis Krūmiņš")));
        app.step("back");
        app.step("tap count_2");
        idle();
        assertTrue(texts().contains("Anna Bērziņa"));
        assertFalse(texts().contains("Kārlis Krūmiņš"));
    }

    private static View tappable(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
