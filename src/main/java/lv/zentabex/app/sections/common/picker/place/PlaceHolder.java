/*
 * Binds a place into a row: its name, plus a location line holding the distance alone, or the
 * address followed by the distance in parentheses. The distance is formatted in metres or
 * kilometres.
 */
package lv.zentabex.app.sections.common.picker.place;

import android.view.View;
import android.widget.TextView;

import com.google.common.base.Strings;

import lv.zentabex.api.places.struct.Item;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class PlaceHolder extends RecyclerHolder<PlaceItem> {

    TextView nameView;
    TextView locationView;

    PlaceHolder(View view) {
        super(view);

        nameView = view.findViewById(R.id.place_name);
        locationView = view.findViewById(R.id.place_location);
    }

    @Override
    public void setItem(PlaceItem item) {
        final Item place = item.getPlace();

        nameView.setText(place.name);

        // A null or empty address shows only the distance; place.location itself must be non-null.
        if (Strings.isNullOrEmpty(place.location.address)) {
            // The distance is truncated to an int before formatting, so fractional metres are
            // dropped.
            locationView.setText(formatDistance(place.distance.intValue()));
        } else {
            locationView.setText(
                    place.location.address + " (" + formatDistance(place.distance.intValue()) + ")"
            );
        }
    }

    /**
     * Below 1000 the value is shown in whole metres, for example 850 gives "850m"; otherwise it is
     * shown in kilometres to two decimals, for example 1234 gives "1.23km", using the default
     * locale's decimal separator.
     */
    private String formatDistance(float distance) {
        if (distance < 1000) {
            return (int) distance + "m";
        } else {
            return "" + String.format("%.2fkm", distance / 1000);
        }
    }
}
