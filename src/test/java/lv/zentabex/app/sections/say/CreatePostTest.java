package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.common.create.CreateContentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/**
 * Jobs 12 and 44: a post written in CreateContentActivity is published by ContentUploadWorker
 * (say.AddPost) and shows at the top of the live feed; an empty draft can't be published; a failed
 * publish keeps the draft.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePostTest {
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

    @Test
    public void publishedPostTopsTheLiveFeed() throws Exception {
        app.step("tap Top");
        app.step("tap share_button");
        assertEquals(CreateContentActivity.class, app.top().getClass());
        app.step("type fragment_content Iesaku izlasīt!");
        app.step("tap Publish album");
        assertEquals(MainActivity.class, app.top().getClass());
        app.step("tap Live");
        List<String> texts = SayFeedTest.texts(app.top().getWindow().getDecorView());
        int mine = texts.indexOf("Iesaku izlasīt!");
        assertTrue(texts.toString(), mine >= 0 && mine < texts.lastIndexOf("Jauns raksts par riteņceļiem: blog.example.org/ritenis"));
    }

    /** A draft whose text was written and erased holds nothing: publishing is off until it has text again. */
    @Test
    public void emptyDraftIsNotPublished() throws Exception {
        app.open(CreateContentActivity.class);
        app.step("type fragment_content Teksts");
        app.step("type fragment_content");
        assertFalse(publishButton(app.top().getWindow().getDecorView()).isEnabled());
        app.step("type fragment_content Teksts");
        assertTrue(publishButton(app.top().getWindow().getDecorView()).isEnabled());
    }

    private static View publishButton(View view) {
        if (view instanceof TextView && "Publish album".contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = publishButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** With the server gone the worker's say.AddPost fails: the draft stays open and can be published again. */
    @Test
    public void failedPublishKeepsTheDraft() throws Exception {
        app.step("tap Top");
        app.step("tap share_button");
        app.step("type fragment_content Iesaku izlasīt!");
        server.stop();
        app.step("tap Publish album");
        assertEquals(CreateContentActivity.class, app.top().getClass());
        assertEquals(app.top().getString(R.string.network_error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(publishButton(app.top().getWindow().getDecorView()).isEnabled());
    }
}
