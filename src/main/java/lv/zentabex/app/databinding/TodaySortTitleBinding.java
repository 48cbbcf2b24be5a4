/*
 * Binds the today_sort_title layout, whose root view is itself the title TextView, so no child
 * lookup is needed.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class TodaySortTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private TodaySortTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaySortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaySortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-optionally-attach order as the other bindings; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.today_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaySortTitleBinding bind(@NonNull View rootView) {
    // With no findChildViewById call to fail, this explicit check is what rejects a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView title = (TextView) rootView;

    return new TodaySortTitleBinding((TextView) rootView, title);
  }
}
