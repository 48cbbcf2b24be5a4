/*
 * Holds typed references to the five child views of the rate_best_picture layout under a
 * RelativeLayout root. The inflate overloads create the view tree and hand its root to bind. A
 * caller that already has an inflated tree can call bind directly. bind resolves each child by id
 * in a fixed order and builds an instance whose fields are all final and non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;
import lv.zentabex.app.views.textviews.odometer.OdometerTextView;

public final class RateBestPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageButton superVote;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageButton vote;

  @NonNull
  public final OdometerTextView votes;

  private RateBestPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView image, @NonNull ImageButton superVote,
      @NonNull TextView username, @NonNull ImageButton vote, @NonNull OdometerTextView votes) {
    this.rootView = rootView;
    this.image = image;
    this.superVote = superVote;
    this.username = username;
    this.vote = vote;
    this.votes = votes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateBestPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateBestPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent
    // instead of the RelativeLayout that bind expects; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.rate_best_picture, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateBestPictureBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.super_vote;
      ImageButton superVote = ViewBindings.findChildViewById(rootView, id);
      if (superVote == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vote;
      ImageButton vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.votes;
      OdometerTextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new RateBestPictureBinding((RelativeLayout) rootView, image, superVote, username,
          vote, votes);
    }
    // Example: if image and superVote are found but username is not, id still holds the username
    // id, so the message names username and vote and votes are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
