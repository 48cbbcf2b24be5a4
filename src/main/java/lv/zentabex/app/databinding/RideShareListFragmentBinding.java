/*
 * Gives typed access to the views of the ride_share_list_fragment layout: an empty-state block, a
 * filter row, a floating action button, a progress bar, an EndlessRecyclerView and a
 * SwipeRefreshLayout under a CoordinatorLayout. inflate creates the tree and passes it to bind,
 * and bind may also be called on an existing tree. bind looks up ten views by id, reuses the top
 * view itself as the root field, and throws naming the first lookup that comes back null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lv.zentabex.app.R;
import lv.zentabex.app.views.EndlessRecyclerView;

public final class RideShareListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptySectionText;

  @NonNull
  public final TextView emptySectionTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EndlessRecyclerView recyclerViewRsl;

  /**
   * Same object as rootView: bind fills it by casting the top view rather than by an id lookup, so
   * it exists whenever bind succeeds.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes rootView and root separately, although bind passes the same CoordinatorLayout for both,
   * so getRoot() and the root field always return one object.
   */
  private RideShareListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptySectionText,
      @NonNull TextView emptySectionTitle, @NonNull LinearLayout emptyView,
      @NonNull RelativeLayout filterLayout, @NonNull TextView filterText,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ProgressBar progressBar,
      @NonNull EndlessRecyclerView recyclerViewRsl, @NonNull CoordinatorLayout root,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptySectionText = emptySectionText;
    this.emptySectionTitle = emptySectionTitle;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.floatingActionButton = floatingActionButton;
    this.progressBar = progressBar;
    this.recyclerViewRsl = recyclerViewRsl;
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideShareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideShareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attaching is done separately by addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ride_share_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideShareListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and falls through to the exception after the
    // block; success returns from inside.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_section_text;
      TextView emptySectionText = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionText == null) {
        break missingId;
      }

      id = R.id.empty_section_title;
      TextView emptySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_rsl;
      EndlessRecyclerView recyclerViewRsl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRsl == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a top view that is not a CoordinatorLayout throws
      // ClassCastException here, before swipe_refresh_layout is checked; any of the nine views
      // looked up earlier that is missing is still reported first.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here; after the cast above has succeeded this one cannot
      // fail.
      return new RideShareListFragmentBinding((CoordinatorLayout) rootView, emptyImage,
          emptySectionText, emptySectionTitle, emptyView, filterLayout, filterText,
          floatingActionButton, progressBar, recyclerViewRsl, root, swipeRefreshLayout);
    }
    // id holds the first lookup that returned null, for example R.id.recycler_view_rsl when only
    // that view is absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
