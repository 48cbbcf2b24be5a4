/*
 * Holds the root LinearLayout of the small_white_divider layout and nothing else, since bind looks
 * up no children. Callers use inflate to create the view and getRoot to add or configure it.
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

public final class SmallWhiteDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SmallWhiteDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallWhiteDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallWhiteDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_white_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallWhiteDividerBinding bind(@NonNull View rootView) {
    // Without this check a null root would be cast and stored silently, and getRoot would return
    // null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails here with ClassCastException.
    return new SmallWhiteDividerBinding((LinearLayout) rootView);
  }
}
