/*
 * Robolectric tests of signing in: opening the home activity without a stored key lands on the
 * login screen, a correct email and password store a key and reach home, and a wrong or empty
 * password shows an error on the password field and stores none. Each test opens its own screen
 * and types through the app driver's steps.
 */
package lv.zentabex.app.sections.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.utils.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in with the data file's email and password stores a key and reaches home. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends SignedIn {

    /** Each test signs in itself. */
    public LoginActivityTest() {
        super(null, null);
    }

    @Test
    public void signsInAndReachesHome() throws Exception {
        app.open(MainActivity.class);
        // Without a stored key, opening the home activity ends on the login screen.
        assertEquals(LoginActivity.class, app.top().getClass());
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
        // A stored API key and the home activity on top show the sign-in succeeded.
        assertNotNull(Storage.getApiKey(RuntimeEnvironment.getApplication()));
        assertEquals(MainActivity.class, app.top().getClass());
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        app.open(LoginActivity.class);
        app.step("type email anna@example.com");
        app.step("type password wrong");
        app.step("tap login_button");
        TextInputLayout wrapper = app.top().findViewById(R.id.password_wrapper);
        // The server's refusal shows as an error on the password field's wrapper, and no key is
        // stored.
        assertNotNull(wrapper.getError());
        assertNull(Storage.getApiKey(RuntimeEnvironment.getApplication()));
    }

    /** An empty password is refused before anything is sent: the field says so and the screen stays. */
    @Test
    public void emptyPasswordIsRefused() throws Exception {
        app.open(LoginActivity.class);
        app.step("type email anna@example.com");
        app.step("tap login_button");
        TextInputLayout wrapper = app.top().findViewById(R.id.password_wrapper);
        // The wrapper's error must be the app's no-password string, and the login screen stays on
        // top.
        assertEquals(app.top().getString(R.string.change_email_error_no_password), wrapper.getError().toString());
        assertEquals(LoginActivity.class, app.top().getClass());
        assertNull(Storage.getApiKey(RuntimeEnvironment.getApplication()));
    }
}
