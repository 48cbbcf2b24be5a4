/*
 * Binds a view tree from R.layout.list_unknown_user, rooted in a RelativeLayout, to two TextViews,
 * a plain View and a UserImageViewKt, each found by id under the root. Either inflate overload
 * inflates the layout and passes the result to bind. bind builds the binding only after all four
 * lookups succeed; otherwise it throws, naming the first missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageViewKt;

public final class ListUnknownUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView friendName;

    /**
     * Typed as a plain View, so the lookup accepts any widget with R.id.friend_separator, and
     * callers get only View methods on it.
     */
    @NonNull
    public final View friendSeparator;

    @NonNull
    public final TextView mutualFriends;

    @NonNull
    public final UserImageViewKt userImage;

    /**
     * Reached only from bind once every argument has been found, so no field is null.
     */
    private ListUnknownUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView friendName,
            @NonNull View friendSeparator, @NonNull TextView mutualFriends,
            @NonNull UserImageViewKt userImage) {
        this.rootView = rootView;
        this.friendName = friendName;
        this.friendSeparator = friendSeparator;
        this.mutualFriends = mutualFriends;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListUnknownUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListUnknownUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is the returned view because attachToRoot is false. When parent is
        // given, it only shapes the root's layout params until the addView call below.
        View root = inflater.inflate(R.layout.list_unknown_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListUnknownUserBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // findChildViewById returns the view cast to the type of the variable it is assigned
            // to. If the view with this id has another type, the assignment throws
            // ClassCastException instead of breaking out.
            id = R.id.friend_name;
            TextView friendName = ViewBindings.findChildViewById(rootView, id);
            if (friendName == null) {
                break missingId;
            }

            id = R.id.friend_separator;
            View friendSeparator = ViewBindings.findChildViewById(rootView, id);
            if (friendSeparator == null) {
                break missingId;
            }

            id = R.id.mutual_friends;
            TextView mutualFriends = ViewBindings.findChildViewById(rootView, id);
            if (mutualFriends == null) {
                break missingId;
            }

            id = R.id.user_image;
            UserImageViewKt userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            // If rootView is not a RelativeLayout this cast throws, after all four children have
            // already been found.
            return new ListUnknownUserBinding((RelativeLayout) rootView, friendName, friendSeparator,
                    mutualFriends, userImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
