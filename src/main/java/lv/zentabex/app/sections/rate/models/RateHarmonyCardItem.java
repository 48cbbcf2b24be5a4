/*
 * Shows one harmony user as a card. It reuses the achievement card holder on the rate_my_vote_card
 * layout, filling the image with the user's picture, the title with the user's title and the date
 * line with the creation time.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.rate.struct.HarmonyUser;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateAchievementCardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;

public class RateHarmonyCardItem extends RecyclerItem<RateAchievementCardHolder> {
    private final HarmonyUser harmonyUser;

    public RateHarmonyCardItem(HarmonyUser harmonyUser) {
        this.harmonyUser = harmonyUser;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_my_vote_card;
    }

    @Override
    public long getId() {
        // The id is the user id truncated to int and widened back, so rows for the same user share
        // an id.
        return harmonyUser.user.id.intValue();
    }

    @Override
    public RateAchievementCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateAchievementCardHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(RateAchievementCardHolder holder) {
        // The tag is the whole HarmonyUser, so code holding the view can recover the record that
        // getHarmonyUser also exposes.
        holder.itemView.setTag(harmonyUser);
        Glide.with(holder.getContext()).load(harmonyUser.user.image.gm).into(holder.image);
        holder.title.setText(harmonyUser.user.title);
        // The date view itself is handed to DateFormat.show, and the return value is not used.
        DateFormat.show(harmonyUser.created.intValue(), holder.unlocked);
    }

    public HarmonyUser getHarmonyUser() {
        return harmonyUser;
    }
}
