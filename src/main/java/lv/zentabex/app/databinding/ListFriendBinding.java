/*
 * Binds the list_friend row layout: a ConstraintLayout root holding an action button, name and
 * mutual-friends texts, a separator, a name container and a user image. Both inflate overloads
 * funnel into bind, which resolves the six children by id in declaration order. bind either
 * returns a binding with every field set or throws, so callers never receive a null field.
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

public final class ListFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView friendActionButton;

  @NonNull
  public final TextView friendName;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout puts under
   * friend_separator.
   */
  @NonNull
  public final View friendSeparator;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final UserImageView userImage;

  private ListFriendBinding(@NonNull ConstraintLayout rootView,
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
  public static ListFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the row's own ConstraintLayout, then attaches by hand when
    // asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFriendBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id to report.
    int id;
    // Any failed lookup jumps straight past the return to the error path with id still set. If
    // friend_action_button and user_image are both absent, the first check breaks out at once and
    // only friend_action_button is reported.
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ListFriendBinding((ConstraintLayout) rootView, friendActionButton, friendName,
          friendSeparator, mutualFriends, nameLayout, userImage);
    }
    // getResourceName maps the id to its package:type/entry name for the message; for an id
    // unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
