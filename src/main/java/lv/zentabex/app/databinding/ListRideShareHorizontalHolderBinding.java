/*
 * Binds the horizontal ride-share list holder, a LinearLayout root holding an empty-state image, a
 * my-rides label, a RecyclerView and a SubheaderView. inflate builds the tree from
 * list_ride_share_horizontal_holder and passes it to bind. bind resolves the four children by ID
 * in a fixed order and throws on the first one that is missing, so a constructed binding always
 * has all four non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.SubheaderView;

public final class ListRideShareHorizontalHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView myRides;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubheaderView subheaderView;

  private ListRideShareHorizontalHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyView, @NonNull TextView myRides, @NonNull RecyclerView recyclerView,
      @NonNull SubheaderView subheaderView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.myRides = myRides;
    this.recyclerView = recyclerView;
    this.subheaderView = subheaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRideShareHorizontalHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRideShareHorizontalHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while keeping the
    // returned view as the item root. The optional add follows and needs a non-null parent when it
    // is requested.
    View root = inflater.inflate(R.layout.list_ride_share_horizontal_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRideShareHorizontalHolderBinding bind(@NonNull View rootView) {
    // After a break, id still names the failed lookup: if both recycler_view and subheader_view
    // are absent, the error reports recycler_view because it is checked first.
    int id;
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.my_rides;
      TextView myRides = ViewBindings.findChildViewById(rootView, id);
      if (myRides == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subheader_view;
      SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all four children exist, so a root of the wrong
      // type is reported only when the children are all present.
      return new ListRideShareHorizontalHolderBinding((LinearLayout) rootView, emptyView, myRides,
          recyclerView, subheaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
