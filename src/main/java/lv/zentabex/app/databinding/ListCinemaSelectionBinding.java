/*
 * Binds the list_cinema_selection layout, rooted in a CardView, to two LinearLayouts and two
 * TextViews. Both inflate overloads end in bind. bind looks up the four children by id in order
 * and constructs the binding only when all exist, otherwise naming the first missing id in a
 * NullPointerException.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListCinemaSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout movies;

  @NonNull
  public final TextView sectionName;

  /**
   * A LinearLayout found beneath the CardView root, and a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout sectionRoot;

  @NonNull
  public final TextView seeMore;

  /**
   * Private, so bind is the only path in and every reference is non-null.
   */
  private ListCinemaSelectionBinding(@NonNull CardView rootView, @NonNull LinearLayout movies,
      @NonNull TextView sectionName, @NonNull LinearLayout sectionRoot,
      @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.movies = movies;
    this.sectionName = sectionName;
    this.sectionRoot = sectionRoot;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCinemaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCinemaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind, while parent only shapes layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cinema_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCinemaSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup to fail ends the block. For example, with see_more absent, the three
      // earlier lookups succeed and the exception names see_more.
      id = R.id.movies;
      LinearLayout movies = ViewBindings.findChildViewById(rootView, id);
      if (movies == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.section_root;
      LinearLayout sectionRoot = ViewBindings.findChildViewById(rootView, id);
      if (sectionRoot == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // Requires a CardView root, or this cast throws ClassCastException after the lookups have
      // passed.
      return new ListCinemaSelectionBinding((CardView) rootView, movies, sectionName, sectionRoot,
          seeMore);
    }
    // Resolves the id left by the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
