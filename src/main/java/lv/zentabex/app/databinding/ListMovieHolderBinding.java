/*
 * Binds the list_movie_holder card layout to typed references to its root and five required
 * children. Both inflate overloads end in bind, and callers may also call bind on a tree inflated
 * elsewhere. bind looks up each child by ID and builds the binding only when all are present. The
 * root is also exposed as cinemaCard, so that field and getRoot return the same CardView.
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
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;

/**
 * {@link ViewBinding} implementation for {@code R.layout.list_movie_holder}.
 */
public final class ListMovieHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root for this field and does no lookup, so changes
   * made through either reference affect one card.
   */
  @NonNull
  public final CardView cinemaCard;

  @NonNull
  public final AspectRatioImageView moviePoster;

  @NonNull
  public final TextView movieRecommends;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView movieViews;

  @NonNull
  public final TextView movieYear;

  private ListMovieHolderBinding(@NonNull CardView rootView, @NonNull CardView cinemaCard,
      @NonNull AspectRatioImageView moviePoster, @NonNull TextView movieRecommends,
      @NonNull TextView movieTitle, @NonNull TextView movieViews, @NonNull TextView movieYear) {
    this.rootView = rootView;
    this.cinemaCard = cinemaCard;
    this.moviePoster = moviePoster;
    this.movieRecommends = movieRecommends;
    this.movieTitle = movieTitle;
    this.movieViews = movieViews;
    this.movieYear = movieYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the exact tree the public fields point into, so attaching this root shows the views
    // those fields control.
    return rootView;
  }

  @NonNull
  public static ListMovieHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and addView below is
    // the one attach step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_movie_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieHolderBinding bind(@NonNull View rootView) {
    // A root that is not a CardView throws ClassCastException here, before any child lookup runs.
    CardView cinemaCard = (CardView) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    // id is set before each search, so a break leaves the ID that failed; if several children are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.movie_poster;
      AspectRatioImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movie_recommends;
      TextView movieRecommends = ViewBindings.findChildViewById(rootView, id);
      if (movieRecommends == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.movie_views;
      TextView movieViews = ViewBindings.findChildViewById(rootView, id);
      if (movieViews == null) {
        break missingId;
      }

      id = R.id.movie_year;
      TextView movieYear = ViewBindings.findChildViewById(rootView, id);
      if (movieYear == null) {
        break missingId;
      }

      return new ListMovieHolderBinding((CardView) rootView, cinemaCard, moviePoster,
          movieRecommends, movieTitle, movieViews, movieYear);
    }
    // With the poster found but movie_recommends absent, id is R.id.movie_recommends here, and the
    // message carries its resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
