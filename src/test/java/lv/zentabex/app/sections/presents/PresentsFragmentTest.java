/*
 * Opens More's presents section and checks that the server's menu entries show with their titles
 * and descriptions.
 */
package lv.zentabex.app.sections.presents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import lv.zentabex.app.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** More's Zentabex presents: the server's menu entries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PresentsFragmentTest extends SignedIn {

    /**
     * The 2000dp-tall screen set on the class gives the list height for more rows at once.
     */
    @Test
    public void presentsListTheServersMenuEntries() throws Exception {
        app.step("tap More");
        idle();
        app.step("tap Zentabex presents");
        idle();
        List<String> texts = texts();
        // The entry's description follows its title and its badge.
        assertEquals("New gifts for friends", texts.get(texts.indexOf("Gifts") + 2));
        assertTrue(texts.contains("Picture studio"));
    }
}
