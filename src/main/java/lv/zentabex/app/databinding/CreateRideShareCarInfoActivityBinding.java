/*
 * Wraps the car info screen layout, holding its root plus two text views, two linear layouts, a
 * coordinator layout and a toolbar. Either inflate call loads the layout and passes the root to
 * bind. bind resolves the six views in field order and builds the object through the private
 * constructor, which is the only way to create one. A returned object therefore holds all six
 * views; if one is missing, bind throws instead.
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

public final class CreateRideShareCarInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoCarInfo;

  @NonNull
  public final LinearLayout autoCarLayout;

  @NonNull
  public final TextView carYearInfo;

  @NonNull
  public final LinearLayout carYearLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  private CreateRideShareCarInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoCarInfo, @NonNull LinearLayout autoCarLayout,
      @NonNull TextView carYearInfo, @NonNull LinearLayout carYearLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.autoCarInfo = autoCarInfo;
    this.autoCarLayout = autoCarLayout;
    this.carYearInfo = carYearInfo;
    this.carYearLayout = carYearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRideShareCarInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRideShareCarInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added by parent.addView
    // rather than by the inflater, which is always told not to attach.
    View root = inflater.inflate(R.layout.create_ride_share_car_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRideShareCarInfoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // failed; e.g. if only carYearLayout is absent, the first three lookups succeed and the
      // message names R.id.carYearLayout.
      id = R.id.autoCarInfo;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException rather than being reported as missing.
      TextView autoCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoCarInfo == null) {
        break missingId;
      }

      id = R.id.autoCarLayout;
      LinearLayout autoCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCarLayout == null) {
        break missingId;
      }

      id = R.id.carYearInfo;
      TextView carYearInfo = ViewBindings.findChildViewById(rootView, id);
      if (carYearInfo == null) {
        break missingId;
      }

      id = R.id.carYearLayout;
      LinearLayout carYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (carYearLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CreateRideShareCarInfoActivityBinding((LinearLayout) rootView, autoCarInfo,
          autoCarLayout, carYearInfo, carYearLayout, coordinatorLayout, toolbar);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message shows the
    // readable id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
