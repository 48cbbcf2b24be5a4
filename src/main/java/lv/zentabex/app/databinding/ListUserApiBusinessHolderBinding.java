/*
 * Binds a view tree inflated from R.layout.list_user_api_business_holder, rooted in a
 * LinearLayout, to eight child views: five TextViews, an ImageView, a nested LinearLayout and a
 * SubheaderView. Callers either go through one of the two inflate overloads, which both end in
 * bind, or call bind directly on an existing tree. bind resolves the children one by one and
 * returns a binding only if none is missing, so code using the fields needs no null checks.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.SubheaderView;

public final class ListUserApiBusinessHolderBinding implements ViewBinding {
    /**
     * The LinearLayout root handed out by getRoot. It contains the other eight views, including
     * followersWrapper, which is itself a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView follow;

    @NonNull
    public final TextView followers;

    @NonNull
    public final LinearLayout followersWrapper;

    @NonNull
    public final TextView friendsFollow;

    /**
     * A TextView with its own id, R.id.friends_follow_dot, looked up separately from
     * friendsFollow, so the layout must define both.
     */
    @NonNull
    public final TextView friendsFollowDot;

    @NonNull
    public final ImageView image;

    @NonNull
    public final SubheaderView subheaderView;

    /**
     * Uses R.id.title, the same id name as the title in ListTenYearInfoItemBinding. Lookups are
     * limited to this root, so the two layouts do not collide.
     */
    @NonNull
    public final TextView title;

    private ListUserApiBusinessHolderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView follow, @NonNull TextView followers,
            @NonNull LinearLayout followersWrapper, @NonNull TextView friendsFollow,
            @NonNull TextView friendsFollowDot, @NonNull ImageView image,
            @NonNull SubheaderView subheaderView, @NonNull TextView title) {
        this.rootView = rootView;
        this.follow = follow;
        this.followers = followers;
        this.followersWrapper = followersWrapper;
        this.friendsFollow = friendsFollow;
        this.friendsFollowDot = friendsFollowDot;
        this.image = image;
        this.subheaderView = subheaderView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListUserApiBusinessHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListUserApiBusinessHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root instead of parent, which
        // bind requires. The addView call then attaches it if requested, and it throws if parent
        // is null.
        View root = inflater.inflate(R.layout.list_user_api_business_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListUserApiBusinessHolderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // follow is checked before followers and friends_follow, so if both followers and
            // friends_follow are missing, the message names followers.
            id = R.id.follow;
            TextView follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.followers;
            TextView followers = ViewBindings.findChildViewById(rootView, id);
            if (followers == null) {
                break missingId;
            }

            id = R.id.followers_wrapper;
            LinearLayout followersWrapper = ViewBindings.findChildViewById(rootView, id);
            if (followersWrapper == null) {
                break missingId;
            }

            id = R.id.friends_follow;
            TextView friendsFollow = ViewBindings.findChildViewById(rootView, id);
            if (friendsFollow == null) {
                break missingId;
            }

            id = R.id.friends_follow_dot;
            TextView friendsFollowDot = ViewBindings.findChildViewById(rootView, id);
            if (friendsFollowDot == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.subheader_view;
            SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
            if (subheaderView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Five of them are
            // TextViews, so swapping two would still compile but point fields at the wrong views.
            return new ListUserApiBusinessHolderBinding((LinearLayout) rootView, follow, followers,
                    followersWrapper, friendsFollow, friendsFollowDot, image, subheaderView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
