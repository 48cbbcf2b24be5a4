/*
 * Wraps the list_lead_advert_holder layout: a LinearLayout root with two ImageViews. inflate
 * builds the view tree and hands it to bind. bind fetches both images by id and either returns the
 * holder or throws naming the first id it could not find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListLeadAdvertHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView options;

  private ListLeadAdvertHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView options) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeadAdvertHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeadAdvertHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_lead_advert_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeadAdvertHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image_view, then options. A break skips the return and reaches the
    // throw with id holding the failed lookup, so a layout missing both reports image_view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListLeadAdvertHolderBinding((LinearLayout) rootView, imageView, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
