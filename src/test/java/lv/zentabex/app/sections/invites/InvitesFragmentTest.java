package lv.zentabex.app.sections.invites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.invites.bluetooth.BluetoothLe;
import lv.zentabex.app.services.RealtimeService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import server.Server;

/**
 * Job 17: the invitations screen from More (accept, deny), and adding a nearby friend over
 * Bluetooth LE, with Robolectric's adapter, advertiser and GATT server as the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InvitesFragmentTest {
    private Server server;
    private final Start app = new Start();

    @Before
    public void start() throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BluetoothLe.Companion.getBLUETOOTH_PERMISSIONS());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.open(MainActivity.class);
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
        // As Android would, runs the service MainActivity started: its mobile.Init turns Bluetooth
        // invitations on (the data file's settings).
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (RealtimeService.class.getName().equals(started.getComponent().getClassName()))
                Robolectric.buildService(RealtimeService.class, started).create().startCommand(0, 1);
        app.step("tap More");
        app.step("tap invites");
        // The list's rows are laid out on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        app.step("shot /dev/null");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void acceptedInviterIsAFriendAndDeniedOneIsGone() throws Exception {
        assertTrue(texts().toString(), texts().contains("Pēteris Liepa"));
        assertTrue(texts().toString(), texts().contains("Kārlis Krūmiņš"));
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

    @Test
    public void nearbyHashBecomesAnInvitation() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        assertEquals(1, shadowOf(adapter.getBluetoothLeAdvertiser()).getAdvertisementRequestCount());
        assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().size());

        // Another device, signed in as Ilze, writes her user and her hash to this one.
        JSONObject ilze = call(null, "Users__Login", new JSONObject().put("email", "ilze@example.com").put("password", "ilze-pass-62"));
        String hash = call(ilze.getString("apiKey"), "Invitations\\Bluetooth__GetHash", new JSONObject()).getString("hash");
        BluetoothGattServer gatt = gattServer();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        write(gatt, device, BluetoothLe.Companion.getCharacteristicUserInfoUuid(), ilze.getJSONObject("user").toString());
        write(gatt, device, BluetoothLe.Companion.getCharacteristicHashUuid(), new JSONObject().put("hash", hash).toString());

        BluetoothLe.Status status = null;
        for (int i = 0; i < 100 && status == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Pair<User, BluetoothLe.Status> user : bluetoothViewModel().getUsers().getValue())
                if (user.getFirst().id == 62) status = user.getSecond();
        }
        assertEquals(BluetoothLe.Status.CONNECTED, status);
        ViewModelProvider owner = new ViewModelProvider(invitesFragment());
        owner.get(InvitesViewModel.class).onRefresh();
        app.step("shot /dev/null");
        assertTrue(texts().contains("Ilze Vītola"));
    }

    @Test
    public void hashOfAFriendIsRefusedAsAlreadyFriends() throws Exception {
        JSONObject liga = call(null, "Users__Login", new JSONObject().put("email", "liga@example.com").put("password", "liga-pass-3"));
        String hash = call(liga.getString("apiKey"), "Invitations\\Bluetooth__GetHash", new JSONObject()).getString("hash");
        BluetoothGattServer gatt = gattServer();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        write(gatt, device, BluetoothLe.Companion.getCharacteristicUserInfoUuid(), liga.getJSONObject("user").toString());
        write(gatt, device, BluetoothLe.Companion.getCharacteristicHashUuid(), new JSONObject().put("hash", hash).toString());
        BluetoothLe.Status status = null;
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
        return ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InvitesFragment).map(f -> (InvitesFragment) f).findFirst().orElseThrow();
    }

    private InvitesBluetoothViewModel bluetoothViewModel() {
        return new ViewModelProvider(invitesFragment()).get(InvitesBluetoothViewModel.class);
    }

    /** The GATT server the advertising BluetoothLe opened (its private fields: no shadow lists it). */
    private BluetoothGattServer gattServer() throws Exception {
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
        shadowOf(gatt).notifyOnCharacteristicWriteRequest(device, 1, service.getCharacteristic(uuid), false, true, 0, data.getBytes(StandardCharsets.UTF_8));
        shadowOf(gatt).notifyOnCharacteristicWriteRequest(device, 2, service.getCharacteristic(uuid), false, true, 0, "EOM".getBytes(StandardCharsets.UTF_8));
    }

    /** One API call to the stand-in server as another device makes it; its result. */
    private JSONObject call(String key, String method, JSONObject params) throws Exception {
        URL url = new URL(server.apiUrl() + "?m=" + java.net.URLEncoder.encode(method, StandardCharsets.UTF_8) + (key == null ? "" : "&apikey=" + key));
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(new JSONArray().put(new JSONArray().put(method).put(params).put(new JSONObject())).toString().getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new JSONArray(reply).getJSONArray(0).getJSONObject(0);
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(app.top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
