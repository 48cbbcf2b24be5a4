/*
 * Holds typed references to the views of the ride_share_filter_fragment layout: two radio groups,
 * six radio buttons and two text/layout pairs under a ScrollView. Callers get an instance from
 * inflate, which builds the view tree and hands its root to bind, or they call bind directly on a
 * tree they already have. bind resolves every reference once, up front, so the public fields are
 * never null on a returned instance, and it fails on the first id it cannot find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RideShareFilterFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts the view it receives to
   * ScrollView, so the layout's top view must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton directionBoth;

  @NonNull
  public final RadioButton directionFirst;

  @NonNull
  public final RadioButton directionSecond;

  @NonNull
  public final RadioGroup radioDirection;

  @NonNull
  public final RadioGroup radioRideType;

  @NonNull
  public final RadioButton rideTypeAll;

  @NonNull
  public final RadioButton rideTypeDriver;

  @NonNull
  public final RadioButton rideTypePassenger;

  @NonNull
  public final TextView timeFromInfo;

  @NonNull
  public final LinearLayout timeFromLayout;

  @NonNull
  public final TextView timeToInfo;

  @NonNull
  public final LinearLayout timeToLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself validates nothing and only stores the references.
   */
  private RideShareFilterFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton directionBoth, @NonNull RadioButton directionFirst,
      @NonNull RadioButton directionSecond, @NonNull RadioGroup radioDirection,
      @NonNull RadioGroup radioRideType, @NonNull RadioButton rideTypeAll,
      @NonNull RadioButton rideTypeDriver, @NonNull RadioButton rideTypePassenger,
      @NonNull TextView timeFromInfo, @NonNull LinearLayout timeFromLayout,
      @NonNull TextView timeToInfo, @NonNull LinearLayout timeToLayout) {
    this.rootView = rootView;
    this.directionBoth = directionBoth;
    this.directionFirst = directionFirst;
    this.directionSecond = directionSecond;
    this.radioDirection = radioDirection;
    this.radioRideType = radioRideType;
    this.rideTypeAll = rideTypeAll;
    this.rideTypeDriver = rideTypeDriver;
    this.rideTypePassenger = rideTypePassenger;
    this.timeFromInfo = timeFromInfo;
    this.timeFromLayout = timeFromLayout;
    this.timeToInfo = timeToInfo;
    this.timeToLayout = timeToLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideShareFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a hierarchy itself;
    // without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideShareFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but false for attaching, so parent only shapes the root's
    // layout parameters; attaching, when asked for, happens next through addView. With
    // attachToParent true a non-null parent is required, because addView is called on it.
    View root = inflater.inflate(R.layout.ride_share_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideShareFilterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after it, while the
    // successful path returns from inside, so the lines after the block run only when a view is
    // missing.
    missingId: {
      // Lookups run in this order, and the first missing one decides which id is reported; for
      // example, if both time_from_info and time_to_layout were absent, the message names
      // time_from_info.
      id = R.id.direction_both;
      RadioButton directionBoth = ViewBindings.findChildViewById(rootView, id);
      if (directionBoth == null) {
        break missingId;
      }

      id = R.id.direction_first;
      RadioButton directionFirst = ViewBindings.findChildViewById(rootView, id);
      if (directionFirst == null) {
        break missingId;
      }

      id = R.id.direction_second;
      RadioButton directionSecond = ViewBindings.findChildViewById(rootView, id);
      if (directionSecond == null) {
        break missingId;
      }

      id = R.id.radio_direction;
      RadioGroup radioDirection = ViewBindings.findChildViewById(rootView, id);
      if (radioDirection == null) {
        break missingId;
      }

      id = R.id.radio_ride_type;
      RadioGroup radioRideType = ViewBindings.findChildViewById(rootView, id);
      if (radioRideType == null) {
        break missingId;
      }

      id = R.id.ride_type_all;
      RadioButton rideTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rideTypeAll == null) {
        break missingId;
      }

      id = R.id.ride_type_driver;
      RadioButton rideTypeDriver = ViewBindings.findChildViewById(rootView, id);
      if (rideTypeDriver == null) {
        break missingId;
      }

      id = R.id.ride_type_passenger;
      RadioButton rideTypePassenger = ViewBindings.findChildViewById(rootView, id);
      if (rideTypePassenger == null) {
        break missingId;
      }

      id = R.id.time_from_info;
      TextView timeFromInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeFromInfo == null) {
        break missingId;
      }

      id = R.id.time_from_layout;
      LinearLayout timeFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeFromLayout == null) {
        break missingId;
      }

      id = R.id.time_to_info;
      TextView timeToInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeToInfo == null) {
        break missingId;
      }

      id = R.id.time_to_layout;
      LinearLayout timeToLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeToLayout == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed; a top view of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new RideShareFilterFragmentBinding((ScrollView) rootView, directionBoth,
          directionFirst, directionSecond, radioDirection, radioRideType, rideTypeAll,
          rideTypeDriver, rideTypePassenger, timeFromInfo, timeFromLayout, timeToInfo, timeToLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full resource name, ending in id/time_to_layout in that case, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
