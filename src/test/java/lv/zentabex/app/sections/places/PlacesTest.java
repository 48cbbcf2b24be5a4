package lv.zentabex.app.sections.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lv.zentabex.app.sections.events.EventsTest;
import lv.zentabex.app.sections.events.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32: a place's profile (its visitors counted), liking it. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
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
    public void openingAPlaceAndLikingIt() throws Exception {
        PlaceProfileActivity.open(s.app.top(), 1002);
        s.app.step("shot target/place.png");
        assertTrue(EventsTest.texts(s.app.top()).contains("Kino Splendid Palace"));
        assertTrue(EventsTest.texts(s.app.top()).contains("2 visitors"));
        s.app.step("tap Like");
        assertTrue(EventsTest.texts(s.app.top()).contains("You like this"));
    }

    /** A picture tagged with the place (by its owner) shows among the place's photos. */
    @Test
    public void aPictureTaggedWithThePlaceIsAmongItsPhotos() throws Exception {
        PlaceProfileActivity.open(s.app.top(), 1002);
        s.app.settle();
        int rows = rows(s.app.top().getWindow().getDecorView()).getAdapter().getItemCount();
        s.app.step("as janis@example.com janis-pass-2 Gallery__AddItemPlace {\"pid\": 201, \"placeId\": \"1002\"}");
        s.app.step("back");
        PlaceProfileActivity.open(s.app.top(), 1002);
        s.app.settle();
        RecyclerView list = rows(s.app.top().getWindow().getDecorView());
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        s.app.settle();
        assertTrue(s.app.top().findViewById(lv.zentabex.app.R.id.collage_view).isShown());
    }

    private static RecyclerView rows(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = rows(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
