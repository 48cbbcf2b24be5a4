package lv.zentabex.app.sections.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.conversations.conversation.ConversationAdapter;
import lv.zentabex.app.sections.conversations.conversation.items.BoxItem;
import lv.zentabex.app.sections.conversations.conversation.views.AttachmentCollageView;
import lv.zentabex.app.utils.bottomsheet.ViewPagerBottomSheetBehavior;
import lv.zentabex.app.utils.bottomsheet.ViewPagerBottomSheetDialog;
import lv.zentabex.app.utils.media.recorder.SoundRecorderOpusLib;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * A message written in a conversation reaches the other member, once, and one written in a
 * new conversation to a picked friend (of the closest friends) reaches the friend, and one after a
 * member is added reaches the added member; a draft sent
 * leaves the drafts; a deleted conversation goes to the trash; an empty message is not sent; a
 * stopped voice recording's file holds the recording; a pager sheet dialog goes once its sheet is
 * hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest extends SignedIn {

    @Test
    public void aSentMessageReachesTheOtherMemberAndShowsOnce() throws Exception {
        Chat.openJanis(app);
        app.step("type message Brauksim ar vilcienu?");
        app.step("tap send_message");
        JSONArray mails = Chat.janisReads(app);
        assertEquals(3, mails.length());
        assertEquals("Brauksim ar vilcienu?", mails.getJSONObject(2).getString("text"));
        // the socket's echo of the mail takes the place of the one being sent
        assertEquals(1, Chat.shown(app.top().getWindow().getDecorView(), "Brauksim ar vilcienu?"));
    }

    @Test
    public void aMessageInANewConversationReachesThePickedFriend() throws Exception {
        Chat.openConversations(app);
        app.step("tap floating_action_button");
        app.step("tap New conversation");
        app.step("tap Jānis Ozols");
        app.step("type message Sākam jaunu sarunu");
        app.step("tap send_message");
        JSONArray mails = Chat.janisReads(app);
        assertEquals("Sākam jaunu sarunu", mails.getJSONObject(mails.length() - 1).getString("text"));
    }

    /** A member added in a one-to-one conversation's details joins it and gets its next message. */
    @Test
    public void anAddedMemberGetsTheNextMessage() throws Exception {
        Chat.openJanis(app);
        app.step("menu action_conversation_details");
        app.step("tap Add member");
        app.step("tap Līga Kalniņa");
        app.step("tap Done");
        app.step("back");
        app.step("type message Līga brauks ar mums.");
        app.step("tap send_message");
        JSONArray mails = app.as("liga@example.com", "liga-pass-3", "Msg__ConvMails", "{\"cid\":1,\"pg\":1}").getJSONArray("items");
        assertEquals("Līga brauks ar mums.", mails.getJSONObject(mails.length() - 1).getString("text"));
    }

    /** On first use the microphone is asked for; once allowed, the first tap's recording goes on. */
    @Test
    public void aVoiceMessageRecordsOnceTheMicrophoneIsAllowed() throws Exception {
        Chat.openJanis(app);
        app.step("tap voice_message_start_recording");
        assertEquals(1, Chat.shown(app.top().getWindow().getDecorView(), "Recording…"));
    }

    /** The Opus recorder's stop hands back its file with the recording already in it. */
    @Test
    public void theOpusRecordersStoppedFileHoldsTheRecording() throws Exception {
        // A microphone that gives a frame every 10 ms, as 16 kHz mono does.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                LockSupport.parkNanos(10_000_000);
                return sizeInBytes;
            }
        });
        SoundRecorderOpusLib recorder = new SoundRecorderOpusLib();
        recorder.start(File.createTempFile("voice", ".ogg"));
        Thread.sleep(200);
        assertTrue(recorder.stop().length() > 0);
    }

    /** A pager sheet dialog (the emoji picker's) whose sheet is swiped away goes, dim and all. */
    @Test
    public void aPagerSheetDialogGoesWhenItsSheetIsHidden() {
        ViewPagerBottomSheetDialog dialog = new ViewPagerBottomSheetDialog(app.top(), R.style.BottomSheetDialog);
        dialog.setContentView(new TextView(app.top()));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPagerBottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_HIDDEN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDeletedConversationGoesToTheTrash() throws Exception {
        Chat.openConversations(app);
        app.step("hold Jānis Ozols");
        app.step("tap Delete");
        JSONArray trash = app.as("anna@example.com", "anna-pass-1", "Msg__Trash", "{\"pg\":1}").getJSONArray("items");
        assertEquals(2, trash.length());
        assertEquals(1, trash.getJSONObject(0).getLong("id"));
    }

    @Test
    public void aSentDraftLeavesTheDrafts() throws Exception {
        Chat.openConversations(app);
        app.step("tap Drafts");
        app.step("tap Paldies par karti");
        app.step("tap send_message");
        assertEquals(0, app.as("anna@example.com", "anna-pass-1", "Msg__Drafts", "{\"pg\":1}").getInt("count"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        Chat.openJanis(app);
        app.step("type message ");
        app.step("tap send_message");
        assertEquals(2, Chat.janisReads(app).length());
        assertEquals(0, (int) Chat.db(() -> App.getInstance().getComponent().getMessageDao().loadAll().length));
    }

    /** A group's member row's Send message writes to that member alone, not to the group. */
    @Test
    public void aMembersSendMessageWritesToThatMember() throws Exception {
        Chat.openConversations(app);
        app.step("tap Ziemas brauciens");
        app.step("menu action_conversation_details");
        // The first member row with options: Jānis's.
        app.step("tap options");
        app.step("tap Message");
        app.step("type message Tikai tev, Jāni.");
        app.step("tap send_message");
        JSONArray mails = Chat.janisReads(app);
        assertEquals("Tikai tev, Jāni.", mails.getJSONObject(mails.length() - 1).getString("text"));
    }

    /** A shown collage given no attachments shows no row. */
    @Test
    public void aCollageOfNoAttachmentsShowsNoRow() throws Exception {
        AttachmentCollageView collage = new AttachmentCollageView(app.top());
        collage.setAttachments(java.util.Collections.emptyList());
        for (int i = 0; i < collage.getChildCount(); i++) assertEquals(android.view.View.GONE, collage.getChildAt(i).getVisibility());
    }

    @Test
    public void aReaderOfSeveralMessagesShowsOnlyOnTheLast() throws Exception {
        // Jānis has read every message of Ziemas brauciens, three of them from Pēteris.
        Chat.openConversations(app);
        app.step("tap Ziemas brauciens");
        ConversationAdapter adapter = Chat.adapter(app.top().getWindow().getDecorView());
        int janis = 0;
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItem(i) instanceof BoxItem)
                for (User reader : ((BoxItem) adapter.getItem(i)).getMail().readersUsersPreview) if (reader.id == 2) janis++;
        assertEquals(1, janis);
    }
}
