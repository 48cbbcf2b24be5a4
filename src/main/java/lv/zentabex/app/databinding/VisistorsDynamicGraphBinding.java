/*
 * Holds a RelativeLayout root plus the LineGraph (id line_graph) and TextView (id unpayed) found
 * inside the visistors_dynamic_graph layout. Each inflate overload inflates that resource and ends
 * in bind, which can also be called with a root inflated elsewhere. All fields are final and are
 * assigned once, after every lookup in bind has succeeded.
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
import lv.zentabex.app.views.charts.LineGraph;

public final class VisistorsDynamicGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineGraph lineGraph;

  @NonNull
  public final TextView unpayed;

  /**
   * Only bind calls this constructor, and only after both children have been found, so neither
   * field is ever null.
   */
  private VisistorsDynamicGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull LineGraph lineGraph, @NonNull TextView unpayed) {
    this.rootView = rootView;
    this.lineGraph = lineGraph;
    this.unpayed = unpayed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisistorsDynamicGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisistorsDynamicGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params because attachToRoot is false. Attaching is
    // done by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.visistors_dynamic_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisistorsDynamicGraphBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are absent the exception names line_graph, not
    // unpayed.
    missingId: {
      // findChildViewById is generic, so a view with this id but a type other than LineGraph
      // throws ClassCastException on assignment.
      LineGraph lineGraph = ViewBindings.findChildViewById(rootView, R.id.line_graph);
      if (lineGraph == null) {
        id = R.id.line_graph;
        break missingId;
      }

      TextView unpayed = ViewBindings.findChildViewById(rootView, R.id.unpayed);
      if (unpayed == null) {
        id = R.id.unpayed;
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws here.
      return new VisistorsDynamicGraphBinding((RelativeLayout) rootView, lineGraph, unpayed);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
