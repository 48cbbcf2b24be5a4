/*
 * Wraps the white_seperator_with_shadow layout, whose LinearLayout root has no bound children, so
 * the binding holds only that root. inflate creates the view tree, adds it to a parent on request,
 * and then hands it to bind to wrap.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class WhiteSeperatorWithShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WhiteSeperatorWithShadowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteSeperatorWithShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteSeperatorWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added with addView only when asked, the same way the subheader binding
    // does it.
    View root = inflater.inflate(R.layout.white_seperator_with_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteSeperatorWithShadowBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast to
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WhiteSeperatorWithShadowBinding((LinearLayout) rootView);
  }
}
