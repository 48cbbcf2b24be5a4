/*
 * Binds the business stats row, a LinearLayout root with four text views and a subheader, to typed
 * fields. Callers either inflate the layout here or pass an existing root to bind. Both paths use
 * the same ordered lookup, which either fills every field or throws naming one missing id.
 * Inflating does not set any text, so the fields hold whatever the layout defines.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.SubheaderView;

public final class ListUserBusinessStatsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pagesFollowers;

  @NonNull
  public final TextView pagesFollowersChanges;

  @NonNull
  public final TextView pagesViews;

  @NonNull
  public final TextView pagesVisitors;

  @NonNull
  public final SubheaderView subheaderView;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ListUserBusinessStatsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pagesFollowers, @NonNull TextView pagesFollowersChanges,
      @NonNull TextView pagesViews, @NonNull TextView pagesVisitors,
      @NonNull SubheaderView subheaderView) {
    this.rootView = rootView;
    this.pagesFollowers = pagesFollowers;
    this.pagesFollowersChanges = pagesFollowersChanges;
    this.pagesViews = pagesViews;
    this.pagesVisitors = pagesVisitors;
    this.subheaderView = subheaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserBusinessStatsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserBusinessStatsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is always this layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.list_user_business_stats_holder, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserBusinessStatsHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If pages_views and subheader_view were both absent, the loop would stop at pages_views and
    // report only that id.
    missingId: {
      id = R.id.pages_followers;
      TextView pagesFollowers = ViewBindings.findChildViewById(rootView, id);
      if (pagesFollowers == null) {
        break missingId;
      }

      id = R.id.pages_followers_changes;
      TextView pagesFollowersChanges = ViewBindings.findChildViewById(rootView, id);
      if (pagesFollowersChanges == null) {
        break missingId;
      }

      id = R.id.pages_views;
      TextView pagesViews = ViewBindings.findChildViewById(rootView, id);
      if (pagesViews == null) {
        break missingId;
      }

      id = R.id.pages_visitors;
      TextView pagesVisitors = ViewBindings.findChildViewById(rootView, id);
      if (pagesVisitors == null) {
        break missingId;
      }

      id = R.id.subheader_view;
      SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ListUserBusinessStatsHolderBinding((LinearLayout) rootView, pagesFollowers,
          pagesFollowersChanges, pagesViews, pagesVisitors, subheaderView);
    }
    // The numeric id is resolved back into its resource name so the error says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
