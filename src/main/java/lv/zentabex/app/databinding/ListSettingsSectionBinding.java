/*
 * Binds a settings section header: inflates list_settings_section, finds its single title TextView
 * and pairs it with the LinearLayout root. The inflate overloads hand the root to bind, which
 * throws if the title id is absent rather than returning a partial holder.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * A {@link ViewBinding} for R.layout.list_settings_section.
 */
public final class ListSettingsSectionBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull TextView title;

  private ListSettingsSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull ListSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ListSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the view is added after inflation, and only
    // when asked.
    View root = inflater.inflate(R.layout.list_settings_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, the only id that can be reported on failure is R.id.title.
   */
  public static @NonNull ListSettingsSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ListSettingsSectionBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
