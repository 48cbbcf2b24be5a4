/*
 * Holds a CardView root with an ImageView (id image) and two TextViews (ids title and visits) from
 * the visitors_most_visited_profile_card layout. The inflate overloads inflate the resource and
 * end in bind, which may also be given a root inflated elsewhere. bind either finds all three
 * children and builds the binding or throws for the first one missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class VisitorsMostVisitedProfileCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView visits;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private VisitorsMostVisitedProfileCardBinding(@NonNull CardView rootView,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView visits) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.visits = visits;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorsMostVisitedProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsMostVisitedProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params. The addView below attaches
    // the root and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.visitors_most_visited_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsMostVisitedProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks to the error path. The order image, title, visits
    // decides which id is reported when several are missing.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // title and visits are both TextViews and are told apart only by id, so mixing up these ids
      // in the layout binds them swapped without error.
      TextView visits = ViewBindings.findChildViewById(rootView, R.id.visits);
      if (visits == null) {
        id = R.id.visits;
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new VisitorsMostVisitedProfileCardBinding((CardView) rootView, image, title, visits);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
