/*
 * Holds a RelativeLayout root with a LinearLayout (id age_chart_labels) and a TextView (id
 * subheader) from the visitors_subheader layout. The two inflate overloads inflate the resource
 * and end in bind, which also wraps roots inflated by other code. Because the constructor is
 * reached only after both lookups succeed, neither public field is ever null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class VisitorsSubheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ageChartLabels;

  @NonNull
  public final TextView subheader;

  /**
   * Private: bind is the only caller, and only after both children are found.
   */
  private VisitorsSubheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ageChartLabels, @NonNull TextView subheader) {
    this.rootView = rootView;
    this.ageChartLabels = ageChartLabels;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only shapes layout params. The root is attached
    // by hand afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.visitors_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsSubheaderBinding bind(@NonNull View rootView) {
    int id;
    // age_chart_labels is looked up first. If it is missing, subheader is never searched and only
    // age_chart_labels appears in the message.
    missingId: {
      LinearLayout ageChartLabels = ViewBindings.findChildViewById(rootView, R.id.age_chart_labels);
      if (ageChartLabels == null) {
        id = R.id.age_chart_labels;
        break missingId;
      }

      // A view with id subheader that is not a TextView throws ClassCastException on this
      // assignment.
      TextView subheader = ViewBindings.findChildViewById(rootView, R.id.subheader);
      if (subheader == null) {
        id = R.id.subheader;
        break missingId;
      }

      // The root is cast to RelativeLayout, and another root type throws ClassCastException.
      return new VisitorsSubheaderBinding((RelativeLayout) rootView, ageChartLabels, subheader);
    }
    // Converts the id stored before the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
