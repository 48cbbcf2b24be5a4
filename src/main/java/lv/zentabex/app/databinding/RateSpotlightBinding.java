/*
 * Binds the rate_spotlight layout: a LinearLayout root holding a header image, previous and next
 * arrows, a RatePictures view, and the vote and super-vote containers with their labels. The
 * inflate overloads create the tree from R.layout.rate_spotlight and pass it to bind. bind looks
 * up all eight child views by id in order before calling the private constructor. If any view is
 * absent, bind stops at that view and throws a NullPointerException carrying its resource name, so
 * a binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.RatePictures;

public final class RateSpotlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView next;

  /**
   * A view type from this app; bind's lookup assigns whatever view carries R.id.pictures to this
   * type, so a different view class under that id fails with a ClassCastException.
   */
  @NonNull
  public final RatePictures pictures;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView spotlightHeader;

  @NonNull
  public final LinearLayout superVote;

  @NonNull
  public final TextView supervoteLabel;

  @NonNull
  public final LinearLayout vote;

  @NonNull
  public final TextView voteLabel;

  private RateSpotlightBinding(@NonNull LinearLayout rootView, @NonNull ImageView next,
      @NonNull RatePictures pictures, @NonNull ImageView previous,
      @NonNull ImageView spotlightHeader, @NonNull LinearLayout superVote,
      @NonNull TextView supervoteLabel, @NonNull LinearLayout vote, @NonNull TextView voteLabel) {
    this.rootView = rootView;
    this.next = next;
    this.pictures = pictures;
    this.previous = previous;
    this.spotlightHeader = spotlightHeader;
    this.superVote = superVote;
    this.supervoteLabel = supervoteLabel;
    this.vote = vote;
    this.voteLabel = voteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only lends layout parameters; the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.rate_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateSpotlightBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break the message names the first missing view;
    // for example spotlight_header, when next, pictures and previous were found.
    int id;
    missingId: {
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pictures;
      RatePictures pictures = ViewBindings.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.spotlight_header;
      ImageView spotlightHeader = ViewBindings.findChildViewById(rootView, id);
      if (spotlightHeader == null) {
        break missingId;
      }

      id = R.id.super_vote;
      LinearLayout superVote = ViewBindings.findChildViewById(rootView, id);
      if (superVote == null) {
        break missingId;
      }

      id = R.id.supervote_label;
      TextView supervoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (supervoteLabel == null) {
        break missingId;
      }

      id = R.id.vote;
      LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.vote_label;
      TextView voteLabel = ViewBindings.findChildViewById(rootView, id);
      if (voteLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws a ClassCastException here rather
      // than the missing-view error.
      return new RateSpotlightBinding((LinearLayout) rootView, next, pictures, previous,
          spotlightHeader, superVote, supervoteLabel, vote, voteLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
