package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.nio.file.Path;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.say.post.SayPostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 11: a post's comments, writing one, and the input's rule that an empty comment can't be sent. */
@RunWith(RobolectricTestRunner.class)
public class SayCommentsTest {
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
        app.step("tap Comment");
    }

    @After
    public void stop() {
        server.stop();
    }

    private List<String> screen() {
        return SayFeedTest.texts(app.top().getWindow().getDecorView());
    }

    @Test
    public void writtenCommentShowsUnderThePost() throws Exception {
        assertEquals(SayPostActivity.class, app.top().getClass());
        assertTrue(screen().contains("No comments yet"));
        app.step("type comment_input_view Labs raksts!");
        app.step("tap comment_input_view");
        List<String> texts = screen();
        assertTrue(texts.toString(), texts.contains("Labs raksts!"));
        assertTrue(texts.contains("Anna Bērziņa"));
        assertFalse(texts.contains("No comments yet"));
    }

    private static View sendButton(View view) {
        if (view instanceof FloatingActionButton) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = sendButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void blankCommentHasNoSendButton() throws Exception {
        View send = sendButton(app.top().findViewById(R.id.comment_input_view));
        app.step("type comment_input_view    ");
        assertFalse(send.isShown());
        app.step("type comment_input_view x");
        assertTrue(send.isShown());
    }
}
