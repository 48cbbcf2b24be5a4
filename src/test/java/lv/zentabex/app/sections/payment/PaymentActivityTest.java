package lv.zentabex.app.sections.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Invisibility is paid; the wallet and the payment screen, where buying is refused and a short wallet offers a top-up. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest extends SignedIn {

    @Test
    public void theWalletShowsTheBalance() throws Exception {
        app.step("tap More");
        app.step("tap wallet");
        assertEquals(WalletActivity.class, app.top().getClass());
        assertTrue(shows("Your wallet: € 12.50"));
        app.step("tap Top up the wallet");
        assertEquals(TopUpActivity.class, app.top().getClass());
        assertTrue(shows("Latvia"));
        // An internet bank is chosen among the banks: the top-up is tried (and refused: unpaid).
        app.step("tap Internet bank");
        app.step("tap Swedbank");
        app.step("tap top_up_continue_");
        assertEquals("Server error", ShadowToast.getTextOfLatestToast());
    }

    /** Jānis's € 0.40 is less than the month of gifts' € 2.99 (30 days): the wallet offers a top-up, not payment. */
    @Test
    public void aServiceDearerThanTheWalletOffersTopUp() throws Exception {
        app.step("tap More");
        app.step("tap Settings");
        app.step("tap Log out");
        for (int i = 0; i < 20 && !(app.top() instanceof LoginActivity); i++) app.settle();
        // The sign-in screen offers the last account: Jānis signs in with another.
        app.step("tap with_differenct_account");
        app.step("type email janis@example.com");
        app.step("type password janis-pass-2");
        app.step("tap login_button");
        for (int i = 0; i < 20 && app.top() instanceof LoginActivity; i++) app.settle();
        PaymentActivity.open(app.top(), PaymentActivity.SERVICE_GIFTS, 0);
        app.settle();
        assertTrue(shows("€ 2.99"));
        app.step("tap payment_method_wallet");
        assertTrue(shows("Your wallet: € 0.40"));
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.wallet_pay_topup).getVisibility());
        assertEquals(View.GONE, app.top().findViewById(R.id.wallet_pay).getVisibility());
    }

    @Test
    public void unpaidInvisibilityOffersPaymentAndBuyingIsRefused() throws Exception {
        app.step("tap More");
        app.step("tap invisibility");
        assertEquals(PaymentActivity.class, app.top().getClass());
        assertTrue(shows("Invisibility"));
        assertTrue(shows("€ 1.99"));
        app.step("tap payment_method_wallet");
        app.step("tap wallet_pay");
        assertEquals("payment refused", ShadowToast.getTextOfLatestToast());
        assertEquals(PaymentActivity.class, app.top().getClass());
        app.step("back");
        app.step("tap invisibility");
        assertEquals(PaymentActivity.class, app.top().getClass());
    }

    /** Each method's tab, by its word, slides in that method's own panel: another method's Pay is off the screen; a card payment is refused too. */
    @Test
    public void eachMethodTabShowsItsOwnControls() throws Exception {
        app.step("tap More");
        app.step("tap invisibility");
        app.step("tap SMS");
        assertTrue(onScreen(R.id.sms_pay));
        assertFalse(onScreen(R.id.card_pay));
        app.step("tap Wallet");
        assertTrue(onScreen(R.id.wallet_pay));
        assertFalse(onScreen(R.id.sms_pay));
        app.step("tap Bank card");
        assertTrue(onScreen(R.id.card_pay));
        assertFalse(onScreen(R.id.wallet_pay));
        app.step("tap card_pay");
        assertEquals(PaymentActivity.class, app.top().getClass());
    }

    /** Whether the view shows within the screen (not slid out of it). */
    private boolean onScreen(int id) {
        View view = app.top().findViewById(id);
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void paidInvisibilityHidesTheUser() throws Exception {
        server.setPaid(1, "hide");
        app.step("tap More");
        app.step("tap invisibility");
        assertEquals("lv.zentabex.app.MainActivity", app.top().getClass().getName());
        app.step("tap menu_header");
        assertTrue(shows("Invisible"));
    }

    @Test
    public void aWrongPhoneCodeIsRefused() throws Exception {
        app.step("tap More");
        app.step("tap invisibility");
        app.step("tap payment_method_sms");
        app.step("tap register_phone");
        assertEquals(RegisterPhoneActivity.class, app.top().getClass());
        app.step("type phone_number 20000000");
        app.step("tap register_phone");
        assertEquals(CheckCodeActivity.class, app.top().getClass());
        app.step("type code 000000");
        app.step("tap check_code");
        // Refused: the screen stays (its snackbar may be gone by the time the step has settled).
        assertEquals(CheckCodeActivity.class, app.top().getClass());
    }

    /** The prefix typed into the country field, without picking a row, is the one the code is sent for. */
    @Test
    public void aTypedCountryPrefixIsTheOneSent() throws Exception {
        app.step("tap More");
        app.step("tap invisibility");
        app.step("tap payment_method_sms");
        app.step("tap register_phone");
        app.step("type country_code +370");
        app.step("type phone_number 20000000");
        app.step("tap register_phone");
        assertEquals(CheckCodeActivity.class, app.top().getClass());
        assertEquals("+37020000000", app.top().getIntent().getStringExtra("phone"));
    }
}
