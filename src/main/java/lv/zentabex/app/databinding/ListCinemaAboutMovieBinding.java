/*
 * Holds typed references to the views of the list_cinema_about_movie layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or call bind directly on a view tree they already have. bind looks up each
 * required child by id in a fixed order. Only when all 24 are found does it pass them to the
 * private constructor; the first one missing aborts with an exception naming its resource. The
 * resulting object keeps no state beyond these final references.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListCinemaAboutMovieBinding implements ViewBinding {
  /**
   * The inflated or bound root, kept private and handed out only through getRoot. It is typed as
   * RelativeLayout because bind casts the incoming view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's ReadMoreTextView, so bind's generic lookup is checked against that class. A
   * view with this id but of another class fails at the assignment with ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView aboutMovie;

  @NonNull
  public final TextView aboutMovieLabel;

  @NonNull
  public final AdvancedTextView genres;

  @NonNull
  public final TextView haveSeen;

  @NonNull
  public final TextView imdbRating;

  @NonNull
  public final LinearLayout imdbRatingWrapper;

  @NonNull
  public final RelativeLayout movieData;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView movieWatcherLabel;

  @NonNull
  public final LinearLayout movieWatchers;

  @NonNull
  public final TextView movieYear;

  @NonNull
  public final ReadMoreTextView originalTitle;

  @NonNull
  public final TextView originalTitleLabel;

  @NonNull
  public final TextView recommendMovie;

  /**
   * The five star images are separate fields, each looked up by its own id. Nothing here groups
   * them, so code that walks them must name all five.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * stars and starsActive are two distinct LinearLayouts looked up separately, and bind requires
   * both to exist.
   */
  @NonNull
  public final LinearLayout stars;

  @NonNull
  public final LinearLayout starsActive;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView wantToSee;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. It
   * only stores references and does no checks of its own.
   */
  private ListCinemaAboutMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull ReadMoreTextView aboutMovie, @NonNull TextView aboutMovieLabel,
      @NonNull AdvancedTextView genres, @NonNull TextView haveSeen, @NonNull TextView imdbRating,
      @NonNull LinearLayout imdbRatingWrapper, @NonNull RelativeLayout movieData,
      @NonNull ImageView moviePoster, @NonNull TextView movieTitle,
      @NonNull TextView movieWatcherLabel, @NonNull LinearLayout movieWatchers,
      @NonNull TextView movieYear, @NonNull ReadMoreTextView originalTitle,
      @NonNull TextView originalTitleLabel, @NonNull TextView recommendMovie,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull LinearLayout stars,
      @NonNull LinearLayout starsActive, @NonNull TextView views, @NonNull TextView wantToSee) {
    this.rootView = rootView;
    this.aboutMovie = aboutMovie;
    this.aboutMovieLabel = aboutMovieLabel;
    this.genres = genres;
    this.haveSeen = haveSeen;
    this.imdbRating = imdbRating;
    this.imdbRatingWrapper = imdbRatingWrapper;
    this.movieData = movieData;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.movieWatcherLabel = movieWatcherLabel;
    this.movieWatchers = movieWatchers;
    this.movieYear = movieYear;
    this.originalTitle = originalTitle;
    this.originalTitleLabel = originalTitleLabel;
    this.recommendMovie = recommendMovie;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.stars = stars;
    this.starsActive = starsActive;
    this.views = views;
    this.wantToSee = wantToSee;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, a narrower type than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ListCinemaAboutMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root. attachToRoot false
   * makes it return the layout's own root rather than parent, which bind needs, and attaching is
   * then done by hand. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ListCinemaAboutMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cinema_about_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree from list_cinema_about_movie, or one with the same ids and view types. The root
   * must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ListCinemaAboutMovieBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. The block ends in a
    // return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.about_movie;
      ReadMoreTextView aboutMovie = ViewBindings.findChildViewById(rootView, id);
      if (aboutMovie == null) {
        break missingId;
      }

      id = R.id.about_movie_label;
      TextView aboutMovieLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutMovieLabel == null) {
        break missingId;
      }

      id = R.id.genres;
      AdvancedTextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.have_seen;
      TextView haveSeen = ViewBindings.findChildViewById(rootView, id);
      if (haveSeen == null) {
        break missingId;
      }

      id = R.id.imdb_rating;
      TextView imdbRating = ViewBindings.findChildViewById(rootView, id);
      if (imdbRating == null) {
        break missingId;
      }

      id = R.id.imdb_rating_wrapper;
      LinearLayout imdbRatingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imdbRatingWrapper == null) {
        break missingId;
      }

      id = R.id.movie_data;
      RelativeLayout movieData = ViewBindings.findChildViewById(rootView, id);
      if (movieData == null) {
        break missingId;
      }

      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.movie_watcher_label;
      TextView movieWatcherLabel = ViewBindings.findChildViewById(rootView, id);
      if (movieWatcherLabel == null) {
        break missingId;
      }

      id = R.id.movie_watchers;
      LinearLayout movieWatchers = ViewBindings.findChildViewById(rootView, id);
      if (movieWatchers == null) {
        break missingId;
      }

      id = R.id.movie_year;
      TextView movieYear = ViewBindings.findChildViewById(rootView, id);
      if (movieYear == null) {
        break missingId;
      }

      id = R.id.original_title;
      ReadMoreTextView originalTitle = ViewBindings.findChildViewById(rootView, id);
      if (originalTitle == null) {
        break missingId;
      }

      id = R.id.original_title_label;
      TextView originalTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalTitleLabel == null) {
        break missingId;
      }

      id = R.id.recommend_movie;
      TextView recommendMovie = ViewBindings.findChildViewById(rootView, id);
      if (recommendMovie == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.stars;
      LinearLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.stars_active;
      LinearLayout starsActive = ViewBindings.findChildViewById(rootView, id);
      if (starsActive == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.want_to_see;
      TextView wantToSee = ViewBindings.findChildViewById(rootView, id);
      if (wantToSee == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. Example: if star3 were absent, the lookups
      // from about_movie through star2 succeed, id is set to R.id.star3, the break skips this
      // return, and the exception text names star3's resource.
      return new ListCinemaAboutMovieBinding((RelativeLayout) rootView, aboutMovie, aboutMovieLabel,
          genres, haveSeen, imdbRating, imdbRatingWrapper, movieData, moviePoster, movieTitle,
          movieWatcherLabel, movieWatchers, movieYear, originalTitle, originalTitleLabel,
          recommendMovie, star1, star2, star3, star4, star5, stars, starsActive, views, wantToSee);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message is readable. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout lacking any required view surfaces to the caller as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
