/*
 * Robolectric tests of a place's profile (id 1002), opened directly: its name, its visitor count
 * and the like action, and whether a picture tagged with the place adds a row to the profile's
 * list.
 */
package lv.zentabex.app.sections.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import lv.zentabex.app.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A place's profile (its visitors counted), liking it. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest extends SignedIn {

    @Test
    public void openingAPlaceAndLikingIt() throws Exception {
        PlaceProfileActivity.open(app.top(), 1002);
        app.step("shot target/place.png");
        assertTrue(texts(app.top()).contains("Kino Splendid Palace"));
        // The visitor count is expected to be 2.
        assertTrue(texts(app.top()).contains("2"));
        assertTrue(texts(app.top()).contains("visitors"));
        app.step("tap Like");
        assertTrue(texts(app.top()).contains("You like this"));
    }

    /** A picture tagged with the place (by its owner) shows among the place's photos. */
    @Test
    public void aPictureTaggedWithThePlaceIsAmongItsPhotos() throws Exception {
        PlaceProfileActivity.open(app.top(), 1002);
        app.settle();
        // Row count of the first RecyclerView in the window, taken before the tag so the reopened
        // profile can be compared against it.
        int rows = first(app.top().getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount();
        // Gallery__AddItemPlace, called under the picture owner's account, tags picture 201 with
        // place 1002; placeId is sent as a string.
        app.step("as janis@example.com janis-pass-2 Gallery__AddItemPlace {\"pid\": 201, \"placeId\": \"1002\"}");
        app.step("back");
        PlaceProfileActivity.open(app.top(), 1002);
        app.settle();
        RecyclerView list = first(app.top().getWindow().getDecorView(), RecyclerView.class);
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        // Scrolling to row 1 lets the new row's collage be laid out and shown before it is tapped.
        list.scrollToPosition(1);
        app.settle();
        assertTrue(app.top().findViewById(lv.zentabex.app.R.id.collage_view).isShown());
        app.step("tap CollageImageView");
        assertTrue(texts().contains("Jānis Ozols"));
    }
}
