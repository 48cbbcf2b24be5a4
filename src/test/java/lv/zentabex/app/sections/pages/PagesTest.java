package lv.zentabex.app.sections.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.pages.create.CreatePageActivity;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.events.EventsTest;
import lv.zentabex.app.sections.events.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 31: discover a page, follow it; create a page at a free address. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private SignedIn s;

    @Before
    public void start() throws Exception {
        s = new SignedIn("anna@example.com", "anna-pass-1");
    }

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void followingAPage() throws Exception {
        UserProfileActivity.Builder(s.app.top()).userId(7002).open();
        s.app.step("shot target/page.png");
        assertEquals(UserProfileActivity.class, s.app.top().getClass());
        assertTrue(EventsTest.texts(s.app.top()).contains("Follow"));
        s.app.step("tap Follow");
        assertTrue(EventsTest.texts(s.app.top()).contains("Following"));
    }

    @Test
    public void aTakenAddressIsRefusedAndAFreeOneMakesThePage() throws Exception {
        Activity create = s.app.open(CreatePageActivity.class);
        s.app.step("type page_title Grāmatu stūris");
        s.app.step("type page_address mols");
        shadowOf(create).clickMenuItem(R.id.action_create_page);
        s.app.step("shot target/page-taken.png");
        assertEquals("address taken", ShadowToast.getTextOfLatestToast());
        assertEquals(CreatePageActivity.class, s.app.top().getClass());
        s.app.step("type page_address gramatas");
        shadowOf(create).clickMenuItem(R.id.action_create_page);
        s.app.step("shot target/page-created.png");
        assertEquals(UserProfileActivity.class, s.app.top().getClass());
        assertTrue(EventsTest.texts(s.app.top()).contains("Grāmatu stūris"));
    }
}
