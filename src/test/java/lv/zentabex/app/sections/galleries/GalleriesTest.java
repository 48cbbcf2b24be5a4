package lv.zentabex.app.sections.galleries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

import lv.zentabex.api.gallery.GetFaces;
import lv.zentabex.api.gallery.GetItem;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.misc.collage.CollageView;
import lv.zentabex.app.sections.galleries.album.AlbumActivity;
import lv.zentabex.app.sections.galleries.viewer.peopletag.PeopleTagViewModel;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.sections.places.PlaceProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Browsing albums, viewing and managing pictures, album statistics. */
@RunWith(RobolectricTestRunner.class)
public class GalleriesTest extends SignedIn {

    @Before
    public void start() throws Exception {
        app.step("tap Galleries");
    }

    /** The Friends tab, then My: both pages are loaded and shown side by side, My on the screen. */
    private void showMyAndFriendsAlbums() throws Exception {
        app.step("tap Friends");
        app.step("tap My");
        waitFor("Jūrmala vasarā");
    }

    /** Settles again while no shown text starts with the given one yet (a busy machine answers slower than one settle). */
    private void waitFor(String text) throws Exception {
        for (int i = 0; i < 20 && !shown(text); i++) app.step("shot target/galleries.png");
    }

    /** The Friends tab lists friends' published albums only; My lists one's own, unpublished too. */
    @Test
    public void friendsAndMyAlbums() throws Exception {
        showMyAndFriendsAlbums();
        List<String> seen = texts();
        assertTrue(seen.contains("Kalnos"));
        assertTrue(seen.contains("Melnraksts"));
        assertFalse(seen.contains("Vecrīga"));
    }

    /** My album's picture opens in the viewer; deleting it leaves the album's other two. */
    @Test
    public void deletePictureFromMyAlbum() throws Exception {
        showMyAndFriendsAlbums();
        app.step("tap Jūrmala vasarā");
        find(app.top().getWindow().getDecorView(), CollageView.class).getChildAt(0).performClick();
        app.step("shot target/gallery-viewer.png");
        assertTrue(texts().contains("1 / 3"));
        // The viewer has decoded its picture, as it does once it is drawn.
        assertTrue(find(app.top().getWindow().getDecorView(), SubsamplingScaleImageView.class).isImageLoaded());
        shadowOf(app.top()).clickMenuItem(R.id.action_gallery_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.step("shot target/gallery-viewer.png");
        assertTrue(texts().contains("1 / 2"));
        assertTrue(texts().contains("Saulriets"));
    }

    /** A comment sent on a friend's album is kept: the album reopened shows it and its count. */
    @Test
    public void albumCommentIsKept() throws Exception {
        app.step("tap Friends");
        app.step("tap Kalnos");
        app.step("type comment_input_view Skaisti kalni!");
        app.step("tap comment_input_view");
        app.step("back");
        app.step("tap Kalnos");
        assertTrue(texts().toString(), texts().contains("Skaisti kalni!") && texts().contains("Comments 1"));
    }

    /** Publishing my draft: the album answers published, so its publish action goes. */
    @Test
    public void publishDraft() throws Exception {
        showMyAndFriendsAlbums();
        assertTrue(texts().contains("Publish"));
        app.step("tap Publish");
        assertFalse(texts().contains("Publish"));
    }

    /** On my album's picture, the tag button, a tap on the photo, a friend from the picker and Done: the viewer shows the tag. */
    @Test
    public void tagAFriendOnMyPicture() throws Exception {
        showMyAndFriendsAlbums();
        app.step("tap Jūrmala vasarā");
        app.step("tap CollageImageView");
        // The tag button has neither id nor text: it is the place button's neighbour.
        View place = byText(app.top().getWindow().getDecorView(), "Add a place");
        ((ViewGroup) place.getParent()).getChildAt(0).performClick();
        app.step("shot target/gallery-tag.png");
        View photo = find(app.top().getWindow().getDecorView(), PhotoView.class);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
        app.step("shot target/gallery-tag.png");
        app.step("tap Jānis Ozols");
        app.step("tap Done");
        assertTrue(texts().contains("1"));
        assertTrue(texts().contains("and with Jānis Ozols"));
    }

    /** Tags as the tagging screen's model makes them: a non-friend picked is refused and keeps no tag. */
    @Test
    public void strangerIsNotTagged() throws Exception {
        GetItem getItem = new GetItem();
        getItem.pid = 301;
        GetFaces getFaces = new GetFaces();
        getFaces.pid = 301;
        App.getInstance().call(getItem, getFaces);
        app.step("shot target/gallery-tag.png");
        PeopleTagViewModel model = new PeopleTagViewModel(getItem.re, getFaces.re, getFaces.re.faces.get(0));
        model.userPicked(user(4));
        app.step("shot target/gallery-tag.png");
        assertFalse(model.getSelectedUsers().getValue().containsKey(4));
        GetItem again = new GetItem();
        again.pid = 301;
        App.getInstance().call(again);
        app.step("shot target/gallery-tag.png");
        assertEquals(0, (int) again.re.selectedUserCount);
    }

    private static User user(int id) {
        User user = new User();
        user.id = id;
        return user;
    }

    /** Unpaid, visitors are nameless and the screen offers payment for gallery_stats. */
    @Test
    public void statisticsAskForPayment() throws Exception {
        app.step("tap Statistics");
        waitFor("Find out who viewed your galleries");
        assertTrue(shown("Hidden visitor viewed your gallery Sigulda rudenī"));
        assertFalse(shown("Jānis Ozols viewed"));
        app.step("tap Find out who viewed your galleries");
        assertEquals(PaymentActivity.class, app.top().getClass());
        assertTrue(texts().contains("Gallery statistics"));
    }

    /** An album's statistics, from its menu, count its views and lead a hidden visitor to payment. */
    @Test
    public void albumStatisticsLeadAHiddenVisitorToPayment() throws Exception {
        app.step("tap My");
        waitFor("Sigulda rudenī");
        app.step("tap Sigulda rudenī");
        app.step("menu action_stats");
        assertTrue(texts().contains("2 views"));
        app.step("tap Hidden visitor");
        assertEquals(PaymentActivity.class, app.top().getClass());
    }

    /** A picture's place, set by its owner, opens the place from the viewer. */
    @Test
    public void aPicturesPlaceOpensThePlace() throws Exception {
        app.step("as janis@example.com janis-pass-2 Gallery__AddItemPlace {\"pid\": 201, \"placeId\": \"1001\"}");
        showMyAndFriendsAlbums();
        app.step("tap Friends");
        app.step("tap Velo brauciens");
        app.step("tap CollageImageView");
        app.step("tap Dzintaru koncertzāle");
        assertEquals(PlaceProfileActivity.class, app.top().getClass());
    }

    /** The full list of visitors (three, ten a page) is one page: it asks for no more. */
    @Test
    public void fullStatisticsListEndsWithItsLastPage() throws Exception {
        app.step("tap Statistics");
        waitFor("Find out who viewed your galleries");
        app.step("tap Top visitors");
        app.step("tap show_all_visitors");
        StatisticsFull list = null;
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments())
            if (f instanceof StatisticsFull) list = (StatisticsFull) f;
        assertTrue(list.disableLoadMore);
    }

    /** The full list, once left, is gone: the offer opens one payment screen, not one more for the list. */
    @Test
    public void leftFullListOpensNoSecondPaymentScreen() throws Exception {
        app.step("tap Statistics");
        waitFor("Find out who viewed your galleries");
        app.step("tap Top visitors");
        app.step("tap show_all_visitors");
        app.step("back");
        app.step("tap Find out who viewed your galleries");
        assertEquals(PaymentActivity.class, app.top().getClass());
        app.step("back");
        assertFalse(app.top() instanceof PaymentActivity);
    }

    /** Paid for (only a test can), the same statistics name the visitors; one who saw two albums shows his latest visit's time. */
    @Test
    public void paidStatisticsNameTheVisitors() throws Exception {
        server.setPaid(1, "gallery_stats");
        app.step("tap Statistics");
        waitFor("Find out who viewed your galleries");
        assertTrue(shown("Pēteris Liepa viewed your gallery Sigulda rudenī"));
        assertFalse(shown("Hidden visitor"));
        List<String> seen = texts();
        int janis = seen.indexOf("Jānis Ozols viewed 2 of your galleries");
        assertEquals(seen.toString(), "16. December 2025 14:40", seen.get(janis + 1));
    }

    /** An album gone since its link was shared: its screen shows the error state with Try again, not an endless spinner. */
    @Test
    public void aGoneAlbumShowsTheErrorState() throws Exception {
        AlbumActivity.Builder(app.top()).albumId(999).open();
        app.step("shot target/galleries.png");
        assertEquals(AlbumActivity.class, app.top().getClass());
        assertTrue(texts().toString(), texts().contains("Try again"));
    }

    private boolean shown(String start) {
        for (String text : texts()) if (text.startsWith(start)) return true;
        return false;
    }
}
