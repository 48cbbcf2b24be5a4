package lv.zentabex.app.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.nio.file.Path;
import java.util.Map;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

/** Job 42: a pushed message shows a notification with reply and mute; one for another user shows none. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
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

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void push(String receiver) throws Exception {
        RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                .setData(Map.of("type", "3", "object_id", "101", "message_id", "5001", "receiver", receiver,
                        "title", "Jānis Ozols", "text", "Vai rīt brauksim?"))
                .build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        app.settle();
    }

    @Test
    public void messageShowsANotificationWithReply() throws Exception {
        push("1");
        Notification shown = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null).findFirst().orElseThrow();
        assertEquals("Vai rīt brauksim?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(2, shown.actions.length);
        assertEquals(1, shown.actions[0].getRemoteInputs().length);
    }

    @Test
    public void messageForAnotherUserIsDropped() throws Exception {
        push("2");
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }
}
