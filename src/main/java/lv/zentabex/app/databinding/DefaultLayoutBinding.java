/*
 * Wraps the default_layout layout, which exposes no child views by ID: inflate builds the tree and
 * bind only checks that a root was given, keeping it as a plain View so any root type is accepted.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class DefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DefaultLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens in the next step when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is caught here and reported with an
    // exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultLayoutBinding(rootView);
  }
}
