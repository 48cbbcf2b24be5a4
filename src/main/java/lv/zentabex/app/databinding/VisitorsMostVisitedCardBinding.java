/*
 * Holds a CardView root with a BaseRecyclerView (id most_visited_profiles) and two TextViews (ids
 * most_visited_title and see_more) from the visitors_most_visited_card layout. Both inflate
 * overloads inflate the resource and call bind. bind checks the three ids in order and returns a
 * binding only when all are found, otherwise it throws naming the first missing one. Fields are
 * final and never reassigned after construction.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.BaseRecyclerView;

public final class VisitorsMostVisitedCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BaseRecyclerView mostVisitedProfiles;

  @NonNull
  public final TextView mostVisitedTitle;

  @NonNull
  public final TextView seeMore;

  /**
   * Reached only from bind, after all three lookups succeed.
   */
  private VisitorsMostVisitedCardBinding(@NonNull CardView rootView,
      @NonNull BaseRecyclerView mostVisitedProfiles, @NonNull TextView mostVisitedTitle,
      @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.mostVisitedProfiles = mostVisitedProfiles;
    this.mostVisitedTitle = mostVisitedTitle;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsMostVisitedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsMostVisitedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only, because attachToRoot is false. The attach is
    // manual and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.visitors_most_visited_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsMostVisitedCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure: with most_visited_title and see_more both missing, the
    // exception names most_visited_title and see_more is never searched.
    missingId: {
      // The generic lookup casts the found view to BaseRecyclerView, so a view with this id of
      // another type throws ClassCastException.
      BaseRecyclerView mostVisitedProfiles = ViewBindings.findChildViewById(rootView, R.id.most_visited_profiles);
      if (mostVisitedProfiles == null) {
        id = R.id.most_visited_profiles;
        break missingId;
      }

      TextView mostVisitedTitle = ViewBindings.findChildViewById(rootView, R.id.most_visited_title);
      if (mostVisitedTitle == null) {
        id = R.id.most_visited_title;
        break missingId;
      }

      TextView seeMore = ViewBindings.findChildViewById(rootView, R.id.see_more);
      if (seeMore == null) {
        id = R.id.see_more;
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new VisitorsMostVisitedCardBinding((CardView) rootView, mostVisitedProfiles,
          mostVisitedTitle, seeMore);
    }
    // The stored id is resolved to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
