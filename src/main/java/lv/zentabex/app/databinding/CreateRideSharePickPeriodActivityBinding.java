/*
 * Wraps the period picking screen layout: a LinearLayout root holding a coordinator layout, a
 * toolbar, two text views and two linear layouts. inflate loads the layout and calls bind, which
 * resolves the six views in field order. If one is absent, bind throws on the first such view;
 * otherwise it builds the object through the private constructor. The views are exposed as public
 * final fields, and the root is exposed through getRoot.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class CreateRideSharePickPeriodActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView periodEndInfo;

  @NonNull
  public final LinearLayout periodEndLayout;

  @NonNull
  public final TextView periodStartInfo;

  @NonNull
  public final LinearLayout periodStartLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * periodEndInfo and periodStartInfo share a type, as do the two period layouts, so swapping them
   * in bind's call would compile but bind the wrong views.
   */
  private CreateRideSharePickPeriodActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView periodEndInfo,
      @NonNull LinearLayout periodEndLayout, @NonNull TextView periodStartInfo,
      @NonNull LinearLayout periodStartLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.periodEndInfo = periodEndInfo;
    this.periodEndLayout = periodEndLayout;
    this.periodStartInfo = periodStartInfo;
    this.periodStartLayout = periodStartLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRideSharePickPeriodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRideSharePickPeriodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. Attaching happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.create_ride_share_pick_period_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRideSharePickPeriodActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Lookups go coordinator_layout, then the end views, then the start views, then toolbar.
      // When several views are absent, the message names the first one in that order; e.g. with
      // both periodStartInfo and toolbar missing, it names periodStartInfo.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.periodEndInfo;
      TextView periodEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (periodEndInfo == null) {
        break missingId;
      }

      id = R.id.periodEndLayout;
      LinearLayout periodEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodEndLayout == null) {
        break missingId;
      }

      id = R.id.periodStartInfo;
      TextView periodStartInfo = ViewBindings.findChildViewById(rootView, id);
      if (periodStartInfo == null) {
        break missingId;
      }

      id = R.id.periodStartLayout;
      LinearLayout periodStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodStartLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // even when all six views exist.
      return new CreateRideSharePickPeriodActivityBinding((LinearLayout) rootView, coordinatorLayout,
          periodEndInfo, periodEndLayout, periodStartInfo, periodStartLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
