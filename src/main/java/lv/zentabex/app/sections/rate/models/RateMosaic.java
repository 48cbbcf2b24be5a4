/*
 * Holds a copy of a picture list for the mosaic row, identified by the fixed ID_TOP_MOSAIC.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateMosaicHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RateMosaic extends RecyclerItem<RateMosaicHolder> {
    private List images;

    public RateMosaic(List<Picture> pictures) {
        // Copies the list, so later changes to the caller's list do not reach the item. getImages
        // returns this copy itself, so changes made through it do. A null list throws
        // NullPointerException from the ArrayList constructor.
        images = new ArrayList<>(pictures);
    }

    @Override
    public int getViewType() {
        return R.layout.rate_mosaic;
    }

    @Override
    public long getId() {
        return ID_TOP_MOSAIC;
    }

    @Override
    public RateMosaicHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateMosaicHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    public List<Picture> getImages() {
        return images;
    }
}
