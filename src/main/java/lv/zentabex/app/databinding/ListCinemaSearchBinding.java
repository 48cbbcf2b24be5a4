/*
 * Binds the list_cinema_search layout, rooted in a RelativeLayout, to one image and two text
 * fields. inflate builds the tree and hands it to bind, which resolves the three children in order
 * and throws on the first one missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListCinemaSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView movieParams;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all three lookups found their views.
   */
  private ListCinemaSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView movieParams, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.movieParams = movieParams;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCinemaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCinemaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_cinema_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCinemaSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If movie_params were missing, image would be found first, id would then hold
      // R.id.movie_params at the break, and that name would appear in the exception.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.movie_params;
      TextView movieParams = ViewBindings.findChildViewById(rootView, id);
      if (movieParams == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListCinemaSearchBinding((RelativeLayout) rootView, image, movieParams, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
