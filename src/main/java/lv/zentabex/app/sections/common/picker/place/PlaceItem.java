/*
 * Wraps one place Item as a recycler list entry using the list_attachment_place layout, whose id
 * also serves as the view type. It creates a PlaceHolder without the adapter callback and exposes
 * the place for binding.
 */
package lv.zentabex.app.sections.common.picker.place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.places.struct.Item;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class PlaceItem extends RecyclerItem<PlaceHolder> {

    private final Item place;

    public PlaceItem(Item place) {
        this.place = place;
    }

    @Override
    public PlaceHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(getViewType(), viewGroup, false);
        return new PlaceHolder(view);
    }

    @Override
    public long getId() {
        // The numeric place id is narrowed to int and widened to long, so out-of-range values wrap
        // around.
        return place.idInt.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.list_attachment_place;
    }

    public Item getPlace() {
        return place;
    }
}
