package lv.zentabex.app.sections.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: browse events, mark attendance and see the count change. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private SignedIn s;

    @Before
    public void start() throws Exception {
        s = new SignedIn("anna@example.com", "anna-pass-1");
    }

    @After
    public void stop() {
        s.stop();
    }

    /** The shown texts of a screen, in view order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void attendingAnEventChangesItsCount() throws Exception {
        List<String> before = texts(s.section(EventsTabs.class, null));
        assertTrue(before.contains("Vasaras džeza vakars"));
        assertTrue(before.contains("Jānis and 2 going"));
        s.app.step("tap Going");
        List<String> after = texts(s.app.top());
        assertEquals("Jānis and 3 going", after.get(before.indexOf("Jānis and 2 going")));
    }
}
