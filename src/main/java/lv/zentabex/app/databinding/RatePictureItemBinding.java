/*
 * Holds typed references to the views of the rate_picture_item layout, whose root is a
 * RelativeLayout. Callers reach the images, the name, place and description text, the previous and
 * next arrows, the vote and super-vote containers and the two odometer counters without doing
 * their own lookups. Both inflate overloads build the view tree from R.layout.rate_picture_item
 * and hand it to bind. bind finds each of the fourteen child views by id and only then calls the
 * private constructor, so a binding either holds every view or is never created; a missing id ends
 * in a NullPointerException naming that id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;
import lv.zentabex.app.views.textviews.odometer.OdometerTextView;

public final class RatePictureItemBinding implements ViewBinding {
  /**
   * The root the layout was inflated into; it is private and exposed through getRoot, unlike the
   * child views, which are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final AdvancedTextView description;

  @NonNull
  public final TextView dot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView place;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final OdometerTextView recommends;

  @NonNull
  public final TextView sendGift;

  @NonNull
  public final LinearLayout superVote;

  @NonNull
  public final LinearLayout vote;

  @NonNull
  public final OdometerTextView votes;

  @NonNull
  public final View votesSpacer;

  /**
   * Private, so bind is the only way to create a binding; it stores the references as given and
   * checks nothing, because bind has already found every view.
   */
  private RatePictureItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blurImage,
      @NonNull AdvancedTextView description, @NonNull TextView dot, @NonNull ImageView image,
      @NonNull TextView name, @NonNull ImageView next, @NonNull TextView place,
      @NonNull ImageView previous, @NonNull OdometerTextView recommends, @NonNull TextView sendGift,
      @NonNull LinearLayout superVote, @NonNull LinearLayout vote, @NonNull OdometerTextView votes,
      @NonNull View votesSpacer) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.description = description;
    this.dot = dot;
    this.image = image;
    this.name = name;
    this.next = next;
    this.place = place;
    this.previous = previous;
    this.recommends = recommends;
    this.sendGift = sendGift;
    this.superVote = superVote;
    this.vote = vote;
    this.votes = votes;
    this.votesSpacer = votesSpacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static RatePictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatePictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout parameters to the new
    // root, and attaching is done separately below, so the flow is the same with or without a
    // parent.
    View root = inflater.inflate(R.layout.rate_picture_item, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatePictureItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null the break leaves it set
    // to that id, so the error message below names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.blur_image;
      // Lookups run in a fixed order and stop at the first miss: if blur_image is found but
      // description is not, id is R.id.description at the break and no later view is checked.
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.description;
      AdvancedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.recommends;
      OdometerTextView recommends = ViewBindings.findChildViewById(rootView, id);
      if (recommends == null) {
        break missingId;
      }

      id = R.id.send_gift;
      TextView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.super_vote;
      LinearLayout superVote = ViewBindings.findChildViewById(rootView, id);
      if (superVote == null) {
        break missingId;
      }

      id = R.id.vote;
      LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.votes;
      OdometerTextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      id = R.id.votes_spacer;
      View votesSpacer = ViewBindings.findChildViewById(rootView, id);
      if (votesSpacer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises a
      // ClassCastException instead of the missing-view error.
      return new RatePictureItemBinding((RelativeLayout) rootView, blurImage, description, dot,
          image, name, next, place, previous, recommends, sendGift, superVote, vote, votes,
          votesSpacer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id as declared in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
