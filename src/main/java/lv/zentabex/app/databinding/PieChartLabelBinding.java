/*
 * Binds the pie_chart_label layout to final fields: a LinearLayout holding a colour ImageView and
 * two TextViews for the label and the percent. inflate builds the tree and hands it to bind. bind
 * resolves label, label_color and percent in that order and throws naming the first one absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class PieChartLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * An ImageView, unlike the two text fields; a view of another class under label_color makes the
   * lookup's cast fail.
   */
  @NonNull
  public final ImageView labelColor;

  @NonNull
  public final TextView percent;

  private PieChartLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ImageView labelColor, @NonNull TextView percent) {
    this.rootView = rootView;
    this.label = label;
    this.labelColor = labelColor;
    this.percent = percent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieChartLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieChartLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the LinearLayout itself; the parent, if
    // any, supplies layout params, and attachToParent true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.pie_chart_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieChartLabelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_color;
      ImageView labelColor = ViewBindings.findChildViewById(rootView, id);
      if (labelColor == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // All three lookups succeeded to get here; the cast needs the layout root to be a
      // LinearLayout.
      return new PieChartLabelBinding((LinearLayout) rootView, label, labelColor, percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
