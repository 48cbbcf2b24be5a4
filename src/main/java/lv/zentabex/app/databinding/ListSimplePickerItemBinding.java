/*
 * Binds list_simple_picker_item, whose whole layout is a single TextView. The root and title
 * fields refer to the same view object, so there is nothing to look up by id and no missing-view
 * message.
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
 * A {@link ViewBinding} for R.layout.list_simple_picker_item.
 */
public final class ListSimplePickerItemBinding implements ViewBinding {
  private final @NonNull TextView rootView;

  public final @NonNull TextView title;

  private ListSimplePickerItemBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public @NonNull TextView getRoot() {
    return rootView;
  }

  public static @NonNull ListSimplePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ListSimplePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_simple_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ListSimplePickerItemBinding bind(@NonNull View rootView) {
    // This check makes a null view fail with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView title = (TextView) rootView;

    return new ListSimplePickerItemBinding((TextView) rootView, title);
  }
}
