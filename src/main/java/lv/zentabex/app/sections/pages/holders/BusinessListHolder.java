/*
 * Binds a compact business-page row and holds follow logic that other holders reuse. The static
 * toggleFollow turns the current following flag into either an Unfollow or a Follow call. The
 * static unfollowDialog asks for confirmation, sends Unfollow and then notifies its listener. The
 * instance methods read the UserBusiness stored as itemView's tag, flip its isFollowing flag
 * locally and restyle the image button, so the item shows the new state without refetching.
 */
package lv.zentabex.app.sections.pages.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.pages.Follow;
import lv.zentabex.api.pages.Unfollow;
import lv.zentabex.api.users.struct.UserBusiness;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.helpers.ButtonHelper;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class BusinessListHolder extends RecyclerHolder {

    public ImageView image;
    public TextView title;
    public TextView description;
    public TextView followers;
    public TextView friendsFollow;
    public TextView friendsFollowDot;
    public ImageButton follow;

    public BusinessListHolder(View view) {
        super(view);

        image = (ImageView) view.findViewById(R.id.image);
        title = (TextView) view.findViewById(R.id.title);
        followers = (TextView) view.findViewById(R.id.followers);
        friendsFollow = (TextView) view.findViewById(R.id.friends_follow);
        friendsFollowDot = (TextView) view.findViewById(R.id.friends_follow_dot);
        description = (TextView) view.findViewById(R.id.description);
        follow = (ImageButton) view.findViewById(R.id.follow);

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

    private void toggleFollowState(UserBusiness tag) {
        tag.isFollowing = !tag.isFollowing;
        setFollowButton(tag);
    }

    /**
     * On confirm it sends Unfollow, chosen by passing true, and then calls the listener to update
     * local state. Cancel does nothing, so the flag and the button stay unchanged.
     */
    public static void unfollowDialog(Context context, int id, OnUnfollowListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.pages_are_you_sure_unfollow_title)
                .setMessage(R.string.pages_are_you_sure_unfollow_message)
                .setPositiveButton(R.string.pages_yes_unfollow, (dialog, which) -> {
                    toggleFollow(context, id, true);
                    listener.onUnfollow();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public interface OnUnfollowListener {
        void onUnfollow();
    }

    /**
     * Following uses ButtonHelper style 2 with the check icon; not following uses style 4 with the
     * follow icon.
     */
    public void setFollowButton(UserBusiness tag) {
        if (tag.isFollowing) {
            ButtonHelper.setStyle(follow, 2);
            follow.setImageResource(R.drawable.lapas_small_check);
        } else {
            ButtonHelper.setStyle(follow, 4);
            follow.setImageResource(R.drawable.lapas_sekot_active);
        }
    }

    /**
     * isFollowing is the state before the tap: true sends Unfollow and false sends Follow, both
     * for the given page id. No listener is attached, so the caller's local flag flip neither
     * waits for nor reacts to the server's reply.
     */
    public static void toggleFollow(Context context, int id, boolean isFollowing) {
        ApiMethod method;
        if (isFollowing) {
            Unfollow unfollow = new Unfollow();
            unfollow.id = id;

            method = unfollow;
        } else {
            Follow follow = new Follow();
            follow.id = id;

            method = follow;
        }

        App.getInstance().call(method);
    }

    /**
     * Unfollowing goes through the confirmation dialog and flips state in its listener; following
     * is sent at once and the button updates before the server responds.
     */
    public void toggleFollow(View view) {
        UserBusiness tag = (UserBusiness) itemView.getTag();

        if (tag.isFollowing) {
            unfollowDialog(getContext(), tag.id, () -> toggleFollowState(tag));
        } else {
            // Passes the current flag, false here, so Follow is chosen; the flip must come after
            // this call or Unfollow would be sent instead.
            toggleFollow(getContext(), tag.id, tag.isFollowing);

            tag.isFollowing = !tag.isFollowing;
            setFollowButton(tag);
        }
    }

}
