/*
 * Binds the list_invitation_holder layout: a RelativeLayout root with an image, a title, a
 * caption, an AdvancedTextView and two AppCompatButtons for accept and ignore. The inflate
 * overloads load that layout and pass the root to bind. bind fetches the six children by ID in
 * turn and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListInvitationHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final AppCompatButton ignoreButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AdvancedTextView text;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, so every field is set from a lookup that has already been checked
   * against null.
   */
  private ListInvitationHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull TextView caption,
      @NonNull AppCompatButton ignoreButton, @NonNull ImageView image,
      @NonNull AdvancedTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.caption = caption;
    this.ignoreButton = ignoreButton;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInvitationHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInvitationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; attaching, if asked for,
    // happens through addView below.
    View root = inflater.inflate(R.layout.list_invitation_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInvitationHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names the failing view. The
    // order is accept_button, caption, ignore_button, image, text, title; for example, with
    // caption and title missing, the message names caption.
    missingId: {
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.ignore_button;
      AppCompatButton ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AdvancedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind receives a root of another
      // type.
      return new ListInvitationHolderBinding((RelativeLayout) rootView, acceptButton, caption,
          ignoreButton, image, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
