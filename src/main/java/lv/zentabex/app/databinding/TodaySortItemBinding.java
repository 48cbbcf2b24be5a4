/*
 * Binds the today_sort_item layout, a RelativeLayout root with a sort image and a title label.
 * Callers either inflate it or bind an existing view, and in both cases bind checks the two
 * children before building the binding, so sort and title are never null afterwards.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class TodaySortItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView title;

  private TodaySortItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sort,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.sort = sort;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaySortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaySortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.today_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaySortItemBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded, so this is the only path that returns; every other path falls
      // through to the exception.
      return new TodaySortItemBinding((RelativeLayout) rootView, sort, title);
    }
    // If sort is missing, title is never searched and the message names the sort id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
