/*
 * Wraps the list_like layout, a RelativeLayout row holding a user image, name and mutual-friends
 * texts, an action button and a separator. The inflate overloads create the tree and defer to
 * bind, which resolves all five children by id in a fixed order. bind returns a holder only when
 * all five exist, and otherwise throws naming the first missing one.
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

public final class ListLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView friendActionButton;

  @NonNull
  public final TextView friendName;

  /**
   * Typed as plain View, so whatever view class carries friend_separator in the layout is
   * accepted.
   */
  @NonNull
  public final View friendSeparator;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final UserImageViewKt userImage;

  private ListLikeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView friendActionButton,
      @NonNull TextView friendName, @NonNull View friendSeparator,
      @NonNull TextView mutualFriends, @NonNull UserImageViewKt userImage) {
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
  public static ListLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no attaching and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root itself; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.list_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in field order, and any null breaks to the throw with id still naming that
    // view. If friend_name and user_image are both absent, only friend_name is reported, because
    // checking stops at the first gap.
    missingId: {
      id = R.id.friend_action_button;
      // The declared local type fixes the result type of this generic lookup, so a view with this
      // id but of another class throws ClassCastException at this assignment instead of reaching
      // the missing-id throw.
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

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ListLikeBinding((RelativeLayout) rootView, friendActionButton, friendName,
          friendSeparator, mutualFriends, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
