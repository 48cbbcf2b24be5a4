/*
 * Holds a FrameLayout root and the TextView with id show_all_visitors from the visitors_more
 * layout. The inflate overloads inflate that resource and finish in bind, and bind can also wrap a
 * root inflated elsewhere. The single child lookup decides between returning a binding and
 * throwing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class VisitorsMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView showAllVisitors;

  /**
   * Private: bind calls it only after show_all_visitors has been found.
   */
  private VisitorsMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView showAllVisitors) {
    this.rootView = rootView;
    this.showAllVisitors = showAllVisitors;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params. Attaching happens through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.visitors_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsMoreBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the id is recorded and control breaks to the exception below; success
    // returns inside the block.
    missingId: {
      // If a view with this id exists but is not a TextView, the generic lookup throws
      // ClassCastException.
      TextView showAllVisitors = ViewBindings.findChildViewById(rootView, R.id.show_all_visitors);
      if (showAllVisitors == null) {
        id = R.id.show_all_visitors;
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new VisitorsMoreBinding((FrameLayout) rootView, showAllVisitors);
    }
    // The numeric id becomes its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
