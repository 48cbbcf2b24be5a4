/*
 * Binds list_subheader, whose entire layout is one SubheaderView, so getRoot and subheaderView
 * return the same instance and bind needs no id lookups.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.views.SubheaderView;

/**
 * A {@link ViewBinding} for R.layout.list_subheader.
 */
public final class ListSubheaderBinding implements ViewBinding {
  private final @NonNull SubheaderView rootView;

  public final @NonNull SubheaderView subheaderView;

  private ListSubheaderBinding(@NonNull SubheaderView rootView,
      @NonNull SubheaderView subheaderView) {
    this.rootView = rootView;
    this.subheaderView = subheaderView;
  }

  @Override
  public @NonNull SubheaderView getRoot() {
    return rootView;
  }

  public static @NonNull ListSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false; passing true needs a
   * parent.
   */
  public static @NonNull ListSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ListSubheaderBinding bind(@NonNull View rootView) {
    // Null input fails here with the message "rootView"; a root that is not a SubheaderView fails
    // at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SubheaderView subheaderView = (SubheaderView) rootView;

    return new ListSubheaderBinding((SubheaderView) rootView, subheaderView);
  }
}
