/*
 * Binds an expanded business-page card in a recycler list and handles its two taps: the card opens
 * the page profile, and the follow button toggles following. Both handlers read the UserBusiness
 * stored as itemView's tag, so the binder must set that tag before any click. The follow request
 * and the unfollow confirmation come from BusinessListHolder's static helpers. This holder flips
 * tag.isFollowing and redraws the button's text and icon.
 */
package lv.zentabex.app.sections.pages.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lv.zentabex.api.users.struct.UserBusiness;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class BusinessExpandedHolder extends RecyclerHolder {

    public ImageView image;
    public TextView title;
    public TextView followers;
    public TextView friendsFollow;
    public TextView friendsFollowDot;
    public TextView follow;
    public TextView description;
    public RelativeLayout wrapper;

    public BusinessExpandedHolder(View view) {
        super(view);

        image = (ImageView) view.findViewById(R.id.image);
        title = (TextView) view.findViewById(R.id.title);
        followers = (TextView) view.findViewById(R.id.followers);
        friendsFollow = (TextView) view.findViewById(R.id.friends_follow);
        friendsFollowDot = (TextView) view.findViewById(R.id.friends_follow_dot);
        follow = (TextView) view.findViewById(R.id.follow);
        description = (TextView) view.findViewById(R.id.description);
        wrapper = (RelativeLayout) view.findViewById(R.id.business_card_wrapper);

        follow.setOnClickListener(this::toggleFollow);

        itemView.setOnClickListener(view1 -> {
            openProfile(view1);
        });
    }

    private void openProfile(View view) {
        UserBusiness user = (UserBusiness) itemView.getTag();
        UserProfileActivity.Builder(getContext())
                .user(user)
                .open();
    }

    /**
     * Runs only after the user confirms in the unfollow dialog, so the local flag changes only
     * once Unfollow has been sent.
     */
    private void toggleFollowState(UserBusiness tag) {
        tag.isFollowing = !tag.isFollowing;
        setFollowButton(tag);
    }

    /**
     * Following shows the check icon with the "you follow" text; not following clears the icon and
     * shows the follow text. Binders can call this to draw the initial state.
     */
    public void setFollowButton(UserBusiness tag) {
        if (tag.isFollowing) {
            follow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lapas_small_check, 0, 0, 0);
            follow.setText(R.string.pages_you_follow);
        } else {
            follow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            follow.setText(R.string.pages_follow);
        }
    }

    public void toggleFollow(View view) {
        UserBusiness tag = (UserBusiness) itemView.getTag();

        // Unfollowing needs confirmation, and the dialog's listener flips the state. Following is
        // immediate: the request is sent, then the flag is flipped and the button redrawn without
        // waiting for the server's reply.
        if (tag.isFollowing) {
            BusinessListHolder.unfollowDialog(getContext(), tag.id, () -> toggleFollowState(tag));
        } else {
            BusinessListHolder.toggleFollow(getContext(), tag.id, tag.isFollowing);

            tag.isFollowing = !tag.isFollowing;
            setFollowButton(tag);
        }


    }
}
