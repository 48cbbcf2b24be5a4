/*
 * Wraps the list_card_background_sep layout, whose root is a plain View with no children looked
 * up, so a binding holds only that root.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class ListCardBackgroundSepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListCardBackgroundSepBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardBackgroundSepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardBackgroundSepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new view itself. The optional parent only supplies layout
    // params, and attaching is handled just below, where a null parent with attachToParent true
    // would throw.
    View root = inflater.inflate(R.layout.list_card_background_sep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardBackgroundSepBinding bind(@NonNull View rootView) {
    // The only check bind makes. No child ids are resolved, and the root is not cast, so any
    // non-null View is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListCardBackgroundSepBinding(rootView);
  }
}
