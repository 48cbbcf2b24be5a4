/*
 * Holds the visitors_location_graph layout: a RelativeLayout root and six children, namely labels,
 * location_ilustration, location_lv, location_switch, location_world and pie_chart. Both inflate
 * overloads inflate the resource and pass the root to bind. bind looks up the six ids in a fixed
 * order and either builds the binding with all six views or throws for the first one it cannot
 * find. No field can be null or partly set, because the private constructor is only reached after
 * all six lookups succeed.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.charts.PieChart;

public final class VisitorsLocationGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final ImageView locationIlustration;

  @NonNull
  public final TextView locationLv;

  @NonNull
  public final LinearLayout locationSwitch;

  @NonNull
  public final TextView locationWorld;

  @NonNull
  public final PieChart pieChart;

  /**
   * Called only from bind, once all six views are known to be non-null.
   */
  private VisitorsLocationGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout labels, @NonNull ImageView locationIlustration,
      @NonNull TextView locationLv, @NonNull LinearLayout locationSwitch,
      @NonNull TextView locationWorld, @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.labels = labels;
    this.locationIlustration = locationIlustration;
    this.locationLv = locationLv;
    this.locationSwitch = locationSwitch;
    this.locationWorld = locationWorld;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsLocationGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsLocationGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params since attachToRoot is false. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.visitors_location_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsLocationGraphBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes the first failing lookup store its id and jump to the error path.
    // Later lookups are skipped.
    missingId: {
      // Order matters for the message: if location_lv and pie_chart are both missing, the third
      // check breaks first and the exception names location_lv.
      LinearLayout labels = ViewBindings.findChildViewById(rootView, R.id.labels);
      if (labels == null) {
        id = R.id.labels;
        break missingId;
      }

      ImageView locationIlustration = ViewBindings.findChildViewById(rootView, R.id.location_ilustration);
      if (locationIlustration == null) {
        id = R.id.location_ilustration;
        break missingId;
      }

      TextView locationLv = ViewBindings.findChildViewById(rootView, R.id.location_lv);
      if (locationLv == null) {
        id = R.id.location_lv;
        break missingId;
      }

      // Two children share the LinearLayout type. Each is told apart only by its id, so swapping
      // these ids in the layout would bind them the other way round without any error.
      LinearLayout locationSwitch = ViewBindings.findChildViewById(rootView, R.id.location_switch);
      if (locationSwitch == null) {
        id = R.id.location_switch;
        break missingId;
      }

      TextView locationWorld = ViewBindings.findChildViewById(rootView, R.id.location_world);
      if (locationWorld == null) {
        id = R.id.location_world;
        break missingId;
      }

      // The last lookup; if it is reached and fails, every other view was present.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, R.id.pie_chart);
      if (pieChart == null) {
        id = R.id.pie_chart;
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException.
      return new VisitorsLocationGraphBinding((RelativeLayout) rootView, labels,
          locationIlustration, locationLv, locationSwitch, locationWorld, pieChart);
    }
    // Converts the stored numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
