/*
 * Binds the list_flexible_horizontal_holder layout, whose root is itself the RecyclerView, so
 * rootView and recyclerView refer to the same object and no child lookup takes place.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class ListFlexibleHorizontalHolderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ListFlexibleHorizontalHolderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFlexibleHorizontalHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlexibleHorizontalHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the RecyclerView and not the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_flexible_horizontal_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlexibleHorizontalHolderBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a root that is not a
    // RecyclerView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ListFlexibleHorizontalHolderBinding((RecyclerView) rootView, recyclerView);
  }
}
