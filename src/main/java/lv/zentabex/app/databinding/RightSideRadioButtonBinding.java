/*
 * Binds the right_side_radio_button layout, a RelativeLayout with a caption and a title text, an
 * icon and a radio button, to typed fields. inflate builds the tree and calls bind; bind finds the
 * four views by id in a fixed order and throws naming the first one it cannot find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RightSideRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private RightSideRadioButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView caption,
      @NonNull ImageView icon, @NonNull RadioButton radioButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightSideRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightSideRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; it is added to parent only when attachToParent is true,
    // which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.right_side_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightSideRadioButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order caption, icon, radio_button, title; if icon and title were both
    // missing, icon is the one reported.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once all four views are found, so a wrong top type
      // shows up as ClassCastException.
      return new RightSideRadioButtonBinding((RelativeLayout) rootView, caption, icon, radioButton,
          title);
    }
    // Only reached by a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
