/*
 * Binds the list_rate_achievement_item layout, a ConstraintLayout root with six children including
 * the nameLayout container, to typed final fields. Callers inflate through either overload or hand
 * an existing root to bind, and every path ends in bind. bind looks up each child and builds one
 * holder when all six exist; otherwise it throws a NullPointerException naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageView;

public final class ListRateAchievementItemBinding implements ViewBinding {
  /**
   * The root is held privately and handed out by getRoot typed as ConstraintLayout, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView friendActionButton;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final View friendSeparator;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final UserImageView userImage;

  private ListRateAchievementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView friendActionButton, @NonNull TextView friendName,
      @NonNull View friendSeparator, @NonNull TextView mutualFriends,
      @NonNull LinearLayout nameLayout, @NonNull UserImageView userImage) {
    this.rootView = rootView;
    this.friendActionButton = friendActionButton;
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
  public static ListRateAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRateAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_rate_achievement_item, parent, false);
    // Adding the root by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRateAchievementItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // id is reassigned before each lookup so that after a break it identifies the child that
    // failed; for example, a missing name_layout leaves id at R.id.name_layout.
    missingId: {
      id = R.id.friend_action_button;
      ImageView friendActionButton = ViewBindings.findChildViewById(rootView, id);
      if (friendActionButton == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ListRateAchievementItemBinding((ConstraintLayout) rootView, friendActionButton,
          friendName, friendSeparator, mutualFriends, nameLayout, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
