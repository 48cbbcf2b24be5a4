package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.Server;

/** Jobs 9 and 10: the say feed after sign-in; liking, favouriting and hiding a post in it. */
@RunWith(RobolectricTestRunner.class)
public class SayFeedTest {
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

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private List<String> screen() {
        return texts(app.top().getWindow().getDecorView());
    }

    @Test
    public void feedShowsTheNewestPostsFirst() throws Exception {
        List<String> texts = screen();
        int jana = texts.indexOf("Jauns raksts par riteņceļiem: blog.example.org/ritenis");
        int petera = texts.indexOf("Kurš brauc sestdien uz Cēsīm?");
        assertTrue(texts.toString(), jana >= 0 && petera > jana);
        assertTrue(texts.contains("1 comment"));
    }

    /** The like reaches the server: a new start of the app shows it; a second tap takes it back. */
    @Test
    public void likeIsKeptAndASecondTapTakesItBack() throws Exception {
        assertFalse(screen().contains("1 Likes"));
        app.step("tap Like");
        Start again = new Start();
        again.open(MainActivity.class);
        assertEquals(MainActivity.class, again.top().getClass());
        assertTrue(texts(again.top().getWindow().getDecorView()).contains("1 Likes"));

        again.step("tap Like");
        Start third = new Start();
        third.open(MainActivity.class);
        assertFalse(texts(third.top().getWindow().getDecorView()).contains("1 Likes"));
    }

    private static SayHeaderView firstHeader(View view) {
        if (view instanceof SayHeaderView && view.isShown()) return (SayHeaderView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SayHeaderView found = firstHeader(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Chooses an item of the popup menu shown (a window of its own). */
    private void choose(int itemId) throws Exception {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.top().getWindowManager())).getViews();
        ListView menu = list(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) menu.performItemClick(null, i, itemId);
        app.step("shot target/say-favourite.png");
    }

    /** The texts of the Say tab shown now. */
    private static List<String> tab(Start app) {
        SayTabs tabs = (SayTabs) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        return texts(tabs.getCurrentFragment().getView());
    }

    /** A post made a favourite from its options joins the Favourites tab (the server keeps it). */
    @Test
    public void favouritePostJoinsTheFavouritesTab() throws Exception {
        String post = "Jauns raksts par riteņceļiem: blog.example.org/ritenis";
        app.step("tap Favourites");
        assertFalse(tab(app).contains(post));
        app.step("tap Posts");
        SayHeaderView header = firstHeader(app.top().getWindow().getDecorView());
        header.getOnOptionsClickListener().onClick(header);
        choose(R.id.popup_button_post_favorite);
        app.step("tap Favourites");
        assertTrue(tab(app).contains(post));

        Start again = new Start();
        again.open(MainActivity.class);
        again.step("tap Favourites");
        assertTrue(tab(again).contains(post));
        assertFalse(tab(again).contains("Kurš brauc sestdien uz Cēsīm?"));
    }

    /** A post hidden from its options leaves the feed at once and stays hidden for the user. */
    @Test
    public void hiddenPostLeavesTheFeed() throws Exception {
        String post = "Jauns raksts par riteņceļiem: blog.example.org/ritenis";
        assertTrue(tab(app).contains(post));
        SayHeaderView header = firstHeader(app.top().getWindow().getDecorView());
        header.getOnOptionsClickListener().onClick(header);
        choose(R.id.popup_button_post_close);
        assertFalse(tab(app).contains(post));

        Start again = new Start();
        again.open(MainActivity.class);
        assertFalse(tab(again).contains(post));
        assertTrue(tab(again).contains("Kurš brauc sestdien uz Cēsīm?"));
    }
}
