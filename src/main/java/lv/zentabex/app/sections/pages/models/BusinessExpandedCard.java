/*
 * Shows one UserBusiness as a larger card with a description, follower and friend counts and a
 * follow button. When fullWidth is set, setViewHolder first flattens the card into an edge-to-edge
 * row. It then loads the image, texts and counters and passes the page to the holder's follow
 * button.
 */
package lv.zentabex.app.sections.pages.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lv.zentabex.api.users.struct.UserBusiness;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.pages.holders.BusinessExpandedHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class BusinessExpandedCard extends RecyclerItem<BusinessExpandedHolder> {

    public UserBusiness page;
    /**
     * False by default; a caller sets it after construction and before binding to get the flat
     * full-width look.
     */
    public boolean fullWidth;

    public BusinessExpandedCard(UserBusiness page){
        this.page = page;
    }

    @Override
    public long getId() {
        return page.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.business_card_expanded;
    }

    @Override
    public BusinessExpandedHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new BusinessExpandedHolder(v);
    }

    @Override
    public void setViewHolder(BusinessExpandedHolder holder) {
        holder.itemView.setTag(page);

        // The inflated root must be a CardView and the image must sit in a RelativeLayout, or
        // these casts throw ClassCastException. Elevation and corner radius drop to zero, the
        // description is hidden, and only a 16 dp bottom gap and a 16 dp gap right of the title
        // remain.
        if(fullWidth) {
            ((CardView) holder.itemView).setCardElevation(0);
            ((CardView) holder.itemView).setMaxCardElevation(0);
            ((CardView) holder.itemView).setRadius(0);
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.description.setVisibility(View.GONE);
            holder.wrapper.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.wrapper.setPadding(0, 0, 0, holder.convertDpToPx(16));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
            params.topMargin = 0;
            holder.title.setPadding(0, 0, holder.convertDpToPx(16), 0);
        }

        Glide.with(holder.getContext())
                .load(page.image.gm)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(holder.convertDpToPx(5))))
                .into(holder.image);
        holder.title.setText(page.title);
        holder.description.setText(page.description);

        // Each counter is hidden at zero, and both branches set visibility so a reused holder
        // keeps nothing from an earlier page.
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

        // The dot shows only when both counters show. For example, 12 followers and 0 friends
        // leaves the followers visible and hides the friends text and the dot.
        if(page.followers.intValue() > 0 && page.followersFriends.intValue() > 0){
            holder.friendsFollowDot.setVisibility(View.VISIBLE);
        } else {
            holder.friendsFollowDot.setVisibility(View.GONE);
        }

        holder.setFollowButton(page);
    }
}
