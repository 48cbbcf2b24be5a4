package lv.zentabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lv.zentabex.app.sections.profile.gdpr.GdprActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user who hasn't agreed to the privacy policy sees it after signing in; agreeing goes on. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest extends SignedIn {

    /** Līga has not agreed yet. */
    public PrivacyPolicyTest() {
        super("liga@example.com", "liga-pass-3");
    }

    @Test
    public void agreeingGoesOnToHome() throws Exception {
        assertEquals(GdprActivity.class, app.top().getClass());
        app.step("tap agree");
        assertEquals(MainActivity.class, app.top().getClass());
        JSONArray users = (JSONArray) server.data("users");
        assertTrue(users.getJSONObject(2).getBoolean("agreedPrivacy"));
    }
}
