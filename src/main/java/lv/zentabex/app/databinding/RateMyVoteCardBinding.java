/*
 * Binds the rate_my_vote_card layout, a CardView root holding a SquareImageView and two TextViews,
 * and exposes those three as fields. inflate creates the card and passes it to bind. bind looks up
 * image, title and unlocked in that order and throws for the first one absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.SquareImageView;

public final class RateMyVoteCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as SquareImageView, so if a view with the image id is of another class, the
   * assignment in bind throws ClassCastException rather than reporting it as missing.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unlocked;

  private RateMyVoteCardBinding(@NonNull CardView rootView, @NonNull SquareImageView image,
      @NonNull TextView title, @NonNull TextView unlocked) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.unlocked = unlocked;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateMyVoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateMyVoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind gets the CardView and not the parent.
    View root = inflater.inflate(R.layout.rate_my_vote_card, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateMyVoteCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlocked;
      TextView unlocked = ViewBindings.findChildViewById(rootView, id);
      if (unlocked == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RateMyVoteCardBinding((CardView) rootView, image, title, unlocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
