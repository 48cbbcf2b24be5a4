/*
 * Binds the screenshot list holder, whose layout is a single AspectRatioImageView with no child
 * views to resolve. inflate produces it from list_screenshot_holder, and bind wraps the root, so
 * getRoot returns the image view itself.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;

public final class ListScreenshotHolderBinding implements ViewBinding {
  @NonNull
  private final AspectRatioImageView rootView;

  private ListScreenshotHolderBinding(@NonNull AspectRatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenshotHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenshotHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_screenshot_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenshotHolderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A root of another view type passes
    // it and then fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListScreenshotHolderBinding((AspectRatioImageView) rootView);
  }
}
