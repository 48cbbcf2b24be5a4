/*
 * Binds the rich_image_grid_item layout, a FrameLayout holding a SquareImageView and a second
 * ImageView named selected_image. inflate passes the new root to bind. bind finds image first,
 * then selected_image, and throws with the resource name of the first one that is missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.SquareImageView;

public final class RichImageGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must declare a SquareImageView, or a subclass, at this id, because the lookup
   * result is cast to that class.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView selectedImage;

  private RichImageGridItemBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView image,
      @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.image = image;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichImageGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // Both children were found; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new RichImageGridItemBinding((FrameLayout) rootView, image, selectedImage);
    }
    // The message carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
