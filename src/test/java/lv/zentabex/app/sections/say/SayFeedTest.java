package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Jobs 9 and 10: the say feed after sign-in, and liking a post in it. */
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
}
