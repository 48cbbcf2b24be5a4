package lv.zentabex.app.sections.visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the profile's visitors, a paid service. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest extends SignedIn {

    private void openVisitors() throws Exception {
        app.step("tap More");
        app.step("tap visitors");
        settle();
        animate();
        settle();
    }

    @Test
    public void unpaidVisitorsAreHiddenAndPaymentIsOffered() throws Exception {
        openVisitors();
        assertFalse(shows("Pēteris Liepa"));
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
    }
}
