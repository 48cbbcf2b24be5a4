/*
 * Binds the rate_voter layout, a RelativeLayout root holding two images (user_image and online),
 * text views for the friend name, mutual friends and the vote button, and a plain separator view.
 * The inflate overloads create the tree and pass it to bind, which finds the six child views by id
 * in a fixed order and only then builds the binding. The first absent view stops the lookup and
 * raises a NullPointerException carrying its resource name.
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

public final class RateVoterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView friendName;

  /**
   * Typed only as View, so any view class under friend_separator is accepted.
   */
  @NonNull
  public final View friendSeparator;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final ImageView online;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView voteButton;

  private RateVoterBinding(@NonNull RelativeLayout rootView, @NonNull TextView friendName,
      @NonNull View friendSeparator, @NonNull TextView mutualFriends, @NonNull ImageView online,
      @NonNull ImageView userImage, @NonNull TextView voteButton) {
    this.rootView = rootView;
    this.friendName = friendName;
    this.friendSeparator = friendSeparator;
    this.mutualFriends = mutualFriends;
    this.online = online;
    this.userImage = userImage;
    this.voteButton = voteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateVoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout parameters. addView attaches
    // the root afterwards, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_voter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateVoterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found. For
    // example, with friend_name and friend_separator present but mutual_friends absent, the
    // message names mutual_friends.
    int id;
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

      id = R.id.online;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.vote_button;
      TextView voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      return new RateVoterBinding((RelativeLayout) rootView, friendName, friendSeparator,
          mutualFriends, online, userImage, voteButton);
    }
    // Runs only after a break; the resource name makes the message point to the missing id rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
