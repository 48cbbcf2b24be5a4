/*
 * Binds the list_image_advert_holder layout, whose root is an AspectRatioFrameLayout holding two
 * ImageViews, imageView and options. Both inflate overloads end in bind, which finds the two
 * children by ID and returns a binding only if both exist.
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

public final class ListImageAdvertHolderBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView options;

  private ListImageAdvertHolderBinding(@NonNull AspectRatioFrameLayout rootView,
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
  public static ListImageAdvertHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImageAdvertHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_image_advert_holder, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImageAdvertHolderBinding bind(@NonNull View rootView) {
    int id;
    // If image_view is missing, the lookup of options is never made, so the message names
    // image_view even when both are absent.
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

      // rootView must be an AspectRatioFrameLayout, or the cast throws ClassCastException.
      return new ListImageAdvertHolderBinding((AspectRatioFrameLayout) rootView, imageView,
          options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
