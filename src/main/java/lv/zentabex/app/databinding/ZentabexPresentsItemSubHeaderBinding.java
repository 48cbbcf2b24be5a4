/*
 * Wraps the zentabex_presents_item_sub_header layout, whose root is itself the TextView exposed as
 * title, so bind does no lookups and only checks and casts the root.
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

public final class ZentabexPresentsItemSubHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ZentabexPresentsItemSubHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentabexPresentsItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentabexPresentsItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zentabex_presents_item_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentabexPresentsItemSubHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root itself, not a child; a root that is not a TextView throws
    // ClassCastException here.
    TextView title = (TextView) rootView;

    // rootView and title are passed the same object, so getRoot and the title field return one
    // view.
    return new ZentabexPresentsItemSubHeaderBinding((TextView) rootView, title);
  }
}
