/*
 * Robolectric tests of editing one's own profile and account while signed in: the name, the
 * password, the e-mail, the profile picture, a framed picture and deactivation. Settings screens
 * open as fragments inside FragmentActivity through openSettings, and save dialogs are accepted
 * through confirm. Results are checked on screen, in the api key and image URL kept by Storage,
 * and in the test server's data (users, albums) and sign-in state.
 */
package lv.zentabex.app.sections.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.profile.users.userdefault.UserDefaultProfileFragment;
import lv.zentabex.app.sections.profile.users.userdefault.edit.EditProfileActivity;
import lv.zentabex.app.sections.settings.ChangeEmailAddress;
import lv.zentabex.app.sections.settings.ChangePassword;
import lv.zentabex.app.sections.settings.DeleteProfile;
import lv.zentabex.app.utils.Storage;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing one's own profile and account. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends SignedIn {

    /**
     * Presses the positive button of the latest AlertDialog, then settles so the saved change's
     * answer arrives before the next check.
     */
    private void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /**
     * Builder starts from the current top screen and names the fragment class to host; settling
     * lets the fragment load.
     */
    private void openSettings(Class<?> fragment) throws Exception {
        FragmentActivity.Builder(app.top()).fragmentClass(fragment).open();
        app.settle();
    }

    @Test
    public void aNewNameShowsOnTheProfile() throws Exception {
        EditProfileActivity.start(app.top());
        app.settle();
        // The name row is a composite view; its inner field has the id input and starts out
        // holding the seeded first name.
        EditText name = app.top().findViewById(R.id.name).findViewById(R.id.input);
        assertEquals("Anna", name.getText().toString());
        name.setText("Anete");
        shadowOf(app.top()).clickMenuItem(R.id.action_save);
        // Saving opens a dialog, which confirm accepts before the own profile (user 1) is reopened
        // to read the new full name.
        confirm();
        UserProfileActivity.Builder(app.top()).userId(1).open();
        app.settle();
        assertTrue(shows("Anete Bērziņa"));
    }

    @Test
    public void aWrongCurrentPasswordRefusesTheChange() throws Exception {
        // The key stored before any change: the refused change must leave it as it is, and the
        // accepted one must replace it.
        String key = Storage.getApiKey(RuntimeEnvironment.getApplication());
        openSettings(ChangePassword.class);
        app.step("type old_password not-my-password");
        app.step("type new_password new-pass-9");
        app.step("type new_password_repeat new-pass-9");
        app.step("tap change_password");
        TextInputLayout old = app.top().findViewById(R.id.old_password_input_layout);
        assertEquals("The current password is wrong.", String.valueOf(old.getError()));
        assertEquals(key, Storage.getApiKey(RuntimeEnvironment.getApplication()));

        // Only the current password is retyped; the two new-password fields keep what was typed
        // before the refusal.
        app.step("type old_password anna-pass-1");
        app.step("tap change_password");
        assertEquals(MainActivity.class, app.top().getClass());
        assertTrue(!key.equals(Storage.getApiKey(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void anEmailInUseIsRefused() throws Exception {
        openSettings(ChangeEmailAddress.class);
        // Filled in directly instead of through type steps; the first holds an address that
        // another account already uses.
        EditText[] fields = {app.top().findViewById(R.id.new_email_address), app.top().findViewById(R.id.password)};
        fields[0].setText("janis@example.com");
        fields[1].setText("anna-pass-1");
        app.step("tap change_email");
        // The refusal appears in a dialog, so the dialog's decor view is searched instead of the
        // top activity's.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This e-mail address is already in use."));
    }

    @Test
    public void aPickedPictureBecomesTheProfilePicture() throws Exception {
        UserProfileActivity.Builder(app.top()).userId(1).open();
        app.settle();
        // A 400 by 400 PNG written to the cache directory is handed to the profile fragment as a
        // gallery pick, through its onActivityResult with RESULT_OK and the file's Uri.
        java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        androidx.fragment.app.Fragment profile = ((UserProfileActivity) app.top()).getSupportFragmentManager().findFragmentByTag("user_profile");
        profile.onActivityResult(UserDefaultProfileFragment.CHANGE_PROFILE_PICTURE_PHONE_GALLERY, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        // The upload finishes in the background: up to 10 settles run until the stored large image
        // URL contains /pic/f, and the assertion reports the URL if it never does.
        for (int i = 0; i < 10 && !Storage.getUserImageLarge(RuntimeEnvironment.getApplication()).contains("/pic/f"); i++) settle();
        String image = Storage.getUserImageLarge(RuntimeEnvironment.getApplication());
        assertTrue(image, image.contains("/pic/f"));
    }

    @Test
    public void aChosenFrameOnAPhonePictureBecomesTheProfilePicture() throws Exception {
        UserProfileActivity.Builder(app.top()).userId(1).open();
        app.settle();
        app.step("menu action_open_picture_studio");
        app.step("tap Choose a picture");
        app.step("tap From phone");
        app.step("pick steps/messages-picture.png");
        // The first picked image is refused as too small, and the studio stays open so that
        // another one can be picked.
        assertEquals(app.top().getString(R.string.picture_studio_error_image_too_small), ShadowToast.getTextOfLatestToast());
        app.step("tap pick_image");
        app.step("tap From phone");
        app.step("pick steps/say-picture.png");
        RecyclerView frames = app.top().findViewById(R.id.frame_list);
        // Settles up to 10 times until the frame list has bound its row at adapter position 1,
        // which is then tapped.
        for (int i = 0; i < 10 && frames.findViewHolderForAdapterPosition(1) == null; i++) settle();
        frames.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.step("menu action_done");
        // The framed picture is made and sent in the background: on a slow machine it takes a while.
        for (int i = 0; i < 20 && !(app.top() instanceof UserProfileActivity); i++) app.settle();
        assertEquals(UserProfileActivity.class, app.top().getClass());
        String image = ((JSONArray) server.data("users")).getJSONObject(0).getString("image");
        JSONArray albums = (JSONArray) server.data("albums");
        JSONObject framed = null;
        for (int i = 0; i < albums.length(); i++) {
            JSONObject album = albums.getJSONObject(i);
            JSONArray pictures = album.optJSONArray("pictures");
            // A match needs an album of uid 1 that is marked profile and holds a picture equal to
            // users[0]'s image; with no match, framed stays null and the frame check fails.
            for (int j = 0; pictures != null && j < pictures.length(); j++)
                if (album.getInt("uid") == 1 && album.optBoolean("profile") && image.equals(pictures.getJSONObject(j).getString("picture"))) framed = pictures.getJSONObject(j);
        }
        // The row tapped at position 1 is expected to be stored as frame 2.
        assertEquals(2, framed.getInt("frame"));
    }

    @Test
    public void theDeactivatePageActsOnTheSignedInUser() throws Exception {
        String key = Storage.getApiKey(RuntimeEnvironment.getApplication());
        openSettings(DeleteProfile.class);
        // The WebView's last loaded URL must lead to /settings/deactivate/ on the test server and
        // carry the api key, which ties the page to the signed-in user.
        String url = shadowOf((WebView) app.top().findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.base() + "/settings/deactivate/") && url.contains(key));
        // the page's button
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        // A POST sent to the same URL outside the WebView must get 200, mark users[0] deactivated
        // and end the key's session.
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());
        assertTrue(((JSONArray) server.data("users")).getJSONObject(0).getBoolean("deactivated"));
        assertFalse(server.signedIn(key));
    }
}
