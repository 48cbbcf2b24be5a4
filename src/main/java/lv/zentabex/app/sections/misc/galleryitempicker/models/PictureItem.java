/*
 * Wraps one gallery Item as a selectable picture tile in the item picker. instantiateViewHolder
 * inflates the tile layout into a PictureHolder, and setViewHolder binds it on each pass: it tags
 * the view with this item, loads the image with Glide and copies the checked flag onto the
 * checkbox.
 */
package lv.zentabex.app.sections.misc.galleryitempicker.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.gallery.struct.Item;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.misc.galleryitempicker.holders.PictureHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class PictureItem extends RecyclerItem<PictureHolder> {
    private Item picture;
    /**
     * Selection state lives here, not in the holder; after changing it the item must be rebound
     * for the checkbox to follow.
     */
    public boolean checked;

    public PictureItem(Item picture) {this.picture = picture;}
    /**
     * Only the low 32 bits of the id survive intValue.
     */
    @Override public long getId() {return picture.id.intValue();}
    @Override public int getViewType() {return R.layout.gallery_item_picker_picture_item;}
    public Item getPicture() {return picture;}

    @Override
    public PictureHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new PictureHolder(
                LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(PictureHolder holder) {
        // The tag lets code that only has the tile view get back to the item it shows.
        holder.itemView.setTag(this);
        Glide.with(holder.getContext())
                .load(picture.image.gm)
                .into(holder.image);
        // Set on every bind because a reused holder may still show the previous item's check
        // state.
        holder.checkBox.setChecked(checked);
    }
}
