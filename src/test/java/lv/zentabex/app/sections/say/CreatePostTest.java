package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.common.create.CreateContentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A post written in CreateContentActivity is published by ContentUploadWorker
 * (say.AddPost) and shows at the top of the live feed, for everyone unless the user chose otherwise,
 * its link as a card with the link's host; an empty draft can't be published; a failed publish keeps
 * the draft.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePostTest extends SignedIn {

    @Test
    public void publishedPostTopsTheLiveFeed() throws Exception {
        app.step("tap Top");
        app.step("tap share_button");
        assertEquals(CreateContentActivity.class, app.top().getClass());
        app.step("type fragment_content Iesaku izlasīt! https://blog.example.org/ritenis");
        app.step("tap Publish");
        assertEquals(MainActivity.class, app.top().getClass());
        app.step("tap Live");
        List<String> texts = texts(app.top().getWindow().getDecorView());
        int mine = texts.indexOf("Iesaku izlasīt! blog.example.org/ritenis");
        assertTrue(texts.toString(), mine >= 0 && mine < texts.lastIndexOf("Jauns raksts par riteņceļiem: blog.example.org/ritenis"));
        // The shared link's card: its title, then its host.
        assertEquals("blog.example.org", texts.get(mine + 2));
        // The privacy left untouched is the stored choice's default, Everyone.
        assertEquals(1, lastPost().getInt("visibility"));
    }

    private JSONObject lastPost() throws Exception {
        JSONArray posts = (JSONArray) server.data("posts");
        return posts.getJSONObject(posts.length() - 1);
    }

    /** The privacy chosen with a draft's privacy button is stored: the next new post starts from it. */
    @Test
    public void chosenPrivacyIsWhereTheNextPostStarts() throws Exception {
        app.open(CreateContentActivity.class);
        // The privacy button, the last of the draft's action buttons, has neither id nor text.
        ViewGroup actions = (ViewGroup) find(app.top().findViewById(R.id.fragment_content), ImageButton.class).getParent();
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        app.settle();
        app.step("tap permission_friends");
        app.step("menu action_save");
        app.open(CreateContentActivity.class);
        app.step("type fragment_content Tikai draugiem");
        app.step("tap Publish");
        assertEquals("Tikai draugiem", lastPost().getString("text"));
        assertEquals(2, lastPost().getInt("visibility"));
    }

    /** A draft whose text was written and erased holds nothing: publishing is off until it has text again. */
    @Test
    public void emptyDraftIsNotPublished() throws Exception {
        app.open(CreateContentActivity.class);
        app.step("type fragment_content Teksts");
        app.step("type fragment_content");
        assertFalse(byText(app.top().getWindow().getDecorView(), "Publish").isEnabled());
        app.step("type fragment_content Teksts");
        assertTrue(byText(app.top().getWindow().getDecorView(), "Publish").isEnabled());
    }

    /** With the server gone the worker's say.AddPost fails: the draft stays open and can be published again. */
    @Test
    public void failedPublishKeepsTheDraft() throws Exception {
        app.step("tap Top");
        app.step("tap share_button");
        app.step("type fragment_content Iesaku izlasīt!");
        server.stop();
        app.step("tap Publish");
        assertEquals(CreateContentActivity.class, app.top().getClass());
        assertEquals(app.top().getString(R.string.network_error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(byText(app.top().getWindow().getDecorView(), "Publish").isEnabled());
    }
}
