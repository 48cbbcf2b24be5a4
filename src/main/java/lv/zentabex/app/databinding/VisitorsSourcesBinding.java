/*
 * Holds a RelativeLayout root with a LinearLayout (id labels) and a PieChart (id pie_chart) from
 * the visitors_sources layout. Each inflate overload inflates that resource and calls bind. bind
 * is also usable on a root inflated elsewhere. The binding is built only if both children are
 * found, and otherwise an exception names the missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.charts.PieChart;

public final class VisitorsSourcesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final PieChart pieChart;

  /**
   * Only bind calls this, after both lookups have returned non-null.
   */
  private VisitorsSourcesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout labels,
      @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.labels = labels;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, since attachToRoot is false. Attaching uses addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.visitors_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsSourcesBinding bind(@NonNull View rootView) {
    int id;
    // labels is checked before pie_chart, so when both are absent the exception reports labels.
    missingId: {
      LinearLayout labels = ViewBindings.findChildViewById(rootView, R.id.labels);
      if (labels == null) {
        id = R.id.labels;
        break missingId;
      }

      // The generic lookup casts to PieChart, so a same-id view of another type throws
      // ClassCastException.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, R.id.pie_chart);
      if (pieChart == null) {
        id = R.id.pie_chart;
        break missingId;
      }

      // A root that is not a RelativeLayout throws at this cast.
      return new VisitorsSourcesBinding((RelativeLayout) rootView, labels, pieChart);
    }
    // The missing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
