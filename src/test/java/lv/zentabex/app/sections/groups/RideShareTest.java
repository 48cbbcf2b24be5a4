/*
 * Robolectric tests of a ride-share group's rides: the list for group 901 is opened by item type,
 * the ride form is filled through the app driver's text steps, and the server's rules are checked
 * by calling its request objects directly. The form's save item is read from the activity's
 * options menu, whose enabled state follows the phone field.
 */
package lv.zentabex.app.sections.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.atomic.AtomicReference;

import lv.zentabex.api.groups.DeleteAutoItem;
import lv.zentabex.api.groups.SaveAutoItem;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.groups.rideshare.RideShareActivity;
import lv.zentabex.app.sections.groups.rideshare.list.RideShareListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rides of a ride-share group, offered from the form and found in the list; the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class RideShareTest extends SignedIn {

    /**
     * Opens the ride list of group 901 for the given item type and settles it, returning the list
     * activity.
     */
    private Activity rides(int type) throws Exception {
        RideShareListActivity.Builder().groupId(901).itemType(type).open(app.top());
        app.settle();
        return app.top();
    }

    /** A passenger's ride from Cēsis to Rīga, 2 seats, a price, the given phone. */
    private void fillSearch(String phone) throws Exception {
        app.step("tap floating_action_button");
        app.step("tap ride_type_passenger");
        app.step("tap direction_second");
        app.step("type price_input 4");
        app.step("tap seats_layout");
        // The seats picker is an AlertDialog; clicking its list at position 1 picks the second
        // row.
        ListView seats = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        seats.performItemClick(seats.getChildAt(1), 1, 1);
        app.settle();
        app.step("type notes_input Meklēju vietu no rīta");
        app.step("type phone_input " + phone);
    }

    @Test
    public void offersARideAndFindsItInTheList() throws Exception {
        // The list opened with item type 0 must show a seeded ride before anything is added.
        assertTrue(mentions(rides(0).getWindow().getDecorView(), "Izbraucu no stacijas."));
        fillSearch("+371 2000 0001");
        shadowOf(app.top()).clickMenuItem(R.id.action_save);
        app.settle();
        assertEquals(RideShareActivity.class, app.top().getClass());
        assertTrue(mentions(app.top().getWindow().getDecorView(), "Meklēju vietu no rīta"));
        // The saved ride is looked for in the list opened with item type 3, with its notes and
        // route shown and the empty-section title hidden.
        View list = rides(3).getWindow().getDecorView();
        assertTrue(mentions(list, "Meklēju vietu no rīta"));
        assertTrue(mentions(list, "Cēsis → Rīga"));
        assertFalse(list.findViewById(R.id.empty_section_title).isShown());
    }

    @Test
    public void saveStaysOffUntilThePhoneHasEightDigits() throws Exception {
        rides(0);
        // "12345" has five digits and leaves save off; "(12) 345-678" has eight once the brackets,
        // space and dash are set aside, and turns it on.
        fillSearch("12345");
        assertFalse(shadowOf(app.top()).getOptionsMenu().findItem(R.id.action_save).isEnabled());
        app.step("type phone_input (12) 345-678");
        assertTrue(shadowOf(app.top()).getOptionsMenu().findItem(R.id.action_save).isEnabled());
    }

    @Test
    public void aRideWithNoDestinationIsRefusedAndOnlyTheOwnerDeletes() throws Exception {
        rides(0);
        AtomicReference<String> error = new AtomicReference<>();
        SaveAutoItem save = new SaveAutoItem();
        save.gid = 901;
        save.type = SaveAutoItem.TYPE_PASSENGER;
        // The two times differ by 3600 and no direction is set, so the server refuses with
        // "invalid direction".
        save.dateTimeFrom = 1893456000;
        save.dateTimeTo = 1893459600;
        save.price = 3f;
        save.seats = 1;
        save.phone = "+371 2000 0001";
        save.setOnErrorListener(error::set);
        App.getInstance().call(save);
        app.settle();
        assertEquals("invalid direction", error.get());

        // Deleting ride 1, which this user does not own, must fail with "not your ride", and the
        // seeded ride must still be listed afterwards.
        DeleteAutoItem other = new DeleteAutoItem();
        other.id = 1;
        other.setOnErrorListener(error::set);
        App.getInstance().call(other);
        app.settle();
        assertEquals("not your ride", error.get());
        assertTrue(mentions(rides(0).getWindow().getDecorView(), "Izbraucu no stacijas."));
    }
}
