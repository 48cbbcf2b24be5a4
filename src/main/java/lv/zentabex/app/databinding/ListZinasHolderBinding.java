/*
 * Inflates or wraps the list_zinas_holder layout: a CardView root holding a button, two image
 * views and two text views. Both inflate overloads pass the tree to bind. bind resolves all five
 * children in a fixed order and either constructs the binding or throws naming the first missing
 * id. Several ids here also appear in the other zinas layouts, but each lookup only searches under
 * the rootView it is given, so the layouts do not conflict.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListZinasHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button openZinasSectionButton;

  @NonNull
  public final ImageView sayZinasImageView;

  @NonNull
  public final TextView sayZinasSourceView;

  @NonNull
  public final TextView sayZinasTextView;

  /**
   * The scource_logo_iv id is used as it stands, and the field name follows it.
   */
  @NonNull
  public final ImageView scourceLogoIv;

  private ListZinasHolderBinding(@NonNull CardView rootView,
      @NonNull Button openZinasSectionButton, @NonNull ImageView sayZinasImageView,
      @NonNull TextView sayZinasSourceView, @NonNull TextView sayZinasTextView,
      @NonNull ImageView scourceLogoIv) {
    this.rootView = rootView;
    this.openZinasSectionButton = openZinasSectionButton;
    this.sayZinasImageView = sayZinasImageView;
    this.sayZinasSourceView = sayZinasSourceView;
    this.sayZinasTextView = sayZinasTextView;
    this.scourceLogoIv = scourceLogoIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListZinasHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListZinasHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root stays the CardView the cast in bind expects. Any
    // attachment comes from the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_zinas_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListZinasHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order from open_zinas_section_button to scource_logo_iv; the first
    // absent one ends the block with its id kept.
    missingId: {
      id = R.id.open_zinas_section_button;
      Button openZinasSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (openZinasSectionButton == null) {
        break missingId;
      }

      id = R.id.say_zinas_image_view;
      ImageView sayZinasImageView = ViewBindings.findChildViewById(rootView, id);
      if (sayZinasImageView == null) {
        break missingId;
      }

      id = R.id.say_zinas_source_view;
      TextView sayZinasSourceView = ViewBindings.findChildViewById(rootView, id);
      if (sayZinasSourceView == null) {
        break missingId;
      }

      id = R.id.say_zinas_text_view;
      TextView sayZinasTextView = ViewBindings.findChildViewById(rootView, id);
      if (sayZinasTextView == null) {
        break missingId;
      }

      // Checked last, so a layout missing only this view fails after the four earlier lookups
      // succeed.
      id = R.id.scource_logo_iv;
      ImageView scourceLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (scourceLogoIv == null) {
        break missingId;
      }

      // All five views were found; the CardView cast requires the layout root to be a CardView.
      return new ListZinasHolderBinding((CardView) rootView, openZinasSectionButton, sayZinasImageView,
          sayZinasSourceView, sayZinasTextView, scourceLogoIv);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
