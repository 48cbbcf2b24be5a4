/*
 * Binds a settings row: inflates the list_settings_item layout, finds its switch, status, subtitle
 * and title views by id, and keeps them with the RelativeLayout root in one immutable holder. Both
 * inflate overloads end in bind, which is also the way in for a row inflated elsewhere. bind
 * either returns a complete holder or throws, so callers never get a holder with a null view.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;

/**
 * A {@link ViewBinding} for R.layout.list_settings_item.
 */
public final class ListSettingsItemBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;

  public final @NonNull SwitchCompat settingsSwitch;

  public final @NonNull TextView status;

  public final @NonNull AdvancedTextView subtitle;

  public final @NonNull TextView title;

  private ListSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat settingsSwitch, @NonNull TextView status,
      @NonNull AdvancedTextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.settingsSwitch = settingsSwitch;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  public static @NonNull ListSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ListSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the only attach is the explicit addView
    // below; a given parent still supplies layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order switch, status, subtitle, title. For example, if status and
   * title are both absent, id stays at R.id.status and the message names only that one.
   */
  public static @NonNull ListSettingsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.settings_switch;
      SwitchCompat settingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitch == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AdvancedTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ListSettingsItemBinding((RelativeLayout) rootView, settingsSwitch, status,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
