/*
 * Binds the more_divider_center layout, whose RelativeLayout root has no children taken by id, so
 * the binding exposes only that root.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class MoreDividerCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MoreDividerCenterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDividerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDividerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.more_divider_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDividerCenterBinding bind(@NonNull View rootView) {
    // A null root gets a named NullPointerException before the cast. The cast throws
    // ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MoreDividerCenterBinding((RelativeLayout) rootView);
  }
}
