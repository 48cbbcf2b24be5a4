/*
 * Robolectric tests of the gifts section, driven through app.step commands and checked on the
 * screen and on the test server. openGifts shows GiftsTabs in MainActivity with a hasUnseen flag,
 * and SendGiftsFragment.open starts sending to Līga directly. Server-side checks log in as the
 * receiver and read their received cards, or read the server's raw gifts list. Paid offers are
 * checked twice: first unpaid, landing on PaymentActivity, then after server.setPaid. Two tests
 * recreate a screen mid-flow to check what state survives.
 */
package lv.zentabex.app.sections.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.gifts.opener.GiftOpenerActivity;
import lv.zentabex.app.sections.gifts.sender.GiftSenderActivity;
import lv.zentabex.app.sections.gifts.sender.GiftSenderEditorFragment;
import lv.zentabex.app.sections.payment.PaymentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opening, thanking and answering a received gift; sending one (free, paid, no receiver). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GiftsTabsTest extends SignedIn {

    @Test
    public void openThankAndAnswerAReceivedGift() throws Exception {
        // With hasUnseen true, the tabs go straight to the opener for the unseen gift, so
        // GiftOpenerActivity is the top activity.
        openGifts(true);
        assertEquals(GiftOpenerActivity.class, app.top().getClass());
        assertTrue(texts().contains("Daudz laimes!"));
        app.step("tap GiftCoverView");
        app.step("tap thanksButton");
        assertTrue(texts().contains("Done"));
        // call without a key reads as the signed-in user: once thanked, the gift no longer counts
        // as unseen on the server.
        assertEquals(0, call("Gifts__GetUnseen", new JSONObject()).getInt("unseen"));

        app.step("tap answerButton");
        // The answer button opens the sender for Līga, so her newest received card (index 0) must
        // carry this text and the signed-in user's id, 1, as sender.
        sendFirstGift("Paldies, Līga!");
        JSONArray ligas = cardsOf("liga@example.com", "liga-pass-3");
        assertEquals("Paldies, Līga!", ligas.getJSONObject(0).getString("description"));
        assertEquals(1, ligas.getJSONObject(0).getJSONObject("sender").getInt("id"));
    }

    @Test
    public void anOpenedGiftHidesThePagerOfTheOtherUnseen() throws Exception {
        // Jānis sends two more gifts to user 1; with the gift already there the opener counts
        // three, so it shows 1 of 3.
        for (String text : List.of("Pirmā", "Otrā"))
            app.step("as janis@example.com janis-pass-2 Gifts__SendGift {\"gid\":12,\"fids\":[1],\"text\":\"" + text + "\"}");
        openGifts(true);
        assertTrue(texts().contains("1 of 3"));
        app.step("tap GiftCoverView");
        // Had the opened gift stayed among the unseen, the remaining two would show 1 of 2; its
        // absence shows the pager is hidden.
        assertFalse(texts().contains("1 of 2"));
    }

    @Test
    public void anOpenedGiftStaysWhenItsScreenIsRecreated() throws Exception {
        // With hasUnseen false the tabs stay shown, so the gift is reached through My gifts and
        // the sender's name.
        openGifts(false);
        app.step("tap My gifts");
        app.step("tap Līga Kalniņa");
        app.step("tap GiftCoverView");
        // recreate replaces the activity; idle lets the new one settle before the checks, which
        // must find the same opener, not finishing, with the gift's text.
        app.top().recreate();
        idle();
        assertEquals(GiftOpenerActivity.class, app.top().getClass());
        assertFalse(app.top().isFinishing());
        assertTrue(texts().contains("Daudz laimes!"));
    }

    @Test
    public void aFreeGiftToAChosenFriendIsAmongTheirGifts() throws Exception {
        openGifts(false);
        idle();
        app.step("tap Rose");
        // Only the names after Done are the receivers offered, so the check takes the sublist from
        // there to the end.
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
        // The button is found and clicked by hand instead of through app.step, and the main
        // looper's idle runs only the tasks due now without moving the clock.
        app.top().getWindow().getDecorView().findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts().contains("Choose at least one receiver."));
        assertFalse(texts().contains("Send"));
    }

    @Test
    public void aPaidGiftIsOfferedThroughPaymentUntilPaid() throws Exception {
        // Sends to Līga directly, skipping the tabs; ligaAsUser logs in as her to get her user
        // object.
        lv.zentabex.app.sections.gifts.SendGiftsFragment.open(app.top(), ligaAsUser());
        app.step("shot /dev/null");
        idle();
        app.step("tap Champagne");
        app.step("tap Next");
        app.step("tap Send");
        assertEquals(PaymentActivity.class, app.top().getClass());
        // Unpaid: gifts_month is offered and nothing is sent.
        assertEquals(0, cardsOf("liga@example.com", "liga-pass-3").length());

        // The same screen is reused: back leaves the payment screen, and Send is tried again now
        // that user 1 has gifts_month.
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
        // The exclusive gift goes to payment as a different service, with the gift's id passed as
        // custom_id, and still nothing is sent.
        assertEquals("gifts3", app.top().getIntent().getStringExtra("service"));
        assertEquals(23, app.top().getIntent().getIntExtra("custom_id", 0));
        assertEquals(0, cardsOf("liga@example.com", "liga-pass-3").length());
    }

    @Test
    public void aGiftSentAfterItsEditorIsRecreatedCarriesNoPicture() throws Exception {
        lv.zentabex.app.sections.gifts.SendGiftsFragment.open(app.top(), ligaAsUser());
        app.step("shot /dev/null");
        idle();
        app.step("tap Rose");
        // Recreating right after a gift is chosen, before Next, is what must leave the sent gift
        // without a picId.
        app.top().recreate();
        idle();
        app.step("tap Next");
        app.step("tap Send");
        // server.data gives the server's stored gifts; the last entry is the one just sent.
        JSONArray cards = (JSONArray) server.data("gifts");
        assertFalse(cards.getJSONObject(cards.length() - 1).has("picId"));
    }

    @Test
    public void aPictureUploadGoesOnWhileAnotherScreenIsShown() throws Exception {
        lv.zentabex.app.sections.gifts.SendGiftsFragment.open(app.top(), ligaAsUser());
        app.step("shot /dev/null");
        idle();
        app.step("tap Rose");
        // The editor is the fragment in fragment_content of the sender activity.
        GiftSenderEditorFragment editor = (GiftSenderEditorFragment) ((androidx.fragment.app.FragmentActivity) app.top())
                .getSupportFragmentManager().findFragmentById(lv.zentabex.app.R.id.fragment_content);
        android.net.Uri picture = android.net.Uri.fromFile(new java.io.File("steps/say-picture.png").getAbsoluteFile());
        // The picker's result is fed straight to onActivityResult with a file on disk, so no
        // picker screen is involved and the upload starts here.
        editor.onActivityResult(editor.getIMAGE_PICKER(), android.app.Activity.RESULT_OK, new android.content.Intent().setData(picture));
        // The editor goes from view while the picture uploads, and comes back.
        app.open(lv.zentabex.app.sections.common.viewer.ImageViewerActivity.Builder(app.top()).images(picture).getIntent());
        // back returns from the image viewer to the editor while the upload may still be running;
        // the last stored gift must then have a picId.
        app.step("back");
        app.step("tap Next");
        app.step("tap Send");
        JSONArray cards = (JSONArray) server.data("gifts");
        assertTrue(cards.getJSONObject(cards.length() - 1).has("picId"));
    }

    /** As More's Gifts entry does. */
    private void openGifts(boolean hasUnseen) throws Exception {
        // The hasUnseen argument is what chooses between opening the unseen gift first and showing
        // the tabs.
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

    private lv.zentabex.api.users.struct.User ligaAsUser() throws Exception {
        // The login answer's user object is cast to the API's User struct for
        // SendGiftsFragment.open.
        JSONObject liga = login("liga@example.com", "liga-pass-3").getJSONObject("user");
        return lv.zentabex.api.users.struct.User.cast(liga);
    }

    /** The gifts a user has received, as that user's own app asks for them. */
    private JSONArray cardsOf(String email, String password) throws Exception {
        String key = login(email, password).getString("apiKey");
        // sent false asks for the cards this user received, not those they sent; the answer's
        // items are the cards.
        return call(key, "Gifts__GetCards", new JSONObject().put("sent", false)).getJSONArray("items");
    }
}
