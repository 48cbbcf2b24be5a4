package lv.zentabex.app.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import lv.zentabex.app.SignedIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 42: a pushed message shows a notification with reply and mute; one for another user shows none. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends SignedIn {

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void push(String receiver) throws Exception {
        push(receiver, "101");
    }

    private void push(String receiver, String conversation) throws Exception {
        RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                .setData(Map.of("type", "3", "object_id", conversation, "message_id", "5001", "receiver", receiver,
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

    /** A reply typed into the notification reaches the conversation on the server; the notification goes. */
    @Test
    public void replyFromTheNotificationIsSent() throws Exception {
        push("1", "1");
        Notification shown = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null).findFirst().orElseThrow();
        Notification.Action reply = shown.actions[0];
        Bundle typed = new Bundle();
        typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Jā, brauksim!");
        Intent answer = new Intent();
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), answer, typed);
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, answer);
        app.settle();
        JSONArray messages = ((JSONArray) server.data("conversations")).getJSONObject(0).getJSONArray("messages");
        JSONObject last = messages.getJSONObject(messages.length() - 1);
        assertEquals("Jā, brauksim!", last.getString("text"));
        assertEquals(1, last.getInt("from"));
        assertEquals(0, shadowOf(notifications()).getAllNotifications().stream().filter(n -> n.actions != null).count());
    }

    /** Of two conversations' notifications, a reply from the older one reaches its own conversation. */
    @Test
    public void replyFromAnOlderNotificationReachesItsConversation() throws Exception {
        for (String[] pushed : new String[][] {{"1", "5001", "Jānis Ozols"}, {"2", "5005", "Pēteris Liepa"}}) {
            RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                    .setData(Map.of("type", "3", "object_id", pushed[0], "message_id", pushed[1], "receiver", "1",
                            "title", pushed[2], "text", "Vai rīt brauksim?"))
                    .build();
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
            app.settle();
        }
        Notification older = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null && "Jānis Ozols".equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()))
                .findFirst().orElseThrow();
        Notification.Action reply = older.actions[0];
        Bundle typed = new Bundle();
        typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Jā, brauksim!");
        Intent answer = new Intent();
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), answer, typed);
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, answer);
        app.settle();
        JSONArray messages = ((JSONArray) server.data("conversations")).getJSONObject(0).getJSONArray("messages");
        assertEquals("Jā, brauksim!", messages.getJSONObject(messages.length() - 1).getString("text"));
    }

    /** Accepting an invitation from its notification makes the two friends on the server. */
    @Test
    public void inviteAcceptedFromTheNotification() throws Exception {
        RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                .setData(Map.of("type", "2", "object_id", "1", "message_id", "5002", "receiver", "1",
                        "title", "Pēteris Liepa", "text", "Pēteris Liepa wants to be your friend"))
                .build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        app.settle();
        Notification shown = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null).findFirst().orElseThrow();
        shown.actions[0].actionIntent.send();
        app.settle();
        assertTrue(server.data("friendships").toString().contains("[4,1]"));
        assertFalse(server.data("invitations").toString().contains("\"from\":4,"));
        assertEquals(0, shadowOf(notifications()).getAllNotifications().stream().filter(n -> n.actions != null).count());
    }

    /** Of two invitations' notifications, the older one's Accept accepts its own invitation, not the newer one's. */
    @Test
    public void olderInviteAcceptedFromItsOwnNotification() throws Exception {
        for (String[] invite : new String[][] {{"1", "5002", "Pēteris Liepa"}, {"2", "5004", "Kārlis Krūmiņš"}}) {
            RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                    .setData(Map.of("type", "2", "object_id", invite[0], "message_id", invite[1], "receiver", "1",
                            "title", invite[2], "text", invite[2] + " wants to be your friend"))
                    .build();
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
            app.settle();
        }
        Notification older = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null && "Pēteris Liepa".equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()))
                .findFirst().orElseThrow();
        older.actions[0].actionIntent.send();
        app.settle();
        assertTrue(server.data("friendships").toString().contains("[4,1]"));
        assertFalse(server.data("friendships").toString().contains("[61,1]"));
    }

    /** The shown notification's action, taken. */
    private void take(int action) throws Exception {
        Notification shown = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null).findFirst().orElseThrow();
        shown.actions[action].actionIntent.send();
        app.settle();
    }

    /** Muting from a message's notification mutes the conversation on the server; the notification goes. */
    @Test
    public void conversationMutedFromTheNotification() throws Exception {
        push("1", "1");
        take(1);
        assertEquals("[1]", ((JSONArray) server.data("conversations")).getJSONObject(0).getJSONArray("mutedBy").toString());
        assertEquals(0, shadowOf(notifications()).getAllNotifications().stream().filter(n -> n.actions != null).count());
    }

    /** Liking a post from its notification likes it on the server. */
    @Test
    public void postLikedFromTheNotification() throws Exception {
        RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                .setData(Map.of("type", "7", "object_id", "1", "message_id", "5003", "receiver", "1",
                        "title", "Jānis Ozols", "text", "Jānis Ozols posted"))
                .build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        app.settle();
        take(0);
        assertEquals("[1]", ((JSONArray) server.data("posts")).getJSONObject(0).getJSONArray("likes").toString());
    }

    @Test
    public void messageForAnotherUserIsDropped() throws Exception {
        push("2");
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }
}
