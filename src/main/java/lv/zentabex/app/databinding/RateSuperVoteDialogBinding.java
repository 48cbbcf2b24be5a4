/*
 * Binds the rate_super_vote_dialog layout: a FrameLayout root holding a CardView popup with title,
 * text, art, picture and super-vote images, cancel and confirm text views, and a timer with its
 * spacer. inflate builds the tree and hands it to bind, which looks up ten child views by id in
 * order and throws a NullPointerException naming the first one that is absent. The root is exposed
 * twice, through getRoot and through the public root field, and both refer to the same
 * FrameLayout.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RateSuperVoteDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CardView ratePopup;

  @NonNull
  public final ImageView ratePopupArt;

  @NonNull
  public final ImageView ratePopupPicture;

  @NonNull
  public final ImageView ratePopupSuperVote;

  @NonNull
  public final TextView ratePopupText;

  @NonNull
  public final TextView ratePopupTitle;

  /**
   * The same object as rootView. It comes from casting the view passed to bind rather than from an
   * id lookup, and it is public while the field behind getRoot is private.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView timer;

  @NonNull
  public final View timerSpacer;

  private RateSuperVoteDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull CardView ratePopup, @NonNull ImageView ratePopupArt,
      @NonNull ImageView ratePopupPicture, @NonNull ImageView ratePopupSuperVote,
      @NonNull TextView ratePopupText, @NonNull TextView ratePopupTitle, @NonNull FrameLayout root,
      @NonNull TextView timer, @NonNull View timerSpacer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.ratePopup = ratePopup;
    this.ratePopupArt = ratePopupArt;
    this.ratePopupPicture = ratePopupPicture;
    this.ratePopupSuperVote = ratePopupSuperVote;
    this.ratePopupText = ratePopupText;
    this.ratePopupTitle = ratePopupTitle;
    this.root = root;
    this.timer = timer;
    this.timerSpacer = timerSpacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateSuperVoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateSuperVoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only provides layout parameters. Attaching
    // happens through addView when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_super_vote_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateSuperVoteDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; when a lookup comes back null, the break leaves it on
    // that id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.rate_popup;
      CardView ratePopup = ViewBindings.findChildViewById(rootView, id);
      if (ratePopup == null) {
        break missingId;
      }

      id = R.id.rate_popup_art;
      ImageView ratePopupArt = ViewBindings.findChildViewById(rootView, id);
      if (ratePopupArt == null) {
        break missingId;
      }

      id = R.id.rate_popup_picture;
      ImageView ratePopupPicture = ViewBindings.findChildViewById(rootView, id);
      if (ratePopupPicture == null) {
        break missingId;
      }

      id = R.id.rate_popup_super_vote;
      ImageView ratePopupSuperVote = ViewBindings.findChildViewById(rootView, id);
      if (ratePopupSuperVote == null) {
        break missingId;
      }

      id = R.id.rate_popup_text;
      TextView ratePopupText = ViewBindings.findChildViewById(rootView, id);
      if (ratePopupText == null) {
        break missingId;
      }

      id = R.id.rate_popup_title;
      TextView ratePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratePopupTitle == null) {
        break missingId;
      }

      // The cast happens between the title and timer lookups, so a root that is not a FrameLayout
      // throws a ClassCastException here even if timer or timer_spacer would also have been
      // missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_spacer;
      View timerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (timerSpacer == null) {
        break missingId;
      }

      // rootView and root are passed as the same FrameLayout, which the constructor stores in both
      // fields.
      return new RateSuperVoteDialogBinding((FrameLayout) rootView, cancel, confirm, ratePopup,
          ratePopupArt, ratePopupPicture, ratePopupSuperVote, ratePopupText, ratePopupTitle, root,
          timer, timerSpacer);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
