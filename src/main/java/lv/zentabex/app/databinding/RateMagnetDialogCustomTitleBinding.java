/*
 * Binds the rate_magnet_dialog_custom_title layout, which is a single ImageView with no bound
 * children, so the binding carries only its root. inflate creates that ImageView, and bind wraps
 * it without any id lookups.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class RateMagnetDialogCustomTitleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RateMagnetDialogCustomTitleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateMagnetDialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateMagnetDialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the ImageView, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.rate_magnet_dialog_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateMagnetDialogCustomTitleBinding bind(@NonNull View rootView) {
    // With no child lookups to reject it, a null root would otherwise pass the cast below and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RateMagnetDialogCustomTitleBinding((ImageView) rootView);
  }
}
