/*
 * Binds the rate_mosaic layout, whose root is itself a CollageView. That one view is exposed both
 * through getRoot and through the collageView field. inflate creates the view, and bind wraps it
 * with no child lookups.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.collage.CollageView;

public final class RateMosaicBinding implements ViewBinding {
  @NonNull
  private final CollageView rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast view for both constructor
   * arguments.
   */
  @NonNull
  public final CollageView collageView;

  private RateMosaicBinding(@NonNull CollageView rootView, @NonNull CollageView collageView) {
    this.rootView = rootView;
    this.collageView = collageView;
  }

  @Override
  @NonNull
  public CollageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateMosaicBinding bind(@NonNull View rootView) {
    // Needed because no child lookup would otherwise reject a null root, and the cast below
    // accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CollageView collageView = (CollageView) rootView;

    return new RateMosaicBinding((CollageView) rootView, collageView);
  }
}
