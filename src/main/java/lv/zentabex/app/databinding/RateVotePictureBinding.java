/*
 * Binds the rate_vote_picture layout, a RelativeLayout root holding background and image views
 * plus text views for username, votes and comments. Either inflate overload builds the tree from
 * R.layout.rate_vote_picture and passes it to bind. bind looks up all five child views by id and
 * constructs the binding only when every one is found. A missing view ends the lookup with a
 * NullPointerException naming its resource id, so the public fields are never null.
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

public final class RateVotePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView votes;

  private RateVotePictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull TextView comments, @NonNull ImageView image, @NonNull TextView username,
      @NonNull TextView votes) {
    this.rootView = rootView;
    this.background = background;
    this.comments = comments;
    this.image = image;
    this.username = username;
    this.votes = votes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateVotePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateVotePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the addView below is the single place where attaching happens; a
    // non-null parent still provides layout parameters for the root.
    View root = inflater.inflate(R.layout.rate_vote_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateVotePictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order; if background and comments are found but image is not, id is
    // R.id.image at the break, and username and votes are never looked up.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws a ClassCastException.
      return new RateVotePictureBinding((RelativeLayout) rootView, background, comments, image,
          username, votes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
