/*
 * Binds item_policy_title, a layout made of a single TextView; bind does no id lookups and exposes
 * that view both as the root and as title.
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

/**
 * Holds the views of item_policy_title, looked up once by bind.
 */
public final class ItemPolicyTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Identical to rootView; setting text here changes the root view.
   */
  @NonNull
  public final TextView title;

  private ItemPolicyTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView itself because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_policy_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyTitleBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored in both fields, since no lookup
    // touches the view first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPolicyTitleBinding((TextView) rootView, (TextView) rootView);
  }
}
