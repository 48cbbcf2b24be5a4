/*
 * Writes the spinner selection into the LocationFilterItem held in the row view's tag, so the tag
 * must be set before a selection arrives.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.models.LocationFilterItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class LocationFilterHolder extends RecyclerHolder {

    public Spinner location;

    public LocationFilterHolder(View view) {
        super(view);

        location = view.findViewById(R.id.location);
        location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
                LocationFilterItem item = (LocationFilterItem) view.getTag();

                // The position indexes LOCATIONS directly, so the spinner's entries must be in the
                // same order as that list, and a position past its end throws. When nothing is
                // selected, the old value stays.
                item.selected = LocationFilterItem.LOCATIONS.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView parent) {

            }
        });
    }
}
