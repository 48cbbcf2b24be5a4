/*
 * Binds the movie_picker_item layout, a LinearLayout root holding an image and four TextViews, to
 * final fields. The inflate overloads create the tree from the layout resource and pass it to
 * bind. bind looks up the five child IDs in a fixed order and either returns the binding or throws
 * naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class MoviePickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genre;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imdbRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOriginal;

  private MoviePickerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView genre,
      @NonNull ImageView image, @NonNull TextView imdbRating, @NonNull TextView title,
      @NonNull TextView titleOriginal) {
    this.rootView = rootView;
    this.genre = genre;
    this.image = image;
    this.imdbRating = imdbRating;
    this.title = title;
    this.titleOriginal = titleOriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the result is the inflated LinearLayout rather than
    // parent; it is then added with addView, which is why attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.movie_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviePickerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order: genre, image, imdb_rating, title, title_original; when several
      // are missing, only the earliest in this order is reported.
      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imdb_rating;
      TextView imdbRating = ViewBindings.findChildViewById(rootView, id);
      if (imdbRating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_original;
      TextView titleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (titleOriginal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type gives a
      // ClassCastException here, after all five children were found.
      return new MoviePickerItemBinding((LinearLayout) rootView, genre, image, imdbRating, title,
          titleOriginal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
