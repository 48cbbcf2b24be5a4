/*
 * Wraps an inflated gift editor layout whose root is a FrameLayout and holds typed references to
 * its seventeen identified child views, so callers look each one up only once. The inflate
 * overloads inflate the layout, optionally add it to a parent, and hand the root to bind. bind
 * resolves every child by resource id, then either builds the object through the private
 * constructor or throws, naming the first id it could not find. All fields are final, so the
 * references stay fixed for the binding's lifetime.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sprylab.android.widget.TextureVideoView;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.RoundImageView;

/**
 * A view binding object for the gift_sender_editor_fragment layout.
 * <p>
 * Provides access to all of the views with ids in the layout file, allowing
 * easy and type-safe access to the various UI elements.
 * <p>
 * Obtain a view binding object by passing an inflated
 * {@link View} to the {@link #bind(View)} method.
 *
 * @see GiftSenderEditorFragmentBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class GiftSenderEditorFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reachable only through getRoot; bind fills it by
   * casting the view it was given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addContentView;

  @NonNull
  public final ImageView addPhotoButton;

  @NonNull
  public final ImageView addVideoButton;

  @NonNull
  public final RoundImageView attachImageView;

  @NonNull
  public final ImageView attachPlayView;

  @NonNull
  public final ImageView attachRemoveButton;

  @NonNull
  public final ProgressBar attachUploadBar;

  /**
   * Typed as plain View, so only the base View API is available on it without a further cast.
   */
  @NonNull
  public final View attachUploadView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final Space giftContentOffset;

  @NonNull
  public final FrameLayout giftContentView;

  @NonNull
  public final ImageView giftImageView;

  @NonNull
  public final EditText giftText;

  @NonNull
  public final EditText giftTitle;

  @NonNull
  public final TextureVideoView giftVideoView;

  @NonNull
  public final TextView receiversText;

  @NonNull
  public final Space removeButtonOffset;

  private GiftSenderEditorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addContentView, @NonNull ImageView addPhotoButton,
      @NonNull ImageView addVideoButton, @NonNull RoundImageView attachImageView,
      @NonNull ImageView attachPlayView, @NonNull ImageView attachRemoveButton,
      @NonNull ProgressBar attachUploadBar, @NonNull View attachUploadView,
      @NonNull ConstraintLayout contentView, @NonNull Space giftContentOffset,
      @NonNull FrameLayout giftContentView, @NonNull ImageView giftImageView,
      @NonNull EditText giftText, @NonNull EditText giftTitle,
      @NonNull TextureVideoView giftVideoView, @NonNull TextView receiversText,
      @NonNull Space removeButtonOffset) {
    this.rootView = rootView;
    this.addContentView = addContentView;
    this.addPhotoButton = addPhotoButton;
    this.addVideoButton = addVideoButton;
    this.attachImageView = attachImageView;
    this.attachPlayView = attachPlayView;
    this.attachRemoveButton = attachRemoveButton;
    this.attachUploadBar = attachUploadBar;
    this.attachUploadView = attachUploadView;
    this.contentView = contentView;
    this.giftContentOffset = giftContentOffset;
    this.giftContentView = giftContentView;
    this.giftImageView = giftImageView;
    this.giftText = giftText;
    this.giftTitle = giftTitle;
    this.giftVideoView = giftVideoView;
    this.receiversText = receiversText;
    this.removeButtonOffset = removeButtonOffset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance that was passed to bind, so adding it to a hierarchy moves the
    // very views the public fields point to.
    return rootView;
  }

  @NonNull
  public static GiftSenderEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout
    // root's own layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSenderEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets it use parent to create layout params, while the
    // call returns the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.gift_sender_editor_fragment, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSenderEditorFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block below is left early it still holds the id whose
    // view was not found.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor. Control
    // falls through to the return only when all seventeen views are found. For example, if
    // giftVideoView is absent, the first fourteen lookups succeed, id becomes R.id.giftVideoView,
    // the break fires, and the thrown message names that resource.
    missingId: {
      id = R.id.addContentView;
      // findChildViewById searches below the root, and the result is cast to the local's declared
      // type, so a view with this id but of another class throws ClassCastException instead of
      // returning null.
      LinearLayout addContentView = ViewBindings.findChildViewById(rootView, id);
      if (addContentView == null) {
        break missingId;
      }

      id = R.id.addPhotoButton;
      ImageView addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.addVideoButton;
      ImageView addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.attachImageView;
      RoundImageView attachImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachImageView == null) {
        break missingId;
      }

      id = R.id.attachPlayView;
      ImageView attachPlayView = ViewBindings.findChildViewById(rootView, id);
      if (attachPlayView == null) {
        break missingId;
      }

      id = R.id.attachRemoveButton;
      ImageView attachRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (attachRemoveButton == null) {
        break missingId;
      }

      id = R.id.attachUploadBar;
      ProgressBar attachUploadBar = ViewBindings.findChildViewById(rootView, id);
      if (attachUploadBar == null) {
        break missingId;
      }

      id = R.id.attachUploadView;
      View attachUploadView = ViewBindings.findChildViewById(rootView, id);
      if (attachUploadView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.giftContentOffset;
      Space giftContentOffset = ViewBindings.findChildViewById(rootView, id);
      if (giftContentOffset == null) {
        break missingId;
      }

      id = R.id.giftContentView;
      FrameLayout giftContentView = ViewBindings.findChildViewById(rootView, id);
      if (giftContentView == null) {
        break missingId;
      }

      id = R.id.giftImageView;
      ImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      // These two ids use underscores while the rest do not, so the field names here do not mirror
      // the resource names; a renamed id in the layout must be renamed here as well.
      id = R.id.gift_text;
      EditText giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.gift_title;
      EditText giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.giftVideoView;
      TextureVideoView giftVideoView = ViewBindings.findChildViewById(rootView, id);
      if (giftVideoView == null) {
        break missingId;
      }

      id = R.id.receiversText;
      TextView receiversText = ViewBindings.findChildViewById(rootView, id);
      if (receiversText == null) {
        break missingId;
      }

      id = R.id.removeButtonOffset;
      Space removeButtonOffset = ViewBindings.findChildViewById(rootView, id);
      if (removeButtonOffset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new GiftSenderEditorFragmentBinding((FrameLayout) rootView, addContentView,
          addPhotoButton, addVideoButton, attachImageView, attachPlayView, attachRemoveButton,
          attachUploadBar, attachUploadView, contentView, giftContentOffset, giftContentView,
          giftImageView, giftText, giftTitle, giftVideoView, receiversText, removeButtonOffset);
    }
    // getResourceName converts the numeric id to its readable resource name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
