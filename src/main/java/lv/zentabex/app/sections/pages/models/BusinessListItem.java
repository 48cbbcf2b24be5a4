/*
 * Shows one UserBusiness as a list row: the image with 5 dp rounded corners, title, description,
 * follower and friend counts, and a follow button. The row is inflated into a BusinessListHolder
 * from the layout that also serves as the view type.
 */
package lv.zentabex.app.sections.pages.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lv.zentabex.api.users.struct.UserBusiness;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.pages.holders.BusinessListHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class BusinessListItem extends RecyclerItem<BusinessListHolder> {

    public UserBusiness page;

    public BusinessListItem(UserBusiness page){
        this.page = page;
    }

    @Override
    public long getId() {
        // The id is narrowed to int by intValue and then widened to long, so it is kept as is only
        // within int range.
        return page.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.business_list_item;
    }

    @Override
    public BusinessListHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new BusinessListHolder(v);
    }

    @Override
    public void setViewHolder(BusinessListHolder holder) {
        holder.itemView.setTag(page);

        Glide.with(holder.getContext())
                .load(page.image.gm)
                .transform(new RoundedCorners(holder.convertDpToPx(5)))
                .into(holder.image);
        holder.title.setText(page.title);
        holder.description.setText(page.description);

        // Counters hide at zero, and both branches set visibility so a recycled holder shows no
        // stale value. The dot needs both counts above zero, so 3 followers and 2 friends show all
        // three views.
        if(page.followers.intValue() > 0){
            holder.followers.setText(holder.getQuantityStringAndReplace(R.plurals.followers_plural, page.followers.intValue()));
            holder.followers.setVisibility(View.VISIBLE);
        } else {
            holder.followers.setVisibility(View.GONE);
        }
        if(page.followersFriends.intValue() > 0){
            holder.friendsFollow.setText(holder.getQuantityStringAndReplace(R.plurals.friends, page.followersFriends.intValue()));
            holder.friendsFollow.setVisibility(View.VISIBLE);
        } else {
            holder.friendsFollow.setVisibility(View.GONE);
        }

        if(page.followers.intValue() > 0 && page.followersFriends.intValue() > 0){
            holder.friendsFollowDot.setVisibility(View.VISIBLE);
        } else {
            holder.friendsFollowDot.setVisibility(View.GONE);
        }

        holder.setFollowButton(page);
    }
}
