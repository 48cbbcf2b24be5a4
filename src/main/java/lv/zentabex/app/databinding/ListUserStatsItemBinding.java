/*
 * Inflates or wraps the list_user_stats_item layout and exposes its ConstraintLayout root plus
 * five child views as public final fields. The inflate overloads create the view tree and hand it
 * to bind. bind checks each child in a fixed order (friend_name, friend_separator, mutual_friends,
 * name_layout, user_image) and stops at the first one absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageView;

public final class ListUserStatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView friendName;

  /**
   * Typed only as View, so any view with the friend_separator id satisfies the lookup.
   */
  @NonNull
  public final View friendSeparator;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final UserImageView userImage;

  private ListUserStatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView friendName, @NonNull View friendSeparator,
      @NonNull TextView mutualFriends, @NonNull LinearLayout nameLayout,
      @NonNull UserImageView userImage) {
    this.rootView = rootView;
    this.friendName = friendName;
    this.friendSeparator = friendSeparator;
    this.mutualFriends = mutualFriends;
    this.nameLayout = nameLayout;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. Because of that, root is the layout's
    // ConstraintLayout and not the parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.list_user_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserStatsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // Checks run in field order, so with two children missing, the error reports the earlier one;
    // for example, friend_name before user_image.
    missingId: {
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

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.user_image;
      UserImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast fails if the root is
      // not a ConstraintLayout.
      return new ListUserStatsItemBinding((ConstraintLayout) rootView, friendName, friendSeparator,
          mutualFriends, nameLayout, userImage);
    }
    // Converts id, still holding the failed lookup, into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
