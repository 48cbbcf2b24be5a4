/*
 * Binds a sync privacy option row from list_sync_privacy_item: a LinearLayout root holding a
 * caption TextView and a RadioButton. bind finds caption first and then radio. It either returns a
 * holder with both or throws a NullPointerException whose message ends in the resource name of the
 * first missing one. Both inflate overloads feed the newly inflated root into bind.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * A {@link ViewBinding} for R.layout.list_sync_privacy_item.
 */
public final class ListSyncPrivacyItemBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull TextView caption;

  /**
   * The radio and the caption are separate views; this holder keeps no link between them.
   */
  public final @NonNull RadioButton radio;

  private ListSyncPrivacyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.caption = caption;
    this.radio = radio;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull ListSyncPrivacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ListSyncPrivacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from it without
    // adding it. The addView that follows is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_sync_privacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ListSyncPrivacyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Reached only after caption was found, so a layout missing both views reports caption.
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListSyncPrivacyItemBinding((LinearLayout) rootView, caption, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
