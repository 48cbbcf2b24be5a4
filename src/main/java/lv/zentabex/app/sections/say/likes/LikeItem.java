/*
 * A list row that shows one user and lets the viewer send that user a friend request. The adapter
 * calls instantiateViewHolder to inflate list_like into an OldPYMKHolder, then setViewHolder to
 * fill it from the user. For a UserDefault who is not yet a friend, setViewHolder shows a request
 * button whose icon depends on the invited flag, plus a mutual-friends line. Any other user gets
 * only an image and a name.
 */
package lv.zentabex.app.sections.say.likes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.invites.holders.OldPYMKHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class LikeItem extends RecyclerItem<OldPYMKHolder> {

    public User user;

    /**
     * Read only while binding, so after changing it the row must be bound again before the
     * completed icon and the filled orange background appear.
     */
    public boolean invited = false;
    public LikeItem(User user) {
        this.user = user;
    }

    @Override
    public long getId() {
        // The row id is the user's id, so each user maps to one stable item.
        return user.id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_like;
    }

    @Override
    public OldPYMKHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        View view = LayoutInflater.from(
                viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new OldPYMKHolder(view);
    }

    @Override
    public void setViewHolder(OldPYMKHolder holder) {
        holder.itemView.setTag(this);
        // The name view's tag holds the id cast to int.
        holder.name.setTag((int)getId());

        // Holders are reused, so the button and dismissable state are reset on every bind; the
        // branches below may hide the button again.
        holder.actionButton.setVisibility(View.VISIBLE);
        holder.dismissable = false;

        holder.itemView.setTag(this);
        holder.userImage.setUser(user);
        holder.name.setText(user.title);



        // Only UserDefault carries friend state and a common-friends count; any other User hides
        // both the button and the mutual-friends line.
        if(user instanceof UserDefault) {
            UserDefault userDefault = (UserDefault)user;
            if (!userDefault.isFriend) {
                holder.actionButton.setVisibility(View.VISIBLE);
                if(invited){
                    holder.actionButton.setImageResource(R.drawable.request_as_friend_completed);
                    holder.actionButton.setBackgroundResource(R.drawable.button_orange_states);
                }
                else{
                    holder.actionButton.setImageResource(R.drawable.request_as_friend);
                    holder.actionButton.setBackgroundResource(R.drawable.button_orange_empty_states);
                }
            } else {
                holder.actionButton.setVisibility(View.GONE);
            }

            // Mutual friends information
            if (!userDefault.isFriend && userDefault.commonFriends > 0) {
                // Shown only for non-friends with at least one common friend. For example,
                // commonFriends 3 fills the plural string for 3, while 0, or a user who is already
                // a friend, hides the line.
                holder.mutualFriends.setText(holder.getQuantityStringAndReplace(R.plurals.mutual_friends, userDefault.commonFriends));
                holder.mutualFriends.setVisibility(View.VISIBLE);
            } else
                holder.mutualFriends.setVisibility(View.GONE);
        } else {
            holder.mutualFriends.setVisibility(View.GONE);
            holder.actionButton.setVisibility(View.GONE);
        }
        // Separator visibility comes from the base item, not from the user.
        holder.separator.setVisibility(getSeparatorVisibility());
    }
}
