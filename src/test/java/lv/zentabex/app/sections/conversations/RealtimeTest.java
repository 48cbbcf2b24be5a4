package lv.zentabex.app.sections.conversations;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.nio.file.Path;

import lv.zentabex.app.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/**
 * Job 43: the realtime socket (host and port from mobile.Init) brings a message another user sends
 * into the open conversation without a refresh; a message to another conversation only updates
 * that conversation's row in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeTest {
    private Server server;
    private final Start app = new Start();

    @Before
    public void start() throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
    }

    @After
    public void stop() {
        server.stop();
    }

    private View screen() {
        return app.top().getWindow().getDecorView();
    }

    @Test
    public void aMessageFromTheOtherSideShowsWithoutARefresh() throws Exception {
        Chat.openJanis(app);
        app.step("as janis@example.com janis-pass-2 Msg__Send {\"cid\":1,\"text\":\"Jā, brauksim!\"}");
        assertEquals(1, Chat.shown(screen(), "Jā, brauksim!"));
    }

    @Test
    public void aMessageToAnotherConversationUpdatesOnlyItsRow() throws Exception {
        Chat.openJanis(app);
        app.step("as peteris@example.com peteris-pass-4 Msg__Send {\"cid\":2,\"text\":\"Es paņemšu kameru.\"}");
        assertEquals(0, Chat.shown(screen(), "Es paņemšu kameru."));
        app.step("back");
        assertEquals(1, Chat.shown(screen(), "Pēteris L.: Es paņemšu kameru."));
    }
}
