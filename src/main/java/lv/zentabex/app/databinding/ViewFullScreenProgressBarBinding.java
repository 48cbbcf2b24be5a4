/*
 * Binds the view_full_screen_progress_bar layout and exposes only its FrameLayout root, with no
 * child fields, so a caller gets nothing beyond getRoot.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class ViewFullScreenProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewFullScreenProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullScreenProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullScreenProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; otherwise the unattached root
    // goes straight to bind.
    View root = inflater.inflate(R.layout.view_full_screen_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenProgressBarBinding bind(@NonNull View rootView) {
    // No child lookup runs in this binding, so this explicit check is what turns a null root into
    // a NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFullScreenProgressBarBinding((FrameLayout) rootView);
  }
}
