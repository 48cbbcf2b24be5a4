/*
 * Row showing the user's profile picture, loaded by Glide from the image string, under a fixed id
 * shared by every instance.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateAddProfilePicHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RateAddProfilePicItem extends RecyclerItem<RateAddProfilePicHolder> {
    public String image;

    public RateAddProfilePicItem(String image) {
        this.image = image;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_add_profile_pic;
    }

    @Override
    public long getId() {
        return ID_TOP_ADD_PROFILE_PIC;
    }

    @Override
    public RateAddProfilePicHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateAddProfilePicHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(RateAddProfilePicHolder holder) {
        // The view carries the item itself, so code holding the view can read back the image
        // field.
        holder.itemView.setTag(this);
        // image is public and is read at bind time, so a change to it shows on the next bind.
        Glide.with(holder.getContext()).load(image).into(holder.image);
    }
}
