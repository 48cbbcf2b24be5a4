/*
 * Robolectric tests of profile news: tapping a notice opens the movie it is about, and the
 * clickable "others" span of a notice naming fewer people than it covers opens the list of all of
 * them. A recursive helper finds the first text view containing a given fragment.
 */
package lv.zentabex.app.sections.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.cinema.movie.MovieProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile news, opening the object a notice is about. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends SignedIn {

    @Test
    public void aNoticeOpensItsMovie() throws Exception {
        assertTrue(texts(section(News.class)).contains("Jānis Ozols and Līga Kalniņa ieteica filmu Dvēseļu putenis"));
        app.step("tap Jānis Ozols and Līga Kalniņa ieteica filmu Dvēseļu putenis");
        assertEquals(MovieProfile.class, app.top().getClass());
        assertTrue(texts(app.top()).contains("Dvēseļu putenis"));
    }

    /** A notice from more people than it names lists them all behind its "others". */
    @Test
    public void aNoticesOthersAreListed() throws Exception {
        android.view.View root = section(News.class).getWindow().getDecorView();
        // The notice is found by its "2 others" text; its last clickable span is clicked and must
        // open the users list with three names.
        android.widget.TextView notice = withText(root, "2 others");
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) notice.getText()).getSpans(0, notice.length(), android.text.style.ClickableSpan.class);
        spans[spans.length - 1].onClick(notice);
        app.settle();
        assertEquals(NewsUsersActivity.class, app.top().getClass());
        assertTrue(texts(app.top()).containsAll(java.util.List.of("Jānis Ozols", "Pēteris Liepa", "Marta Zariņa")));
    }

    /**
     * Depth-first search: a view is checked before its children, children in order, and the first
     * match is returned; null if none contains the fragment.
     */
    private static android.widget.TextView withText(android.view.View v, String part) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(part)) return (android.widget.TextView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = withText(((android.view.ViewGroup) v).getChildAt(i), part);
            if (found != null) return found;
        }
        return null;
    }
}
