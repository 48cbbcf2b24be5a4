/*
 * Binds the list_gif_advert_holder layout, whose root is an AspectRatioFrameLayout holding two
 * ImageViews, imageView and options. bind finds image_view first and then options, throwing on the
 * first miss. The root cast means a different root type fails with ClassCastException.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.aspectratio.AspectRatioFrameLayout;

public final class ListGifAdvertHolderBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView options;

  private ListGifAdvertHolderBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView options) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.options = options;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGifAdvertHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGifAdvertHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the AspectRatioFrameLayout itself rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_gif_advert_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGifAdvertHolderBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id to report.
    int id;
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

      return new ListGifAdvertHolderBinding((AspectRatioFrameLayout) rootView, imageView, options);
    }
    // When only options is absent, the message reads "Missing required view with ID: " followed by
    // the package:id/options name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
