/*
 * Wraps the activity_rate_picture_large layout in a typed holder so callers reach its toolbar,
 * photo view, previous and next images and three vote containers as fields instead of looking each
 * up by id. Either inflate overload builds the view tree and hands its root to bind. Callers can
 * also use bind directly when the tree already exists. Only bind calls the private constructor, so
 * every instance holds a non-null reference for every field, and a missing view ends in an
 * exception rather than a partly filled object.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import lv.zentabex.app.R;

public final class ActivityRatePictureLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final LinearLayout superVote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vote;

  @NonNull
  public final LinearLayout voteButtons;

  private ActivityRatePictureLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView next,
      @NonNull PhotoView photoView, @NonNull ImageView previous, @NonNull LinearLayout superVote,
      @NonNull Toolbar toolbar, @NonNull LinearLayout vote, @NonNull LinearLayout voteButtons) {
    this.rootView = rootView;
    this.next = next;
    this.photoView = photoView;
    this.previous = previous;
    this.superVote = superVote;
    this.toolbar = toolbar;
    this.vote = vote;
    this.voteButtons = voteButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view bind received, cast to RelativeLayout, so it is the top of the
    // inflated tree and not one of the looked-up children.
    return rootView;
  }

  @NonNull
  public static ActivityRatePictureLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not resolved against any container
    // and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatePictureLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become layout params for that
    // container; attaching is done by hand below, so a true attachToParent needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_rate_picture_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent, so later ids
   * are never checked. rootView itself must be a RelativeLayout, or the cast before the
   * constructor call throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityRatePictureLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id naming
    // exactly the view that was not found; if photo_view is absent, id still holds R.id.photo_view
    // and previous, super_vote and the rest are skipped.
    missingId: {
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.super_vote;
      LinearLayout superVote = ViewBindings.findChildViewById(rootView, id);
      if (superVote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vote;
      LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.vote_buttons;
      LinearLayout voteButtons = ViewBindings.findChildViewById(rootView, id);
      if (voteButtons == null) {
        break missingId;
      }

      return new ActivityRatePictureLargeBinding((RelativeLayout) rootView, next, photoView,
          previous, superVote, toolbar, vote, voteButtons);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view in readable text rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
