/*
 * Shows a picture the user voted on as a card, reusing the achievement card holder on the
 * rate_my_vote_card layout: the picture, the owner's title and a line naming the picture's type.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateAchievementCardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RateMyVoteCardItem extends RecyclerItem<RateAchievementCardHolder> {
    public Picture picture;

    public RateMyVoteCardItem(Picture picture) {
        this.picture = picture;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_my_vote_card;
    }

    @Override
    public long getId() {
        // The id is the picture id, so two pictures from the same user stay distinct.
        return picture.id.longValue();
    }

    @Override
    public RateAchievementCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateAchievementCardHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(RateAchievementCardHolder holder) {
        // The view is tagged with the picture, so code holding the view can recover it.
        holder.itemView.setTag(picture);
        Glide.with(holder.getContext()).load(picture.image.gm).into(holder.image);
        holder.title.setText(picture.user.title);
        // The type number is truncated to int and turned into text by IVoteItem.getTypeTitle.
        holder.unlocked.setText(IVoteItem.getTypeTitle(picture.type.intValue()));
    }
}
