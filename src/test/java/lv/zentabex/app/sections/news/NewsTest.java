package lv.zentabex.app.sections.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lv.zentabex.app.sections.cinema.movie.MovieProfile;
import lv.zentabex.app.sections.events.EventsTest;
import lv.zentabex.app.sections.events.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 35: profile news, opening the object a notice is about. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private SignedIn s;

    @Before
    public void start() throws Exception {
        s = new SignedIn("anna@example.com", "anna-pass-1");
    }

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void aNoticeOpensItsMovie() throws Exception {
        assertTrue(EventsTest.texts(s.section(News.class, null)).contains("Jānis Ozols and Līga Kalniņa ieteica filmu Dvēseļu putenis"));
        s.app.step("tap Jānis Ozols and Līga Kalniņa ieteica filmu Dvēseļu putenis");
        assertEquals(MovieProfile.class, s.app.top().getClass());
        assertTrue(EventsTest.texts(s.app.top()).contains("Dvēseļu putenis"));
    }

    /** A notice from more people than it names lists them all behind its "others". */
    @Test
    public void aNoticesOthersAreListed() throws Exception {
        android.view.View root = s.section(News.class, null).getWindow().getDecorView();
        android.widget.TextView notice = withText(root, "2 others");
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) notice.getText()).getSpans(0, notice.length(), android.text.style.ClickableSpan.class);
        spans[spans.length - 1].onClick(notice);
        s.app.settle();
        assertEquals(NewsUsersActivity.class, s.app.top().getClass());
        assertTrue(EventsTest.texts(s.app.top()).containsAll(java.util.List.of("Jānis Ozols", "Pēteris Liepa", "Marta Zariņa")));
    }

    private static android.widget.TextView withText(android.view.View v, String part) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(part)) return (android.widget.TextView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = withText(((android.view.ViewGroup) v).getChildAt(i), part);
            if (found != null) return found;
        }
        return null;
    }
}
