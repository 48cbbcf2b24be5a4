/*
 * Binds the movie profile layout's views to typed final fields: the app bar with its collapsing
 * toolbar and toolbar, a coordinator layout, a cover image, a trailer frame, a progress indicator
 * and a BaseRecyclerView. inflate builds the tree from R.layout.activity_movie_profile and passes
 * it to bind. bind checks each required ID in a fixed order and throws on the first one missing,
 * naming it. Unlike the login and main bindings, it has no public root field, and only getRoot
 * exposes the top FrameLayout.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.views.BaseRecyclerView;

public final class ActivityMovieProfileBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to FrameLayout at the constructor call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView movieCover;

  @NonNull
  public final FrameLayout playTrailer;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final BaseRecyclerView recyclerViewMp;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMovieProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView movieCover,
      @NonNull FrameLayout playTrailer, @NonNull ProgressBar progressIndicator,
      @NonNull BaseRecyclerView recyclerViewMp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.movieCover = movieCover;
    this.playTrailer = playTrailer;
    this.progressIndicator = progressIndicator;
    this.recyclerViewMp = recyclerViewMp;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it;
   * inflating with attach off keeps the returned view the layout's own root, which is what bind
   * expects.
   */
  @NonNull
  public static ActivityMovieProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movie_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree whose root is a FrameLayout can be bound. The cast happens only at the
   * constructor call, so every lookup runs first, and a wrong root type shows up as
   * ClassCastException only after all IDs are found.
   */
  @NonNull
  public static ActivityMovieProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.movie_cover;
      ImageView movieCover = ViewBindings.findChildViewById(rootView, id);
      if (movieCover == null) {
        break missingId;
      }

      id = R.id.play_trailer;
      FrameLayout playTrailer = ViewBindings.findChildViewById(rootView, id);
      if (playTrailer == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view_mp;
      // The inferred type is BaseRecyclerView, so a view of another class with this ID would fail
      // with ClassCastException rather than the missing-view error.
      BaseRecyclerView recyclerViewMp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all eight lookups found views; every other exit from the block falls
      // through to the error below.
      return new ActivityMovieProfileBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, movieCover, playTrailer, progressIndicator,
          recyclerViewMp, toolbar);
    }
    // id is the first ID not found in lookup order; e.g. with both movie_cover and toolbar absent,
    // movie_cover is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
