/*
 * Binds the activity_targeting_info layout to typed fields: a text view, a list, a content-state
 * view and a toolbar. Both inflate overloads funnel into bind, which looks up each child by id and
 * builds the binding only when all four are found.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.ContentStateView;

public final class ActivityTargetingInfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView manage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContentStateView state;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTargetingInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView manage,
      @NonNull RecyclerView recyclerView, @NonNull ContentStateView state,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.manage = manage;
    this.recyclerView = recyclerView;
    this.state = state;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The optional parent only shapes the root's layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_targeting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as manage, recycler_view, state, toolbar. The first one that returns null jumps
    // past the constructor call, leaving its id in id for the error message.
    missingId: {
      id = R.id.manage;
      TextView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      // The result is cast to ContentStateView on assignment, so the layout's view with this id
      // must be that class or a subclass.
      ContentStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityTargetingInfoBinding((ConstraintLayout) rootView, manage, recyclerView,
          state, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
