/*
 * Holds a RelativeLayout root with the BarChart (id bar_chart) and TextView (id unpayed) from the
 * visitors_age_group_graph layout. The inflate overloads inflate the resource and delegate to
 * bind, which also accepts a root inflated by other means. Instances only come from bind, so every
 * field refers to a view that was actually found.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.charts.BarChart;

public final class VisitorsAgeGroupGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView unpayed;

  /**
   * Private: instances come only from bind, after both lookups have returned non-null.
   */
  private VisitorsAgeGroupGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart barChart, @NonNull TextView unpayed) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.unpayed = unpayed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsAgeGroupGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsAgeGroupGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The addView below attaches it, and a null parent there throws.
    View root = inflater.inflate(R.layout.visitors_age_group_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsAgeGroupGraphBinding bind(@NonNull View rootView) {
    int id;
    // When bar_chart is missing, the unpayed lookup never runs, so the message reports only
    // bar_chart even if both are absent.
    missingId: {
      BarChart barChart = ViewBindings.findChildViewById(rootView, R.id.bar_chart);
      if (barChart == null) {
        id = R.id.bar_chart;
        break missingId;
      }

      // A view with id unpayed that is not a TextView throws ClassCastException on this
      // assignment.
      TextView unpayed = ViewBindings.findChildViewById(rootView, R.id.unpayed);
      if (unpayed == null) {
        id = R.id.unpayed;
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new VisitorsAgeGroupGraphBinding((RelativeLayout) rootView, barChart, unpayed);
    }
    // The exception message is built from the resource name of whichever id was stored before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
