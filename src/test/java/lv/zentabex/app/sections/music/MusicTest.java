/*
 * A single Robolectric test: following a band's profile shows Following, and its count_1 link
 * lists this user among the fans.
 */
package lv.zentabex.app.sections.music;

import static org.junit.Assert.assertTrue;

import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.profile.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A band's profile, becoming its fan, its fans. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest extends SignedIn {

    @Test
    public void becomingAFanPutsYouAmongTheFans() throws Exception {
        UserProfileActivity.Builder(app.top()).userId(8001).open();
        app.step("shot target/band.png");
        assertTrue(texts(app.top()).contains("Jūras vējš"));
        app.step("tap Follow");
        assertTrue(texts(app.top()).contains("Following"));
        app.step("tap count_1");
        assertTrue(texts(app.top()).contains("Anna Bērziņa"));
    }
}
