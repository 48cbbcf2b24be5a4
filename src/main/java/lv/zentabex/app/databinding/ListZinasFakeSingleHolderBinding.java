/*
 * Inflates or wraps the list_zinas_fake_single_holder layout and exposes its LinearLayout root
 * with an image view and two text views. inflate builds the tree and calls bind. bind looks up
 * say_zinas_image_view, say_zinas_source_view and say_zinas_text_view in that order. It returns a
 * binding only when all three exist; otherwise it throws with the first missing id.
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

public final class ListZinasFakeSingleHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sayZinasImageView;

  @NonNull
  public final TextView sayZinasSourceView;

  @NonNull
  public final TextView sayZinasTextView;

  private ListZinasFakeSingleHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sayZinasImageView, @NonNull TextView sayZinasSourceView,
      @NonNull TextView sayZinasTextView) {
    this.rootView = rootView;
    this.sayZinasImageView = sayZinasImageView;
    this.sayZinasSourceView = sayZinasSourceView;
    this.sayZinasTextView = sayZinasTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListZinasFakeSingleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListZinasFakeSingleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the layout's LinearLayout; when attaching is requested, addView does it and
    // parent must not be null.
    View root = inflater.inflate(R.layout.list_zinas_fake_single_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListZinasFakeSingleHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // If the image and source views exist but the text view does not, id ends as
    // R.id.say_zinas_text_view and that name is reported.
    missingId: {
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

      // The LinearLayout cast assumes the layout root's type; another type throws
      // ClassCastException.
      return new ListZinasFakeSingleHolderBinding((LinearLayout) rootView, sayZinasImageView,
          sayZinasSourceView, sayZinasTextView);
    }
    // id still holds the failed lookup here and is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
