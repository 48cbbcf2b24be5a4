/*
 * Binds the list_harmony_user_item layout: a ConstraintLayout root with a user image, a
 * LinearLayout for the name area, a friend name, a mutual-friends text and a separator view. The
 * inflate overloads load the layout and pass its root to bind. bind looks up the five children by
 * ID and throws a NullPointerException naming the first one absent. ListIvoteItemBinding binds the
 * same five IDs with the same types over list_ivote_item.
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

public final class ListHarmonyUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView friendName;

  /**
   * Declared as plain View, so bind accepts any view class under friend_separator; the typed
   * fields would instead fail with ClassCastException on a class mismatch.
   */
  @NonNull
  public final View friendSeparator;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final UserImageView userImage;

  private ListHarmonyUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView friendName, @NonNull View friendSeparator, @NonNull TextView mutualFriends,
      @NonNull LinearLayout nameLayout, @NonNull UserImageView userImage) {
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
  public static ListHarmonyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHarmonyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view the layout's root, which bind expects,
    // while parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.list_harmony_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHarmonyUserItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding that child's ID. The order is
    // friend_name, friend_separator, mutual_friends, name_layout, user_image.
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

      return new ListHarmonyUserItemBinding((ConstraintLayout) rootView, friendName,
          friendSeparator, mutualFriends, nameLayout, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
