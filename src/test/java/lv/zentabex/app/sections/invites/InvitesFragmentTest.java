/*
 * Robolectric tests of the invitations screen reached from More, and of adding a nearby user over
 * Bluetooth LE with Robolectric's adapter, scanner, advertiser and GATT server. Setup grants the
 * Bluetooth permissions and turns the adapter on before signing in, runs the realtime service that
 * start queued, and opens the invitations list. The Bluetooth tests write a remote user's info and
 * hash into the app's GATT server, then poll the fragment's Bluetooth view model until that user
 * gets a status.
 */
package lv.zentabex.app.sections.invites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import kotlin.Pair;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.invites.bluetooth.BluetoothLe;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.services.RealtimeService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The invitations screen from More (accept, deny), and adding a nearby friend over
 * Bluetooth LE, with Robolectric's adapter, advertiser and GATT server as the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InvitesFragmentTest extends SignedIn {

    /** Bluetooth is on and allowed before the app starts. */
    @Override
    @Before
    public void signIn() throws Exception {
        // Permissions and the enabled adapter must be in place before super.signIn starts the app,
        // which reads them at startup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BluetoothLe.Companion.getBLUETOOTH_PERMISSIONS());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        super.signIn();
        // As Android would, runs the service MainActivity started: its mobile.Init turns Bluetooth
        // invitations on (the data file's settings).
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (RealtimeService.class.getName().equals(started.getComponent().getClassName()))
                Robolectric.buildService(RealtimeService.class, started).create().startCommand(0, 1);
        app.step("tap More");
        app.step("tap invites");
        // The list's rows are laid out on the next frames.
        idle();
    }

    @Test
    public void acceptedInviterIsAFriendAndDeniedOneIsGone() throws Exception {
        assertTrue(texts().toString(), texts().contains("Pēteris Liepa"));
        assertTrue(texts().toString(), texts().contains("Kārlis Krūmiņš"));
        // Accepting removes the first inviter's row and ignoring removes the second's; only the
        // accepted one is then listed among all friends.
        app.step("tap accept_button");
        assertFalse(texts().contains("Pēteris Liepa"));
        app.step("tap ignore_button");
        assertFalse(texts().contains("Kārlis Krūmiņš"));
        app.step("back");
        app.step("tap Friends");
        app.step("tap All");
        assertTrue(texts().contains("Pēteris Liepa"));
        assertFalse(texts().contains("Kārlis Krūmiņš"));
    }

    /**
     * Pēteris, whose friend invitation is pending, invites Anna to his group and to an app too: each
     * is a row of its own; accepting them joins the group, befriends nobody and keeps his friend invitation.
     */
    @Test
    public void groupAndAppInvitationsBesideAFriendOneAreAcceptedByTheirType() throws Exception {
        String peteris = login("peteris@example.com", "peteris-pass-4").getString("apiKey");
        // Two invitations from one user to this account: the first carries group 902's id as its
        // item, the second item 9001.
        call(peteris, "Invitations__Send", new JSONObject().put("type", 5).put("fid", 1).put("itemId", 902));
        call(peteris, "Invitations__Send", new JSONObject().put("type", 3).put("fid", 1).put("itemId", 9001));
        // The invitations view model is refreshed so the list reloads the new invitations; the
        // screenshot step's image is discarded.
        new ViewModelProvider(invitesFragment()).get(InvitesViewModel.class).onRefresh();
        app.step("shot /dev/null");
        assertTrue(texts().toString(), texts().containsAll(java.util.List.of("invites you to join the group Maizes cepēji.",
                "invites you to play Zoli.", "wants to be your friend.")));
        app.step("tap Join");
        app.step("tap Accept");
        assertFalse(texts().contains("invites you to join the group Maizes cepēji."));
        assertFalse(texts().contains("invites you to play Zoli."));
        assertTrue(texts().contains("wants to be your friend."));
        // Accepting the group and app invitations must not befriend: user 4 is still not a friend,
        // and the friend invitation row stays.
        assertFalse(call("Users__GetById", new JSONObject().put("uid", 4)).getBoolean("isFriend"));
        UserProfileActivity.Builder(app.top()).userId(902).open();
        app.settle();
        // Having joined, group 902's profile no longer offers Join.
        assertFalse(texts().toString(), texts().contains("Join"));
    }

    @Test
    public void nearbyHashBecomesAnInvitation() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Startup must leave exactly one advertisement request and one active scan.
        assertEquals(1, shadowOf(adapter.getBluetoothLeAdvertiser()).getAdvertisementRequestCount());
        assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().size());

        // Another device, signed in as Ilze, writes her user and her hash to this one.
        JSONObject ilze = login("ilze@example.com", "ilze-pass-62");
        // The hash comes from the API with the remote user's key, as that user's device would hold
        // it.
        String hash = call(ilze.getString("apiKey"), "Invitations\\Bluetooth__GetHash", new JSONObject()).getString("hash");
        BluetoothGattServer gatt = gattServer();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        // The user info is written before the hash, each as one message.
        write(gatt, device, BluetoothLe.Companion.getCharacteristicUserInfoUuid(), ilze.getJSONObject("user").toString());
        write(gatt, device, BluetoothLe.Companion.getCharacteristicHashUuid(), new JSONObject().put("hash", hash).toString());

        BluetoothLe.Status status = null;
        // Polls up to 100 times, sleeping 50 ms between main-looper idles, until user 62 has a
        // status in the view model's list; status stays null if it never appears and the assertion
        // fails.
        for (int i = 0; i < 100 && status == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Pair<User, BluetoothLe.Status> user : bluetoothViewModel().getUsers().getValue())
                if (user.getFirst().id == 62) status = user.getSecond();
        }
        assertEquals(BluetoothLe.Status.CONNECTED, status);
        ViewModelProvider owner = new ViewModelProvider(invitesFragment());
        // A refresh reloads invitations so the nearby user's new invitation is listed.
        owner.get(InvitesViewModel.class).onRefresh();
        app.step("shot /dev/null");
        assertTrue(texts().contains("Ilze Vītola"));
    }

    @Test
    public void hashOfAFriendIsRefusedAsAlreadyFriends() throws Exception {
        JSONObject liga = login("liga@example.com", "liga-pass-3");
        String hash = call(liga.getString("apiKey"), "Invitations\\Bluetooth__GetHash", new JSONObject()).getString("hash");
        BluetoothGattServer gatt = gattServer();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        write(gatt, device, BluetoothLe.Companion.getCharacteristicUserInfoUuid(), liga.getJSONObject("user").toString());
        write(gatt, device, BluetoothLe.Companion.getCharacteristicHashUuid(), new JSONObject().put("hash", hash).toString());
        BluetoothLe.Status status = null;
        // The same polling for user 3, who is already a friend; the status must say so and the
        // server must have cancelled the device's connection.
        for (int i = 0; i < 100 && status == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Pair<User, BluetoothLe.Status> user : bluetoothViewModel().getUsers().getValue())
                if (user.getFirst().id == 3) status = user.getSecond();
        }
        assertEquals(BluetoothLe.Status.ALREADY_FRIENDS, status);
        assertTrue(shadowOf(gatt).isConnectionCancelled(device));
    }

    private InvitesFragment invitesFragment() {
        // Takes the first InvitesFragment among the top activity's fragments and throws if there
        // is none.
        return ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InvitesFragment).map(f -> (InvitesFragment) f).findFirst().orElseThrow();
    }

    private InvitesBluetoothViewModel bluetoothViewModel() {
        // The view model is scoped to the fragment, so repeated calls on the same fragment give
        // the same instance.
        return new ViewModelProvider(invitesFragment()).get(InvitesBluetoothViewModel.class);
    }

    /** The GATT server the advertising BluetoothLe opened (its private fields: no shadow lists it). */
    private BluetoothGattServer gattServer() throws Exception {
        // Reflection reads the helper's private server field, then that object's gattServer field,
        // to reach the server the app opened.
        Field server = BluetoothLe.class.getDeclaredField("server");
        server.setAccessible(true);
        Object leServer = server.get(bluetoothViewModel().getBluetoothLe());
        Field gatt = leServer.getClass().getDeclaredField("gattServer");
        gatt.setAccessible(true);
        return (BluetoothGattServer) gatt.get(leServer);
    }

    /** A remote device's write of one message: its bytes, then the "EOM" chunk. */
    private static void write(BluetoothGattServer gatt, BluetoothDevice device, java.util.UUID uuid, String data) {
        BluetoothGattService service = gatt.getService(BluetoothLe.Companion.getServiceUuid());
        // Two write requests with request ids 1 and 2, not prepared, needing a response, at offset
        // 0: the message's UTF-8 bytes, then "EOM" to end it.
        shadowOf(gatt).notifyOnCharacteristicWriteRequest(device, 1, service.getCharacteristic(uuid), false, true, 0, data.getBytes(StandardCharsets.UTF_8));
        shadowOf(gatt).notifyOnCharacteristicWriteRequest(device, 2, service.getCharacteristic(uuid), false, true, 0, "EOM".getBytes(StandardCharsets.UTF_8));
    }
}
