/*
 * Feeds hand-built data payloads straight into the Firebase messaging service and inspects the
 * notifications Robolectric records. It then fires their action intents and reads the stub
 * server's data to see what the app sent. The push overloads fill in the payload fields a test
 * leaves out. Each push and each fired action is followed by app.settle() before any check.
 * Notifications are told apart by having actions: reply and take use the first such one, and
 * shownWithTitle picks one by title when several are shown.
 */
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

/** A pushed message shows a notification with reply and mute; one for another user shows none. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends SignedIn {

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void push(String receiver) throws Exception {
        // Defaults the conversation to "101" for tests that only look at the notification.
        push(receiver, "101");
    }

    private void push(String receiver, String conversation) throws Exception {
        push("3", conversation, "5001", receiver, "Jānis Ozols", "Vai rīt brauksim?");
    }

    /** A push of the type about the object, as the server sends it. */
    private void push(String type, String object, String messageId, String receiver, String title, String text) throws Exception {
        // Every payload value is a string, as FCM data messages carry them; Map.of rejects null
        // values and duplicate keys.
        RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                .setData(Map.of("type", type, "object_id", object, "message_id", messageId, "receiver", receiver,
                        "title", title, "text", text))
                .build();
        // The service is created and started by Robolectric and handed the message directly,
        // without Firebase delivering it.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        app.settle();
    }

    /** The shown notification with actions that bears the title. */
    private Notification shownWithTitle(String title) {
        // orElseThrow fails the test with NoSuchElementException when no shown notification with
        // actions bears the title.
        return shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null && title.equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()))
                .findFirst().orElseThrow();
    }

    /** The text typed into the notification's reply and sent. */
    private void reply(Notification shown, String text) throws Exception {
        // The first action is the reply; messageShowsANotificationWithReply checks it carries
        // exactly one remote input.
        Notification.Action reply = shown.actions[0];
        Bundle typed = new Bundle();
        // The key comes from the action's own RemoteInput, so the typed text sits under the key
        // the reply handler will look up.
        typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), text);
        Intent answer = new Intent();
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), answer, typed);
        // Sending with a fill-in intent merges the remote-input results into the action's
        // PendingIntent intent, as a real reply from the shade would.
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, answer);
        app.settle();
    }

    @Test
    public void messageShowsANotificationWithReply() throws Exception {
        push("1");
        Notification shown = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null).findFirst().orElseThrow();
        assertEquals("Vai rīt brauksim?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Two actions: reply at index 0 and, as conversationMutedFromTheNotification uses it, mute
        // at index 1.
        assertEquals(2, shown.actions.length);
        assertEquals(1, shown.actions[0].getRemoteInputs().length);
    }

    /** A reply typed into the notification reaches the conversation on the server; the notification goes. */
    @Test
    public void replyFromTheNotificationIsSent() throws Exception {
        push("1", "1");
        reply(shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null).findFirst().orElseThrow(), "Jā, brauksim!");
        // The reply is expected as the last message of the first conversation in the server's
        // data.
        JSONArray messages = ((JSONArray) server.data("conversations")).getJSONObject(0).getJSONArray("messages");
        JSONObject last = messages.getJSONObject(messages.length() - 1);
        assertEquals("Jā, brauksim!", last.getString("text"));
        // Sender 1 is the signed-in user, the same id every push here except the dropped one uses
        // as receiver.
        assertEquals(1, last.getInt("from"));
        // Once the reply is sent, no notification with actions is left.
        assertEquals(0, shadowOf(notifications()).getAllNotifications().stream().filter(n -> n.actions != null).count());
    }

    /** Of two conversations' notifications, a reply from the older one reaches its own conversation. */
    @Test
    public void replyFromAnOlderNotificationReachesItsConversation() throws Exception {
        // The two pushes differ in conversation, message id and title; replying to the first one
        // must reach conversation 0, not the one pushed last.
        push("3", "1", "5001", "1", "Jānis Ozols", "Vai rīt brauksim?");
        push("3", "2", "5005", "1", "Pēteris Liepa", "Vai rīt brauksim?");
        reply(shownWithTitle("Jānis Ozols"), "Jā, brauksim!");
        JSONArray messages = ((JSONArray) server.data("conversations")).getJSONObject(0).getJSONArray("messages");
        assertEquals("Jā, brauksim!", messages.getJSONObject(messages.length() - 1).getString("text"));
    }

    /** Accepting an invitation from its notification makes the two friends on the server. */
    @Test
    public void inviteAcceptedFromTheNotification() throws Exception {
        push("2", "1", "5002", "1", "Pēteris Liepa", "Pēteris Liepa wants to be your friend");
        Notification shown = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> n.actions != null).findFirst().orElseThrow();
        // For an invitation the first action is the accept.
        shown.actions[0].actionIntent.send();
        app.settle();
        // Checks are substring matches on the serialized data; the trailing comma keeps an inviter
        // id such as 41 from also matching "from":4.
        assertTrue(server.data("friendships").toString().contains("[4,1]"));
        assertFalse(server.data("invitations").toString().contains("\"from\":4,"));
        assertEquals(0, shadowOf(notifications()).getAllNotifications().stream().filter(n -> n.actions != null).count());
    }

    /** Of two invitations' notifications, the older one's Accept accepts its own invitation, not the newer one's. */
    @Test
    public void olderInviteAcceptedFromItsOwnNotification() throws Exception {
        push("2", "1", "5002", "1", "Pēteris Liepa", "Pēteris Liepa wants to be your friend");
        push("2", "2", "5004", "1", "Kārlis Krūmiņš", "Kārlis Krūmiņš wants to be your friend");
        shownWithTitle("Pēteris Liepa").actions[0].actionIntent.send();
        app.settle();
        assertTrue(server.data("friendships").toString().contains("[4,1]"));
        // The newer invitation must stay unaccepted, so no pair with 61 appears.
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
        // mutedBy must be exactly [1], only the signed-in user.
        assertEquals("[1]", ((JSONArray) server.data("conversations")).getJSONObject(0).getJSONArray("mutedBy").toString());
        assertEquals(0, shadowOf(notifications()).getAllNotifications().stream().filter(n -> n.actions != null).count());
    }

    /** Liking a post from its notification likes it on the server. */
    @Test
    public void postLikedFromTheNotification() throws Exception {
        push("7", "1", "5003", "1", "Jānis Ozols", "Jānis Ozols posted");
        take(0);
        // likes must be exactly [1] after the first action of the post notification.
        assertEquals("[1]", ((JSONArray) server.data("posts")).getJSONObject(0).getJSONArray("likes").toString());
    }

    @Test
    public void messageForAnotherUserIsDropped() throws Exception {
        // Receiver "2" differs from the "1" every other test uses.
        push("2");
        // Counts every notification, not only those with actions, so nothing at all may be shown.
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }
}
