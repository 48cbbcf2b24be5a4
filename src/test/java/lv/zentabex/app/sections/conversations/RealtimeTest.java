package lv.zentabex.app.sections.conversations;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.conversations.conversation.ConversationAdapter;
import lv.zentabex.app.sections.conversations.conversation.items.BoxItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The realtime socket (host and port from mobile.Init) brings a message another user sends
 * into the open conversation without a refresh, and tells the sender it was read; a message to
 * another conversation only updates that conversation's row in the list; typing reaches the other
 * member's socket.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeTest extends SignedIn {

    /**
     * The top activity's decor view is the root that Chat.shown and Chat.adapter search.
     */
    private View screen() {
        return app.top().getWindow().getDecorView();
    }

    /** One frame to the realtime socket: its length, the opcode, then the JSON. */
    private static void send(Socket socket, int opcode, JSONObject json) throws Exception {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        // The length counts itself and the opcode. A 10-byte body gives 16, written little-endian.
        socket.getOutputStream().write(ByteBuffer.allocate(6 + body.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(6 + body.length).putShort((short) opcode).put(body).array());
    }

    @Test
    public void aMessageFromTheOtherSideShowsWithoutARefresh() throws Exception {
        Chat.openJanis(app);
        app.step("as janis@example.com janis-pass-2 Msg__Send {\"cid\":1,\"text\":\"Jā, brauksim!\"}");
        assertEquals(1, Chat.shown(screen(), "Jā, brauksim!"));
        assertEquals(1, Chat.janisReads(app).getJSONObject(2).getInt("readersCount"));
    }

    @Test
    public void typingReachesTheOtherMembersSocket() throws Exception {
        Chat.openJanis(app);
        JSONObject chat = app.as("janis@example.com", "janis-pass-2", "Mobile__Init", "{}").getJSONObject("chatSettings");
        try (Socket janis = new Socket("localhost", chat.getInt("port"))) {
            // Opcode 51, with the user id and hash, is the first frame on the socket. Its reply
            // must start with byte 0.
            send(janis, 51, new JSONObject().put("u", 2).put("h", chat.getString("hash")));
            DataInputStream in = new DataInputStream(janis.getInputStream());
            assertEquals(0, in.readByte());
            // DataInputStream reads big-endian, so reverseBytes turns the length around. The
            // length includes the 5 header bytes already read, hence the minus 5.
            in.readFully(new byte[Integer.reverseBytes(in.readInt()) - 5]);
            app.step("type message Es");
            // After 5 s of silence readByte throws, so a missing event fails the test instead of
            // blocking it.
            janis.setSoTimeout(5000);
            int cmd;
            JSONObject event;
            // Frames are skipped until one with command 59 arrives. Only its payload is checked.
            do {
                cmd = in.readByte();
                byte[] payload = new byte[Integer.reverseBytes(in.readInt()) - 5];
                in.readFully(payload);
                event = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            } while (cmd != 59);
            assertEquals(1, event.getInt("cid"));
            assertEquals(1, event.getInt("sender"));
            assertEquals("write", new JSONObject(event.getString("msg")).getString("type"));
        }
    }

    @Test
    public void aReadOnTheOtherSideMovesTheReaderToTheNewestMessage() throws Exception {
        Chat.openJanis(app);
        app.step("type message Brauksim ar vilcienu?");
        app.step("tap send_message");
        JSONObject chat = app.as("janis@example.com", "janis-pass-2", "Mobile__Init", "{}").getJSONObject("chatSettings");
        try (Socket janis = new Socket("localhost", chat.getInt("port"))) {
            send(janis, 51, new JSONObject().put("u", 2).put("h", chat.getString("hash")));
            DataInputStream in = new DataInputStream(janis.getInputStream());
            assertEquals(0, in.readByte());
            in.readFully(new byte[Integer.reverseBytes(in.readInt()) - 5]);
            // Opcode 79 for cid 1 goes from Jānis's socket. The settle runs while the socket is
            // still open, so the app gets the frame before the connection closes.
            send(janis, 79, new JSONObject().put("cid", 1));
            app.settle();
        }
        ConversationAdapter adapter = Chat.adapter(screen());
        BoxItem newest = null;
        // The last BoxItem in adapter order is the newest mail.
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItem(i) instanceof BoxItem) newest = (BoxItem) adapter.getItem(i);
        assertEquals("Brauksim ar vilcienu?", newest.getMail().text);
        int janisReaders = 0;
        // Jānis, user 2, must appear exactly once among the newest mail's readers.
        for (User reader : newest.getMail().readersUsersPreview) if (reader.id == 2) janisReaders++;
        assertEquals(1, janisReaders);
    }

    @Test
    public void aMessageToAnotherConversationUpdatesOnlyItsRow() throws Exception {
        Chat.openJanis(app);
        // Pēteris writes to conversation 2 while conversation 1 is open. The text must not enter
        // the open chat and shows only in the list row, prefixed with the sender's short name.
        app.step("as peteris@example.com peteris-pass-4 Msg__Send {\"cid\":2,\"text\":\"Es paņemšu kameru.\"}");
        assertEquals(0, Chat.shown(screen(), "Es paņemšu kameru."));
        app.step("back");
        assertEquals(1, Chat.shown(screen(), "Pēteris L.: Es paņemšu kameru."));
    }
}
