/*
 * Recycler list entry for a single ad placement result. It inflates its layout into an
 * AdvertisementHolder and spans the full width without a border. It also keeps an advertTracked
 * flag on the item itself, so the flag stays with the data rather than with the recycled holder.
 */
package lv.zentabex.app.utils.section.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.ads.struct.GetPlaceAdRe;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.holders.AdvertisementHolder;

public class AdvertisementItem extends RecyclerItem<AdvertisementHolder> {
    private final GetPlaceAdRe placeAd;
    private boolean advertTracked = false;

    @Override
    public AdvertisementHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AdvertisementHolder(itemView);
    }

    public AdvertisementItem(GetPlaceAdRe placeAdRe) {
        placeAd = placeAdRe;
        fullSpan = true;
        withoutBorder = true;
    }

    @Override
    public long getId() {
        // Every instance returns the same constant, so two ad items in one list share an id.
        return ID_ADVERTISEMENT;
    }

    public GetPlaceAdRe getPlaceAdRe() {
        return placeAd;
    }

    @Override
    public int getViewType() {
        // The same resource id serves as the view type and as the layout that
        // instantiateViewHolder inflates.
        return R.layout.advertisement;
    }

    public boolean isAdvertTracked() {
        return this.advertTracked;
    }

    public void setAdvertTracked(boolean advertTracked) {
        this.advertTracked = advertTracked;
    }
}
