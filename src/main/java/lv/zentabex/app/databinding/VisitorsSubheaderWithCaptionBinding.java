/*
 * Binds the visitors_subheader_with_caption layout to typed fields. inflate turns the layout
 * resource into views, can add the root to a parent, and passes the root to bind. bind looks up
 * the three required children by id and fails fast if any one is missing. The resulting object
 * exposes the RelativeLayout root through getRoot, plus the label container and two text views, so
 * callers reach them without their own lookups.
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

public final class VisitorsSubheaderWithCaptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ageChartLabels;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView subheaderCaption;

  /**
   * Private so that each instance comes from bind, which has already checked that every child
   * exists.
   */
  private VisitorsSubheaderWithCaptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ageChartLabels, @NonNull TextView subheader,
      @NonNull TextView subheaderCaption) {
    this.rootView = rootView;
    this.ageChartLabels = ageChartLabels;
    this.subheader = subheader;
    this.subheaderCaption = subheaderCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsSubheaderWithCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsSubheaderWithCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent supplies layout params, the call
    // returns the layout's own root rather than the parent, and addView below is the single place
    // the root joins the hierarchy.
    View root = inflater.inflate(R.layout.visitors_subheader_with_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsSubheaderWithCaptionBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if age_chart_labels
    // exists but subheader does not, the second break leaves id equal to R.id.subheader and
    // subheader_caption is never searched.
    missingId: {
      id = R.id.age_chart_labels;
      LinearLayout ageChartLabels = ViewBindings.findChildViewById(rootView, id);
      if (ageChartLabels == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.subheader_caption;
      TextView subheaderCaption = ViewBindings.findChildViewById(rootView, id);
      if (subheaderCaption == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the bound root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new VisitorsSubheaderWithCaptionBinding((RelativeLayout) rootView, ageChartLabels,
          subheader, subheaderCaption);
    }
    // Turns the numeric id into its resource name so the exception text identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
