/*
 * Binds the more_divider_right layout, whose RelativeLayout root has no children taken by id, so
 * the binding holds nothing but that root.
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

public final class MoreDividerRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MoreDividerRightBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDividerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDividerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being added. It is added next only if
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.more_divider_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDividerRightBinding bind(@NonNull View rootView) {
    // Fails early with a named exception for a null root. A root of any type other than
    // RelativeLayout then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MoreDividerRightBinding((RelativeLayout) rootView);
  }
}
