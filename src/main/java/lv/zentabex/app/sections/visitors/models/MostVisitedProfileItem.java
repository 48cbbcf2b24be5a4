/*
 * A grid card for one most-visited friend, showing the user's picture loaded by Glide, their title
 * and a visit count in the correct plural form.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.visitors.struct.TopVisitedFriendItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.MostVisitedProfileHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class MostVisitedProfileItem extends RecyclerItem<MostVisitedProfileHolder> {
    public TopVisitedFriendItem friend;

    public MostVisitedProfileItem(TopVisitedFriendItem friend) {
        this.friend = friend;
    }

    @Override
    public long getId() {
        // The id is the user's id narrowed with intValue and then widened to long, so two cards
        // for the same user share an id.
        return friend.user.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_most_visited_profile_card;
    }

    @Override
    public MostVisitedProfileHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new MostVisitedProfileHolder(itemLayoutView);
    }

    @Override
    public void setViewHolder(MostVisitedProfileHolder holder) {
        // Glide loads the image.gm address into the image view, replacing whatever a recycled
        // holder showed before.
        Glide.with(holder.getContext()).load(friend.user.image.gm).into(holder.image);
        holder.itemView.setTag(this);
        holder.title.setText(friend.user.title);
        // The plural form is chosen by the visit count.
        holder.visits.setText(holder.getQuantityStringAndReplace(R.plurals.visitors_visits, friend.count.intValue()));
    }
}
