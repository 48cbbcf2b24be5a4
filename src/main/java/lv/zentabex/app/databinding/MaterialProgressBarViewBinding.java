/*
 * Gives typed access to a layout whose root view is itself a MaterialProgressBar. There are no
 * child lookups, so binding only checks the root for null and casts it.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.views.custom.MaterialProgressBar;

public final class MaterialProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final MaterialProgressBar rootView;

  private MaterialProgressBarViewBinding(@NonNull MaterialProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view. It is added below
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.material_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialProgressBarViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialProgressBar throws ClassCastException here.
    return new MaterialProgressBarViewBinding((MaterialProgressBar) rootView);
  }
}
