/*
 * Holds typed references to the views of the activity_user_profile layout. These include an app
 * bar with a collapsing toolbar, a cover image, a floating action button, a content container, a
 * progress bar and a toolbar. Both inflate overloads pass the inflated root to bind. bind looks up
 * the eight children in a fixed order and hands them to the private constructor only when none is
 * missing. Each lookup's type is enforced by a cast, so a matching id on a wrong view class fails
 * with ClassCastException, not NullPointerException.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lv.zentabex.app.R;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, separate from the coordinatorLayout child found by id inside it.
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
  public final AspectRatioImageView coverImageView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AspectRatioImageView coverImageView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull FrameLayout fragmentContent,
      @NonNull ProgressBar progressIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.coverImageView = coverImageView;
    this.floatingActionButton = floatingActionButton;
    this.fragmentContent = fragmentContent;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, addView attaches
    // it afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching. After a break, id therefore names the view that
    // could not be found, and no later lookups run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // Assignment casts the generic result to CollapsingToolbarLayout, so the layout's view with
      // this id must be of that type.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      // AspectRatioImageView is the app's own class; the element with this id must be that class
      // or a subclass.
      AspectRatioImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      // This child is a FrameLayout as well, but it is looked up by id, so it is a different view
      // from the root.
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all eight views were found; the root itself must be a FrameLayout or this
      // cast throws.
      return new ActivityUserProfileBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, coverImageView, floatingActionButton,
          fragmentContent, progressIndicator, toolbar);
    }
    // For example, if progress_indicator is missing, the first six lookups succeed and id holds
    // R.id.progress_indicator when this line resolves its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
