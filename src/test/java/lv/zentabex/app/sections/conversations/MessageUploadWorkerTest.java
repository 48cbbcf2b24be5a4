/*
 * Builds messages straight in the app's Room database and runs the app's upload worker to move
 * them to the server. The test then reads the outcome two ways: the database rows left behind and
 * the mails Jānis gets from the server. The helper queue must run before runUploads, because the
 * worker only sends rows already stored with status DO_SEND.
 */
package lv.zentabex.app.sections.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.net.Uri;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import lv.zentabex.app.App;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.data.local.database.dao.MessageDao;
import lv.zentabex.app.data.local.database.dao.MessageMediaDao;
import lv.zentabex.app.data.local.database.entities.Message;
import lv.zentabex.app.data.local.database.entities.MessageMedia;
import lv.zentabex.app.data.local.database.misc.MediaType;
import lv.zentabex.app.data.local.database.misc.MessageStatus;
import lv.zentabex.app.misc.jobs.MessageUploadWorker;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A queued message with a picture is uploaded and sent in the background; a try that finds
 * no server leaves it failed with its picture, and sending it again delivers it. A new
 * conversation's message the server refuses is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageUploadWorkerTest extends SignedIn {
    private MessageDao messages;
    private MessageMediaDao media;

    /**
     * The DAOs come from the app component before each test, so every test uses the same database
     * the worker uses.
     */
    @Before
    public void start() throws Exception {
        messages = App.getInstance().getComponent().getMessageDao();
        media = App.getInstance().getComponent().getMessageMediaDao();
    }

    /**
     * Stores one DO_SEND message from user 1. A null cid stands for a message whose conversation
     * does not exist yet.
     */
    private Message queue(Long cid, String text) throws Exception {
        Message m = new Message();
        m.setConversationId(cid);
        m.setUserId(1);
        m.setText(text);
        m.setCallbackId(-7);
        m.setStatus(MessageStatus.DO_SEND);
        // The insert runs off the main thread through Chat.db. The id it returns is set back on
        // the message so a media row can point at it.
        m.setId(Chat.db(() -> messages.insertOrReplace(m)));
        return m;
    }

    /**
     * Polls up to 100 settle rounds until the first WorkInfo of the worker's unique work reaches a
     * finished state (succeeded, failed or cancelled). If it never does, the test fails instead of
     * hanging.
     */
    private void runUploads() throws Exception {
        MessageUploadWorker.scheduleJob(true);
        for (int i = 0; i < 100; i++) {
            app.settle();
            List<WorkInfo> work = WorkManager.getInstance(App.getInstance())
                    .getWorkInfosForUniqueWork(MessageUploadWorker.Companion.getTAG()).get();
            if (!work.isEmpty() && work.get(0).getState().isFinished()) return;
        }
        fail("the upload never finished");
    }

    @Test
    public void aFailedTryKeepsTheMessageAndSendingAgainDeliversIt() throws Exception {
        Message m = queue(1L, "Skats no Siguldas");
        // Files.copy throws if the target already exists, so this relies on a fresh files
        // directory for each test.
        File picture = new File(App.getInstance().getFilesDir(), "picture.png");
        Files.copy(Path.of("steps/messages-picture.png"), picture.toPath());
        MessageMedia p = new MessageMedia();
        p.setMessageId(m.getId());
        p.setUri(Uri.fromFile(picture));
        p.setType(MediaType.IMAGE);
        p.setWidth(64);
        p.setHeight(48);
        Chat.db(() -> media.insertOrReplace(p));

        // Port 0 takes a free port, and the try closes it at once. The port is then known but
        // nothing listens on it, so the upload's connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("zentabex.port", String.valueOf(closed.getLocalPort()));
        }
        runUploads();
        assertEquals(MessageStatus.FAILED, Chat.db(() -> messages.loadAll()[0].getStatus()));
        assertNull(Chat.db(() -> media.loadAll()[0].getPid()));
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        assertEquals(2, Chat.janisReads(app).length());

        // The same row, with the same id, is written over with DO_SEND, which queues it for the
        // next run.
        Chat.db(() -> {
            Message again = messages.loadAll()[0];
            again.setStatus(MessageStatus.DO_SEND);
            return messages.insertOrReplace(again);
        });
        runUploads();
        // After a successful send both the message row and its media row are removed, so the sum
        // is 0.
        assertEquals(0, (int) Chat.db(() -> messages.loadAll().length + media.loadAll().length));
        // Index 2 is the third mail, the one after the conversation's two existing ones.
        JSONObject mail = Chat.janisReads(app).getJSONObject(2);
        assertEquals("Skats no Siguldas", mail.getString("text"));
        assertEquals(1, mail.getJSONArray("attach").length());
        assertEquals(64, mail.getJSONArray("attach").getJSONObject(0).getJSONObject("image").getInt("w"));
    }

    @Test
    public void aRefusedMessageWithoutAConversationIsDropped() throws Exception {
        // With no conversation id the server refuses the send. The row is deleted, not left
        // failed.
        queue(null, "Kam?");
        runUploads();
        assertEquals(0, (int) Chat.db(() -> messages.loadAll().length));
    }
}
