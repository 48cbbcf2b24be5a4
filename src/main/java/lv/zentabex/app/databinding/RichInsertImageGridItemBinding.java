/*
 * Binds the rich_insert_image_grid_item layout, whose root is itself a SquareImageView with no
 * child lookups. bind only checks for null and casts, so getRoot and image return the same object.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.SquareImageView;

public final class RichInsertImageGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView image;

  private RichInsertImageGridItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RichInsertImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichInsertImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_insert_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichInsertImageGridItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is just "rootView", not
    // a resource name as in the lookup-based bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image, so no child search is needed; a root of any other class throws
    // ClassCastException here.
    SquareImageView image = (SquareImageView) rootView;

    return new RichInsertImageGridItemBinding((SquareImageView)rootView, image);
  }
}
