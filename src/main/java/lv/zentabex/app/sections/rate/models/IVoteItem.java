/*
 * Wraps a Picture as a list item that inflates list_ivote_item, and maps a picture type number to
 * its title string resource.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.IVoteHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class IVoteItem extends RecyclerItem<IVoteHolder> {

    private final Picture picture;

    public IVoteItem(Picture picture) {
        this.picture = picture;
    }

    @Override
    public long getId() {
        // Uses the picture id as the item id, so two items for the same picture share an id.
        return picture.id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_ivote_item;
    }

    @Override
    public IVoteHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new IVoteHolder(view);
    }

    public Picture getPicture() {
        return picture;
    }

    /**
     * Types 1, 2, 6 and 7 have their own titles, while 3, 4 and 5 share the unknown title. The
     * default label sits right above case 3, so any other number, such as 0 or 9, falls through to
     * that same unknown-title return.
     */
    @StringRes
    public static int getTypeTitle(int type) {
        switch(type) {
            case 1: return R.string.rate_category_1;
            case 2: return R.string.rate_category_2;
            default:
            case 3: return R.string.rate_category_unknown;
            case 4: return R.string.rate_category_unknown;
            case 5: return R.string.rate_category_unknown;
            case 6: return R.string.rate_category_6;
            case 7: return R.string.rate_category_7;
        }
    }
}
