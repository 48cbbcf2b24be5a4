/*
 * Robolectric tests of group topics on a signed-in session: writing a topic with rich text, a
 * survey or an attachment, then finding it in the topic screen and the discussions tab, and the
 * server-side rules for comments, invitations, likes, membership and votes. They drive the app
 * through the shared app driver's text steps ("tap", "type", "back") and settle it after each
 * move, so every assertion sees the screen after pending work has run. Server state is checked
 * through direct API calls made with another user's key.
 */
package lv.zentabex.app.sections.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lv.zentabex.api.groups.EditTopic;
import lv.zentabex.api.groups.SaveVote;
import lv.zentabex.app.App;
import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.misc.rich.views.layout.RichEditText;
import lv.zentabex.app.sections.groups.create.CreateTopicActivity;
import lv.zentabex.app.misc.rich.provider.attachment.RichAttachmentActivity;
import lv.zentabex.app.sections.groups.topic.TopicActivity;
import lv.zentabex.app.sections.profile.UserProfileActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A topic with rich text and a survey written in a group and listed in my discussions; the rules. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest extends SignedIn {

    /**
     * Opens the groups tabs in a fragment host and switches the pager to the discussions page;
     * each move is settled so the page's list is built before the window's decor view is returned
     * for text searches.
     */
    private View discussions() throws Exception {
        FragmentActivity.Builder(app.top()).fragmentClass(GroupsTabs.class).open();
        app.settle();
        ((androidx.viewpager.widget.ViewPager) app.top().findViewById(R.id.view_pager)).setCurrentItem(GroupsTabs.TAB_DISCUSSIONS);
        app.settle();
        return app.top().getWindow().getDecorView();
    }

    /**
     * Opens the topic editor for group gid, settles it, and fills it through write, returning the
     * editor activity.
     */
    private Activity newTopic(int gid, String title, String text) throws Exception {
        CreateTopicActivity.Builder().groupId(gid).open(app.top());
        app.settle();
        return write(title, text);
    }

    /**
     * The title goes in through a typing step, but the body is appended straight to the rich
     * editor's Editable after focusing it, so the text lands without key events; the top activity
     * returned is the editor itself.
     */
    private Activity write(String title, String text) throws Exception {
        app.step("type title_input " + title);
        RichEditText editor = find(app.top().getWindow().getDecorView(), RichEditText.class);
        editor.requestFocus();
        editor.getText().append(text);
        return app.top();
    }

    /**
     * The seeded topic must be listed first, so the discussions screen opened here stays below
     * everything that follows and is checked again at the end.
     */
    @Test
    public void writesATopicWithASurveyAndFindsItInMyDiscussions() throws Exception {
        assertTrue(mentions(discussions(), "Kas brauc piektdien?"));
        // A member writes from the group's profile, through its new-topic button.
        UserProfileActivity.Builder(app.top()).userId(901).open();
        app.settle();
        // The profile's floating button must lead to the topic editor; the assertion that follows
        // fails otherwise.
        app.step("tap floating_action_button");
        assertEquals(CreateTopicActivity.class, app.top().getClass());
        Activity create = write("Brauciens uz Siguldu", "Sestdien no rīta, atpakaļ vakarā.");
        Fragment form = ((androidx.fragment.app.FragmentActivity) create).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // Delivers to the editor's form fragment, with request code 4, a result carrying a
        // question and two answers, as a returning screen would.
        form.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("question", "Cikos?")
                .putStringArrayListExtra("answers", new ArrayList<>(Arrays.asList("8:00", "9:00"))));
        app.settle();
        // The options menu is rebuilt before the post item is clicked, so the click reaches a menu
        // made from the form's current state.
        create.invalidateOptionsMenu();
        shadowOf(create).clickMenuItem(R.id.action_post);
        app.settle();

        assertEquals(TopicActivity.class, app.top().getClass());
        View topic = app.top().getWindow().getDecorView();
        // Title, body and survey question must all be shown on the topic screen opened after
        // posting.
        assertTrue(mentions(topic, "Brauciens uz Siguldu"));
        assertTrue(mentions(topic, "Sestdien no rīta, atpakaļ vakarā."));
        assertTrue(mentions(topic, "Cikos?"));
        // The discussions open below got it too: its say post carries the topic.
        app.step("back");
        app.step("back");
        // The two backs come down to the discussions screen opened at the start, which must show
        // the new topic without being reopened; a freshly opened one must show it too.
        assertTrue(mentions(app.top().getWindow().getDecorView(), "Brauciens uz Siguldu"));
        assertTrue(mentions(discussions(), "Brauciens uz Siguldu"));
    }

    /** One's topic opened for editing and left unchanged: back closes the editor, no discard question. */
    @Test
    public void anUnchangedTopicEditLeavesWithoutAsking() throws Exception {
        // Posting first gives a topic of one's own whose screen offers the edit item.
        Activity create = newTopic(901, "Uz Valmieru", "Svētdien pusdienlaikā.");
        create.invalidateOptionsMenu();
        shadowOf(create).clickMenuItem(R.id.action_post);
        app.settle();
        Activity topic = app.top();
        assertEquals(TopicActivity.class, topic.getClass());
        shadowOf(topic).clickMenuItem(R.id.action_edit_topic);
        app.settle();
        assertEquals(CreateTopicActivity.class, app.top().getClass());
        // With nothing changed, back returns straight to the topic; a discard dialog would leave
        // the editor on top and fail the check.
        app.step("back");
        assertEquals(TopicActivity.class, app.top().getClass());
    }

    /** A topic opened for editing by its id alone: the editor shows its title. */
    @Test
    public void aTopicEditedByItsIdShowsItsTitle() throws Exception {
        // Only ids are given, so the title shown must come from the stored topic, the same seeded
        // title the first test finds in discussions.
        CreateTopicActivity.Builder().groupId(901).topicId(1).open(app.top());
        app.settle();
        assertEquals(CreateTopicActivity.class, app.top().getClass());
        assertEquals("Kas brauc piektdien?", ((android.widget.TextView) app.top().findViewById(R.id.title_input)).getText().toString());
    }

    /** A comment on a topic (type 12) is counted on its card and listed for another user. */
    @Test
    public void aCommentOnATopicIsKeptAndCounted() throws Exception {
        discussions();
        // The seeded topic is opened from the list; the comment is typed, the input tapped, and
        // back returns to the list whose card must then count one comment.
        app.step("tap Kas brauc piektdien?");
        app.step("type comment_input_view Es braucu!");
        app.step("tap comment_input_view");
        app.step("back");
        assertTrue(mentions(app.top().getWindow().getDecorView(), "1 comment"));
        // Another user's key reads the comments through the API, so the check rests on the
        // server's stored text rather than this session's views.
        String janis = login("janis@example.com", "janis-pass-2").getString("apiKey");
        JSONObject got = call(janis, "Comments__Get", new JSONObject().put("id", 1).put("type", 12));
        assertEquals("Es braucu!", got.getJSONArray("items").getJSONObject(0).getString("text"));
    }

    /** A member invites a friend from the group's profile: the invitation names the group and leads to it. */
    @Test
    public void invitesAFriendFromTheGroupsProfile() throws Exception {
        UserProfileActivity.Builder(app.top()).userId(901).open();
        app.settle();
        app.step("tap member_action_button");
        // The texts on screen are the assertion's message, so a failure shows which names were
        // offered.
        assertTrue(texts().toString(), texts().containsAll(List.of("Jānis Ozols", "Līga Kalniņa")));
        app.step("tap Līga Kalniņa");
        app.step("tap action_done");
        String liga = login("liga@example.com", "liga-pass-3").getString("apiKey");
        // The first invitation of the invited user carries a base whose title names the group and
        // whose link leads to it.
        JSONObject base = call(liga, "Invitations__Get", new JSONObject()).getJSONArray("items").getJSONObject(0).getJSONObject("base");
        assertEquals("aicina tevi pievienoties grupai Braucam Rīga–Cēsis.", base.getString("title"));
        assertEquals("/groups/riga-cesis_901", base.getString("link"));
    }

    /** A topic's card (like type 3) and a ride's (96) keep one like a user; its author's card counts it, Dislike takes it back. */
    @Test
    public void aTopicsAndARidesCardAreLikedOnceAUser() throws Exception {
        String janis = login("janis@example.com", "janis-pass-2").getString("apiKey");
        // Each row is a card's like type, its card id, the API method that reads the item and that
        // method's id key.
        for (Object[] card : new Object[][] {{3, 800001, "Groups__GetTopic", "tid"}, {96, 900001, "Groups__GetAutoItem", "id"}}) {
            JSONObject like = new JSONObject().put("type", card[0]).put("id", card[1]);
            call("Like__Like", like);
            // Liking twice still counts one: the first call returns its count unchecked, the
            // second must return 1.
            assertEquals(1, call("Like__Like", like).getInt("count"));
            JSONObject seen = call(janis, (String) card[2], new JSONObject().put((String) card[3], 1));
            assertEquals(1, seen.getJSONObject("sayItem").getJSONObject("like").getInt("count"));
            // Dislike takes the one like back, so the count returns to 0.
            assertEquals(0, call("Like__Dislike", like).getInt("count"));
        }
    }

    /**
     * Group 902's profile hides the new-topic button; writing there anyway is refused with a
     * dialog and the editor stays open. The vote rule is then checked through the API on group
     * 901, and joining 902 is done last.
     */
    @Test
    public void aNonMemberIsRefusedJoinsAndEachMemberVotesOnce() throws Exception {
        UserProfileActivity.Builder(app.top()).userId(902).open();
        app.settle();
        assertFalse(app.top().findViewById(R.id.floating_action_button).isShown());
        Activity create = newTopic(902, "Rudzu maize", "Kāds ir labākais ieraugs?");
        create.invalidateOptionsMenu();
        shadowOf(create).clickMenuItem(R.id.action_post);
        app.settle();
        assertEquals(CreateTopicActivity.class, app.top().getClass());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The error is held in an AtomicReference because the error listener is a lambda and
        // cannot assign a local.
        AtomicReference<String> error = new AtomicReference<>();
        EditTopic survey = new EditTopic();
        survey.gid = 901;
        survey.title = "Kurā dienā?";
        // The body is a JSON array holding one text block.
        survey.body = "[{\"type\":\"text\",\"data\":\"<p>Balsojiet</p>\"}]";
        // Once the topic is saved, the same answer is voted twice for its id; the second vote's
        // error is recorded.
        survey.setOnSuccessListener(re -> {
            for (int i = 0; i < 2; i++) {
                SaveVote vote = new SaveVote();
                vote.topicId = re.topic.id;
                vote.answerKey = 0;
                vote.setOnErrorListener(error::set);
                App.getInstance().call(vote);
            }
        });
        survey.survey = new lv.zentabex.api.groups.struct.Survey();
        survey.survey.question = "Piektdien vai sestdien?";
        for (String text : new String[] {"Piektdien", "Sestdien"}) {
            lv.zentabex.api.groups.struct.SurveyAnswer answer = new lv.zentabex.api.groups.struct.SurveyAnswer();
            answer.text = text;
            survey.survey.answers.add(answer);
        }
        App.getInstance().call(survey);
        app.settle();
        // Only the second vote's error is expected, "already voted".
        assertEquals("already voted", error.get());

        // Joining the open group makes a member: the header offers neither join nor a request to cancel.
        UserProfileActivity.Builder(app.top()).userId(902).open();
        app.settle();
        app.step("tap Join");
        assertFalse(mentions(app.top().getWindow().getDecorView(), "Cancel request"));
        assertFalse(mentions(app.top().getWindow().getDecorView(), "Join"));
    }

    @Test
    public void aTopicCarriesAFileUploadedToItsGroup() throws Exception {
        Activity create = newTopic(901, "Saraksts", "Pievienoju sarakstu.");
        app.step("tap insert_attachment");
        // The picker the attachment screen opens is left; a file comes back as its pick.
        while (!(app.top() instanceof RichAttachmentActivity)) app.step("back");
        Activity attach = app.top();
        // A small file is written to the attachment screen's cache directory so its Uri can be
        // handed back as the pick.
        java.io.File file = new java.io.File(attach.getCacheDir(), "saraksts.txt");
        java.nio.file.Files.writeString(file.toPath(), "maize, piens");
        // Reflection reaches onActivityResult as declared on the attachment class and calls it
        // with request code 1 and the file's Uri.
        java.lang.reflect.Method result = RichAttachmentActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(attach, 1, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        app.settle();
        shadowOf(attach).clickMenuItem(R.id.action_save);
        // The result intent set when the attachment is saved is taken from the shadow and then fed
        // to the editor.
        Intent picked = shadowOf(attach).getResultIntent();
        app.settle();

        Fragment form = ((androidx.fragment.app.FragmentActivity) create).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // The picked attachment reaches the form fragment as a result with request code 5, before
        // the topic is posted.
        form.onActivityResult(5, Activity.RESULT_OK, picked);
        app.settle();
        create.invalidateOptionsMenu();
        shadowOf(create).clickMenuItem(R.id.action_post);
        app.settle();
        assertEquals(TopicActivity.class, app.top().getClass());
        // The posted topic must show the file's name.
        assertTrue(mentions(app.top().getWindow().getDecorView(), "saraksts.txt"));
    }
}
