package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collections;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.say.post.SayPostActivity;
import lv.zentabex.app.sections.video.VideoActivity;
import lv.zentabex.app.views.custom.VideoHolderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A post's comments, writing one, who voted on one, and the input's rule that an empty comment can't be sent. */
@RunWith(RobolectricTestRunner.class)
public class SayCommentsTest extends SignedIn {

    @Before
    public void start() throws Exception {
        app.step("tap Comment");
    }

    @Test
    public void writtenCommentShowsUnderThePost() throws Exception {
        assertEquals(SayPostActivity.class, app.top().getClass());
        assertTrue(texts().contains("No comments yet"));
        app.step("type comment_input_view Labs raksts!");
        app.step("tap comment_input_view");
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Labs raksts!"));
        assertTrue(texts.contains("Anna Bērziņa"));
        assertFalse(texts.contains("No comments yet"));
    }

    /** Two new comments are counted over the comments and on the post's card in both feed lists. */
    @Test
    public void newCommentsAreCounted() throws Exception {
        for (String text : new String[] {"Labs raksts!", "Braucu arī es!"}) {
            app.step("type comment_input_view " + text);
            app.step("tap comment_input_view");
        }
        assertTrue(texts().toString(), texts().contains("Comments 2"));
        app.step("back");
        assertEquals(texts().toString(), 2, Collections.frequency(texts(), "2 comments"));
    }

    /**
     * A comment's vote count opens who liked and who disliked it, by name. The first post gets a
     * comment of its own first: that comment's id must not name the other post's comment.
     */
    @Test
    public void commentVotesNameTheVoters() throws Exception {
        app.step("type comment_input_view Labs raksts!");
        app.step("tap comment_input_view");
        app.step("back");
        app.step("as karlis@example.com karlis-pass-61 Comments__Dislike {\"type\":1,\"id\":3,\"cid\":1}");
        app.step("tap Kurš brauc sestdien uz Cēsīm?");
        app.step("tap likes");
        assertTrue(texts().toString(), shows("Pēteris Liepa"));
        assertTrue(shows("Kārlis Krūmiņš"));
    }

    /** Show all under a comment's dislikes opens the whole list, titled as dislikes. */
    @Test
    public void allDislikesAreTitledDislikes() throws Exception {
        app.step("back");
        for (String user : new String[] {"karlis@example.com karlis-pass-61", "ilze@example.com ilze-pass-62",
                "liga@example.com liga-pass-3", "anna@example.com anna-pass-1"})
            app.step("as " + user + " Comments__Dislike {\"type\":1,\"id\":3,\"cid\":1}");
        app.step("tap Kurš brauc sestdien uz Cēsīm?");
        app.step("tap likes");
        app.step("tap Show all");
        assertTrue(texts().toString(), texts().contains("Dislikes"));
    }

    /** A comment's video opened full screen from an inline player goes on from the player's position. */
    @Test
    public void fullScreenVideoGoesOnFromThePosition() throws Exception {
        Intent intent = new Intent(app.top(), VideoActivity.class)
                .putExtra("video_uri", Uri.parse("https://example.com/video.mp4"))
                .putExtra("position", 12000).putExtra("width", 320).putExtra("height", 180);
        VideoHolderView video = app.open(intent).findViewById(R.id.video_holder_view);
        assertEquals(12000, video.getPlayer().getCurrentPosition());
    }

    /** Like in a comment's menu (a popup over the post) likes the comment, not the post under it. */
    @Test
    public void likeInACommentsMenuLikesTheComment() throws Exception {
        app.step("back");
        app.step("tap 1 comment");
        app.step("tap Es braucu!");
        app.step("tap Like");
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("2") && !texts.contains("1"));
        assertTrue(texts.contains("2 Likes"));
    }

    @Test
    public void blankCommentHasNoSendButton() throws Exception {
        View send = first(app.top().findViewById(R.id.comment_input_view), FloatingActionButton.class);
        app.step("type comment_input_view    ");
        assertFalse(send.isShown());
        app.step("type comment_input_view x");
        assertTrue(send.isShown());
    }
}
