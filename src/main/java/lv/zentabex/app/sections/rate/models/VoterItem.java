/*
 * A recycler row for one Voter, with a caller-supplied id. It shows the voter's avatar, whose
 * background marks super votes and votes newer than RateMyPics' LAST_VISITED_TS, and the voter's
 * name. It also shows the vote time, a vote button shown only when voting back is possible, and an
 * online indicator for UserDefault users.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.rate.struct.Voter;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.RateMyPics;
import lv.zentabex.app.sections.rate.holders.VoterHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;

public class VoterItem extends RecyclerItem<VoterHolder> {

    /**
     * getId returns this value as given, so keeping ids distinct is up to the caller.
     */
    private final long itemId;
    public Voter voter;

    public VoterItem(int id, Voter voter) {

        itemId = id;
        this.voter = voter;
    }

    @Override
    public VoterHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(getViewType(), parent, false);

        return new VoterHolder(itemView);
    }


    @Override
    public void setViewHolder(VoterHolder holder) {

        holder.itemView.setTag(this);

        // A super vote always gets tops_list_view_2. A plain vote gets tops_list_view_1 only if it
        // was created after the last visit timestamp; otherwise the background is cleared with 0,
        // so a recycled view drops any earlier ring.
        if (voter.created > RateMyPics.Companion.getLAST_VISITED_TS()) {
            if (voter.superVote) {
                holder.image.setBackgroundResource(R.drawable.tops_list_view_2);
            } else {
                holder.image.setBackgroundResource(R.drawable.tops_list_view_1);
            }
        } else {
            if (voter.superVote) {
                holder.image.setBackgroundResource(R.drawable.tops_list_view_2);
            } else {
                holder.image.setBackgroundResource(0);
            }
        }

        // A null image clears the bitmap so a recycled holder does not keep showing the previous
        // voter's avatar.
        if (voter.user.image != null) {
            Glide.with(holder.getContext()).load(voter.user.image.gm).circleCrop().into(holder.image);
        } else {
            holder.image.setImageBitmap(null);
        }

        holder.name.setText(voter.user.title);
        // The mutualFriends view is used here to show the formatted time of the vote.
        holder.mutualFriends.setText(DateFormat.show(voter.created, holder.getContext()));
        // The button is hidden when there is no picture, when voting is no longer allowed, or when
        // the user id is zero or negative.
        holder.vote.setVisibility(voter.picture == null || !voter.picture.canVote || voter.user.id <= 0 ? View.GONE : View.VISIBLE);
        // Only a UserDefault with a non-null online value shows the indicator; "mobile" picks the
        // mobile icon, and any other value picks the web icon.
        if (voter.user instanceof UserDefault) {
            if (((UserDefault) voter.user).online != null) {
                holder.online.setVisibility(View.VISIBLE);
                if (((UserDefault) voter.user).online.equals("mobile")) {
                    holder.online.setImageResource(R.drawable.online_mobile);
                } else {
                    holder.online.setImageResource(R.drawable.online_www);
                }
            } else {
                holder.online.setVisibility(View.GONE);
            }
        } else {
            holder.online.setVisibility(View.GONE);
        }

    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_voter;
    }

}
