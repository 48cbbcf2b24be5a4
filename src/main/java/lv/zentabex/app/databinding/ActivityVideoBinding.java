/*
 * Binds the activity_video layout, whose root is itself the only bound view. inflate creates that
 * root and bind wraps it, storing the same object as both root and videoHolderView.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.views.custom.FullVideoHolderView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FullVideoHolderView rootView;

  @NonNull
  public final FullVideoHolderView videoHolderView;

  private ActivityVideoBinding(@NonNull FullVideoHolderView rootView,
      @NonNull FullVideoHolderView videoHolderView) {
    this.rootView = rootView;
    this.videoHolderView = videoHolderView;
  }

  @Override
  @NonNull
  public FullVideoHolderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here explicitly, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root of any class other than FullVideoHolderView, or a subclass,
    // throws ClassCastException here.
    FullVideoHolderView videoHolderView = (FullVideoHolderView) rootView;

    return new ActivityVideoBinding((FullVideoHolderView) rootView, videoHolderView);
  }
}
