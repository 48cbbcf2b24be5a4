package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.SignedIn;
import lv.zentabex.app.misc.jobs.ContentUploadWorker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A new post with media: a picked picture makes the draft an album, which ContentUploadWorker
 * uploads (gallery.AddAlbum, the upload endpoint, gallery.SaveAlbum) for everyone, the stored
 * privacy's default, and which then tops the feed; a picture under 350 px a side can't be published.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateAlbumTest extends SignedIn {

    @Before
    public void start() throws Exception {
        app.step("tap Galleries");
        app.step("tap floating_action_button");
    }

    private static String picture(int w, int h) throws Exception {
        File file = File.createTempFile("picture", ".png");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(46, 139, 87));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Counts the worker's gallery events (UserAlbums listens for them). */
    public static class Uploads {
        int count;

        @Subscribe
        public void onGalleryUploaded(ContentUploadWorker.OnGalleryUploaded event) {
            count++;
        }
    }

    @Test
    public void publishedAlbumTopsTheFeed() throws Exception {
        Uploads uploads = new Uploads();
        EventBus.getDefault().register(uploads);
        app.step("pick " + picture(640, 480));
        app.step("type fragment_content Rudens parkā");
        app.step("tap Publish");
        EventBus.getDefault().unregister(uploads);
        assertEquals(1, uploads.count);
        JSONArray albums = (JSONArray) server.data("albums");
        assertEquals(1, albums.getJSONObject(albums.length() - 1).getInt("visibility"));
        app.step("back");
        app.step("tap Say");
        List<String> texts = texts(app.top().getWindow().getDecorView());
        int anna = texts.indexOf("Anna Bērziņa");
        assertTrue(texts.toString(), anna >= 0 && (texts.indexOf("Jānis Ozols") < 0 || anna < texts.indexOf("Jānis Ozols")));
    }

    /** The picture went into a new album (titled by the date) when picked: unsaved, only its owner sees it, not a non-friend under New. */
    @Test
    public void smallPictureIsNotPublished() throws Exception {
        app.step("pick " + picture(640, 300));
        app.step("type fragment_content Mazs");
        assertFalse(byText(app.top().getWindow().getDecorView(), "Publish").isEnabled());
        assertTrue(albums("anna@example.com", "anna-pass-1", "Gallery__GetUserAlbums").contains(LocalDate.now().toString()));
        assertFalse(albums("peteris@example.com", "peteris-pass-4", "Gallery__GetLatestAlbums").contains(LocalDate.now().toString()));
    }

    /** The titles of the albums a user's list shows. */
    private List<String> albums(String email, String password, String method) throws Exception {
        JSONArray albums = app.as(email, password, method, "{}").getJSONArray("albums");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < albums.length(); i++) titles.add(albums.getJSONObject(i).getString("title"));
        return titles;
    }
}
