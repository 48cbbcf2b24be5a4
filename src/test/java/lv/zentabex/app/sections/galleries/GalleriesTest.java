package lv.zentabex.app.sections.galleries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import lv.zentabex.api.gallery.GetFaces;
import lv.zentabex.api.gallery.GetItem;
import lv.zentabex.api.gallery.struct.FaceRegion;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.Start;
import lv.zentabex.app.misc.collage.CollageView;
import lv.zentabex.app.sections.galleries.viewer.peopletag.PeopleTagViewModel;
import lv.zentabex.app.sections.payment.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Server;

/** Jobs 13-15: browsing albums, viewing and managing pictures, album statistics. */
@RunWith(RobolectricTestRunner.class)
public class GalleriesTest {
    private Server server;
    private final Start app = new Start();

    @Before
    public void start() throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        app.open(MainActivity.class);
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
        app.step("tap Galleries");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The My tab, then Friends: both pages are loaded and shown side by side. */
    private void showMyAndFriendsAlbums() throws Exception {
        app.step("tap My");
        app.step("tap Friends");
        waitFor("Jūrmala vasarā");
    }

    /** Settles again while no shown text starts with the given one yet (a busy machine answers slower than one settle). */
    private void waitFor(String text) throws Exception {
        for (int i = 0; i < 20 && !shown(text); i++) app.step("shot target/galleries.png");
    }

    static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private List<String> screen() {
        return texts(app.top().getWindow().getDecorView(), new ArrayList<>());
    }

    /** Job 13: the Friends tab lists friends' published albums only; My lists one's own, unpublished too. */
    @Test
    public void friendsAndMyAlbums() throws Exception {
        showMyAndFriendsAlbums();
        List<String> seen = screen();
        assertTrue(seen.contains("Kalnos"));
        assertTrue(seen.contains("Melnraksts"));
        assertFalse(seen.contains("Vecrīga"));
    }

    /** Job 14: my album's picture opens in the viewer; deleting it leaves the album's other two. */
    @Test
    public void deletePictureFromMyAlbum() throws Exception {
        showMyAndFriendsAlbums();
        app.step("tap Jūrmala vasarā");
        find(app.top().getWindow().getDecorView(), CollageView.class).getChildAt(0).performClick();
        app.step("shot target/gallery-viewer.png");
        assertTrue(screen().contains("1 / 3"));
        shadowOf(app.top()).clickMenuItem(R.id.action_gallery_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.step("shot target/gallery-viewer.png");
        assertTrue(screen().contains("1 / 2"));
        assertTrue(screen().contains("Saulriets"));
    }

    /** Publishing my draft (job 14): the album answers published, so its publish action goes. */
    @Test
    public void publishDraft() throws Exception {
        showMyAndFriendsAlbums();
        assertTrue(screen().contains("Publish album"));
        app.step("tap Publish album");
        assertFalse(screen().contains("Publish album"));
    }

    /** Tags (job 14) as the tagging screen's model makes them: a non-friend is refused; a friend is tagged on a face, and the viewer shows it. */
    @Test
    public void tagsAFriendButNotAStranger() throws Exception {
        GetItem getItem = new GetItem();
        getItem.pid = 301;
        GetFaces getFaces = new GetFaces();
        getFaces.pid = 301;
        App.getInstance().call(getItem, getFaces);
        app.step("shot target/gallery-tag.png");
        FaceRegion face = getFaces.re.faces.get(0);
        PeopleTagViewModel model = new PeopleTagViewModel(getItem.re, getFaces.re, face);
        model.userPicked(user(4));
        app.step("shot target/gallery-tag.png");
        assertFalse(model.getSelectedUsers().getValue().containsKey(4));
        model.userPicked(user(2));
        app.step("shot target/gallery-tag.png");
        assertTrue(model.getSelectedUsers().getValue().containsKey(2));
        assertTrue(model.getFaces().getValue().isEmpty());

        // The viewer of my album's first picture shows the tag: its count and the friend's name.
        showMyAndFriendsAlbums();
        app.step("tap Jūrmala vasarā");
        app.step("tap CollageImageView");
        assertTrue(screen().contains("1"));
        assertTrue(screen().contains("and with Jānis Ozols"));
    }

    private static User user(int id) {
        User user = new User();
        user.id = id;
        return user;
    }

    /** Job 15: unpaid, visitors are nameless and the screen offers payment for gallery_stats. */
    @Test
    public void statisticsAskForPayment() throws Exception {
        app.step("tap Statistics");
        app.step("tap My");
        waitFor("Find out who viewed your galleries");
        assertTrue(shown("Hidden visitor viewed your gallery Sigulda rudenī"));
        assertFalse(shown("Jānis Ozols viewed"));
        app.step("tap Find out who viewed your galleries");
        assertEquals(PaymentActivity.class, app.top().getClass());
        assertTrue(screen().contains("Gallery statistics"));
    }

    /** Paid for (only a test can), the same statistics name the visitors. */
    @Test
    public void paidStatisticsNameTheVisitors() throws Exception {
        server.setPaid(1, "gallery_stats");
        app.step("tap Statistics");
        app.step("tap My");
        waitFor("Find out who viewed your galleries");
        assertTrue(shown("Pēteris Liepa viewed your gallery Sigulda rudenī"));
        assertFalse(shown("Hidden visitor"));
    }

    private boolean shown(String start) {
        for (String text : screen()) if (text.startsWith(start)) return true;
        return false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
