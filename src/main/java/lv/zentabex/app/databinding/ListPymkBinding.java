/*
 * Binds the list_pymk layout, a RelativeLayout root with five children, to typed final fields so
 * callers reach each child without their own lookups. Both inflate overloads end in bind. bind can
 * also wrap a root that was inflated elsewhere. It finds every child by id and either builds the
 * holder or throws a NullPointerException naming the first absent id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageViewKt;

public final class ListPymkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView friendActionButton;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final View friendSeparator;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final UserImageViewKt userImage;

  private ListPymkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView friendActionButton, @NonNull TextView friendName,
      @NonNull View friendSeparator, @NonNull TextView mutualFriends,
      @NonNull UserImageViewKt userImage) {
    this.rootView = rootView;
    this.friendActionButton = friendActionButton;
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
  public static ListPymkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPymkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the parent still supplies the
    // root's layout params while adding the root is left to the check below.
    View root = inflater.inflate(R.layout.list_pymk, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPymkBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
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

      id = R.id.user_image;
      UserImageViewKt userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ListPymkBinding((RelativeLayout) rootView, friendActionButton, friendName,
          friendSeparator, mutualFriends, userImage);
    }
    // id still holds the last id tried, so the message names the first missing child in lookup
    // order: with friend_name absent, friend_action_button passes and friend_name is the id
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
