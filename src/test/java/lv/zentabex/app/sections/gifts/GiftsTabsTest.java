package lv.zentabex.app.sections.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.Start;
import lv.zentabex.app.sections.gifts.opener.GiftOpenerActivity;
import lv.zentabex.app.sections.gifts.sender.GiftSenderActivity;
import lv.zentabex.app.sections.gifts.views.GiftCoverView;
import lv.zentabex.app.sections.payment.PaymentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Server;

/** Job 29: opening, thanking and answering a received gift; sending one (free, paid, no receiver). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GiftsTabsTest {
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

    @Test
    public void openThankAndAnswerAReceivedGift() throws Exception {
        openGifts(true);
        assertEquals(GiftOpenerActivity.class, app.top().getClass());
        assertTrue(texts().contains("Daudz laimes!"));
        View cover = find(app.top().getWindow().getDecorView(), GiftCoverView.class);
        long now = SystemClock.uptimeMillis();
        cover.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        cover.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.step("tap thanksButton");
        assertTrue(texts().contains("Done"));
        assertEquals(0, call("Gifts__GetUnseen", new JSONObject()).getInt("unseen"));

        app.step("tap answerButton");
        sendFirstGift("Paldies, Līga!");
        JSONArray ligas = cardsOf("liga@example.com", "liga-pass-3");
        assertEquals("Paldies, Līga!", ligas.getJSONObject(0).getString("description"));
        assertEquals(1, ligas.getJSONObject(0).getJSONObject("sender").getInt("id"));
    }

    @Test
    public void aFreeGiftToAChosenFriendIsAmongTheirGifts() throws Exception {
        openGifts(false);
        idle();
        app.step("tap Rose");
        app.step("tap receiversText");
        // The receivers offered are Anna's friends (search.GiftUsers).
        assertEquals(List.of("Jānis Ozols", "Līga Kalniņa"), texts().subList(texts().indexOf("Done") + 1, texts().size()));
        app.step("tap Jānis Ozols");
        app.step("tap Done");
        app.step("type gift_text Priecīgus svētkus!");
        app.step("tap Next");
        app.step("tap Send");
        JSONArray janis = cardsOf("janis@example.com", "janis-pass-2");
        assertEquals("Priecīgus svētkus!", janis.getJSONObject(0).getString("description"));
        assertEquals(1, janis.getJSONObject(0).getJSONObject("sender").getInt("id"));
    }

    @Test
    public void aGiftWithNoReceiverIsRefused() throws Exception {
        openGifts(false);
        idle();
        app.step("tap Rose");
        assertEquals(GiftSenderActivity.class, app.top().getClass());
        // The message shows for a while only: it is read before the clock moves on.
        ArrayList<View> next = new ArrayList<>();
        app.top().getWindow().getDecorView().findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts().contains("Choose at least one receiver."));
        assertFalse(texts().contains("Send"));
    }

    @Test
    public void aPaidGiftIsOfferedThroughPaymentUntilPaid() throws Exception {
        lv.zentabex.app.sections.gifts.SendGiftsFragment.open(app.top(), ligaAsUser());
        app.step("shot /dev/null");
        idle();
        app.step("tap Champagne");
        app.step("tap Next");
        app.step("tap Send");
        assertEquals(PaymentActivity.class, app.top().getClass());
        // Unpaid: gifts_month is offered and nothing is sent.
        assertEquals(0, cardsOf("liga@example.com", "liga-pass-3").length());

        server.setPaid(1, "gifts_month");
        app.step("back");
        app.step("tap Send");
        assertEquals(1, cardsOf("liga@example.com", "liga-pass-3").length());
    }

    @Test
    public void anExclusiveGiftIsOfferedAsTheExtraGiftsService() throws Exception {
        lv.zentabex.app.sections.gifts.SendGiftsFragment.open(app.top(), ligaAsUser());
        app.step("shot /dev/null");
        idle();
        app.step("tap Crown");
        app.step("tap Next");
        app.step("tap Send");
        assertEquals(PaymentActivity.class, app.top().getClass());
        assertEquals("gifts3", app.top().getIntent().getStringExtra("service"));
        assertEquals(23, app.top().getIntent().getIntExtra("custom_id", 0));
        assertEquals(0, cardsOf("liga@example.com", "liga-pass-3").length());
    }

    /** As More's Gifts entry does. */
    private void openGifts(boolean hasUnseen) throws Exception {
        GiftsTabs gifts = new GiftsTabs();
        Bundle args = new Bundle();
        args.putBoolean("hasUnseen", hasUnseen);
        gifts.setArguments(args);
        ((MainActivity) app.top()).showFragment(gifts, true);
        app.step("shot /dev/null");
    }

    private void sendFirstGift(String text) throws Exception {
        idle();
        app.step("tap Rose");
        app.step("type gift_text " + text);
        app.step("tap Next");
        app.step("tap Send");
    }

    /** A section's first load waits a moment after it is shown. */
    private void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.step("shot /dev/null");
    }

    private lv.zentabex.api.users.struct.User ligaAsUser() throws Exception {
        JSONObject liga = new JSONObject(post(null, "Users__Login", new JSONObject().put("email", "liga@example.com").put("password", "liga-pass-3"))).getJSONObject("user");
        return lv.zentabex.api.users.struct.User.cast(liga);
    }

    /** The gifts a user has received, as that user's own app asks for them. */
    private JSONArray cardsOf(String email, String password) throws Exception {
        String key = new JSONObject(post(null, "Users__Login", new JSONObject().put("email", email).put("password", password))).getString("apiKey");
        return new JSONObject(post(key, "Gifts__GetCards", new JSONObject().put("sent", false))).getJSONArray("items");
    }

    private JSONObject call(String method, JSONObject params) throws Exception {
        String key = lv.zentabex.app.utils.Storage.getApiKey(app.top());
        return new JSONObject(post(key, method, params));
    }

    private String post(String key, String method, JSONObject params) throws Exception {
        URL url = new URL(server.apiUrl() + "?m=" + URLEncoder.encode(method, StandardCharsets.UTF_8) + (key == null ? "" : "&apikey=" + key));
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(new JSONArray().put(new JSONArray().put(method).put(params).put(new JSONObject())).toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONArray(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray(0).get(0).toString();
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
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
