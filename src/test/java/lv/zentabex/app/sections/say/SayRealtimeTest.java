package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The say feed and its comments over the realtime socket: while Anna reads, Jānis (another client of the same
 * server) posts and comments; the live tab, the Posts tab and the open post show it without a reload.
 */
@RunWith(RobolectricTestRunner.class)
public class SayRealtimeTest extends SignedIn {

    /** One call of another client: Jānis's session. */
    private JSONObject janis(String method, JSONObject params) throws Exception {
        return app.as("janis@example.com", "janis-pass-2", method, params.toString());
    }

    @Test
    public void friendsNewPostComesToTheLiveTab() throws Exception {
        app.step("tap Live");
        assertFalse(texts(app.top().getWindow().getDecorView()).contains("Svaigs ieraksts"));
        janis("Say__AddPost", new JSONObject().put("text", "Svaigs ieraksts"));
        app.step("shot target/say-live.png");
        // The new post is added above the shown ones; the counter of new posts takes the list up.
        SayTabs tabs = (SayTabs) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        ViewGroup live = (ViewGroup) tabs.getCurrentFragment().getView();
        TextView counter = null;
        for (int i = 0; i < live.getChildCount(); i++)
            if (live.getChildAt(i) instanceof TextView && live.getChildAt(i).isShown()) counter = (TextView) live.getChildAt(i);
        assertEquals("1", counter.getText().toString());
        counter.performClick();
        app.step("shot target/say-live.png");
        assertTrue(texts(live).contains("Svaigs ieraksts"));
    }

    @Test
    public void friendsNewPostComesToTheOpenPostsTab() throws Exception {
        app.step("as janis@example.com janis-pass-2 Say__AddPost {\"text\":\"Svaigs ieraksts\"}");
        // The feed change (command 57) adds it above the shown posts; the tab, tapped again, takes the list up.
        app.step("tap Posts");
        assertTrue(shows("Svaigs ieraksts"));
    }

    @Test
    public void newCommentComesToTheOpenPost() throws Exception {
        app.step("tap Comment");
        janis("Comments__Add", new JSONObject().put("id", 1).put("type", 1).put("text", "Paldies!"));
        app.step("shot target/say-comment-rt.png");
        assertTrue(texts(app.top().getWindow().getDecorView()).contains("Paldies!"));
    }

    /** The live tab pulled down loads its first page again, the newest posts still on it. */
    @Test
    public void pulledLiveTabKeepsItsNewestPosts() throws Exception {
        janis("Say__AddPost", new JSONObject().put("text", "Svaigs ieraksts"));
        app.step("tap Live");
        SayTabs tabs = (SayTabs) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        ViewGroup live = (ViewGroup) tabs.getCurrentFragment().getView();
        String newest = "Svaigs ieraksts";
        assertTrue(texts(live).toString(), texts(live).contains(newest));
        SwipeRefreshLayout swipe = find(live, SwipeRefreshLayout.class);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        app.step("shot /dev/null");
        assertTrue(texts(live).toString(), texts(live).contains(newest));
    }
}
