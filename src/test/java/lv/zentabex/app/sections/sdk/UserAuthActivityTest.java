/*
 * Tests that UserAuthActivity and PaymentActivity serve a calling app only when that app's package
 * carries a known certificate. startAs installs a package named lv.example.game with the given
 * signature, builds the screen with that package set as the calling activity, then runs setup and
 * settle before returning it, so each test checks the screen's settled state. A start with no
 * calling activity, or a caller with an unknown certificate, ends with RESULT_CANCELED.
 */
package lv.zentabex.app.sections.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;

import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Another app signs in or pays through this one; its certificate must be known. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthActivityTest extends SignedIn {

    /** Starts the screen for a result, as the app lv.example.game signed with this certificate. */
    private <A extends Activity> A startAs(Class<A> screen, Intent intent, String certificate) throws Exception {
        // The caller becomes an installed package whose one signature is the certificate string's
        // ASCII bytes, so the package manager reports that certificate for lv.example.game.
        PackageInfo caller = new PackageInfo();
        caller.packageName = "lv.example.game";
        caller.signatures = new Signature[] {new Signature(certificate.getBytes(StandardCharsets.US_ASCII))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(caller);
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
        // Set on the controller's activity before setup, so the caller is already in place when
        // the screen's lifecycle starts.
        shadowOf(controller.get()).setCallingActivity(new ComponentName("lv.example.game", "lv.example.game.Main"));
        controller.setup();
        // Lets the work queued during setup finish before the screen is handed back for checks.
        settle();
        return controller.get();
    }

    private Intent signInRequest() {
        return new Intent().putExtra("app", "lv.example.game");
    }

    @Test
    public void aKnownAppGetsAKeyAfterConsent() throws Exception {
        Activity screen = startAs(UserAuthActivity.class, signInRequest(), "example-game-cert");
        // The consent text fills the placeholder string with the app's display name, Piemēra
        // spēle, not its package name.
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.user_auth_app_name_placeholder, "Piemēra spēle")));
        screen.findViewById(R.id.button_accept).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(shadowOf(screen).getResultIntent().getStringExtra("apikey"));
    }

    @Test
    public void anUnknownCertificateIsRefused() throws Exception {
        Activity screen = startAs(UserAuthActivity.class, signInRequest(), "someone-elses-cert");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void aPlainStartWithNoCallerFinishesWithoutAKey() throws Exception {
        ActivityController<UserAuthActivity> controller = Robolectric.buildActivity(UserAuthActivity.class, signInRequest());
        controller.setup();
        settle();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void anAppsPaymentNeedsAKnownCertificate() throws Exception {
        Intent pay = new Intent().putExtra("app", "lv.example.game").putExtra("apikey", "app-key").putExtra("transId", 5);
        Activity known = startAs(PaymentActivity.class, pay, "example-game-cert");
        assertTrue(shows(known.getWindow().getDecorView(), "€ 0.99"));
        // The same payment request again, but startAs now installs the package with another
        // certificate, so the price must not be shown.
        Activity unknown = startAs(PaymentActivity.class, pay, "someone-elses-cert");
        assertTrue(!shows(unknown.getWindow().getDecorView(), "€ 0.99"));
    }
}
