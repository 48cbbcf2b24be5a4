/*
 * Checks the paid visitors service, reached through More. While it is unpaid, visitors stay
 * unnamed, and both a visitor's row and who_watches_you lead to PaymentActivity for the "visitors"
 * service at its price. Once the server marks user 1 as paid, names show, newest visit first. Both
 * tests open the screen through openVisitors, so the server's state must be set before calling it.
 */
package lv.zentabex.app.sections.visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's visitors, a paid service. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest extends SignedIn {

    private void openVisitors() throws Exception {
        app.step("tap More");
        app.step("tap visitors");
        // Settling, running animations and then settling again lets work started during the
        // animation finish before the screen is read.
        settle();
        animate();
        settle();
    }

    @Test
    public void unpaidVisitorsAreHiddenAndPaymentIsOffered() throws Exception {
        openVisitors();
        assertFalse(shows("Pēteris Liepa"));
        // A hidden visitor's row offers the payment too, not the visitor's profile.
        app.step("tap 16. December 2025 16:03");
        assertEquals(PaymentActivity.class, app.top().getClass());
        app.step("back");
        app.step("tap who_watches_you");
        assertEquals(PaymentActivity.class, app.top().getClass());
        assertEquals("visitors", app.top().getIntent().getStringExtra("service"));
        assertTrue(shows("€ 2.49"));
    }

    @Test
    public void paidVisitorsAreNamed() throws Exception {
        server.setPaid(1, "visitors");
        openVisitors();
        assertTrue(shows("Pēteris Liepa"));
        // Newest first: Ilze's visit, the data file's last, is the oldest.
        assertTrue(texts().indexOf("Pēteris Liepa") < texts().indexOf("Ilze Vītola"));
    }
}
