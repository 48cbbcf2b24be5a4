/*
 * Wraps the ride share creation form layout, whose root is a RelativeLayout, holding that root and
 * thirty-one views: switches, radio groups and radio buttons, three edit texts, text views, linear
 * layouts, a scroll view and a progress bar. inflate loads the layout and calls bind, which looks
 * the views up one by one in field order and hands them to the private constructor. Callers read
 * and change the form only through the public final fields, which stay fixed for the object's
 * life. bind throws on the first absent view, so no field of a returned object is null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.BaselineGridEditText;

public final class CreateRideShareFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backTwoLayout;

  @NonNull
  public final Switch backTwoSwitch;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final LinearLayout carLayout;

  /**
   * A ScrollView holds a single direct child; this field is the scroll view itself, not that
   * child.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final RadioButton directionFirst;

  @NonNull
  public final RadioButton directionSecond;

  /**
   * Typed as BaselineGridEditText, so the view with this id in the layout must be that class or a
   * subclass, or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final BaselineGridEditText notesInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioDirection;

  @NonNull
  public final RadioGroup radioRideType;

  @NonNull
  public final TextView regularDaysInfo;

  @NonNull
  public final LinearLayout regularDaysLayout;

  @NonNull
  public final LinearLayout regularExtraInfoLayout;

  @NonNull
  public final LinearLayout regularLayout;

  @NonNull
  public final TextView regularPeriodInfo;

  @NonNull
  public final LinearLayout regularPeriodLayout;

  @NonNull
  public final Switch regularSwitch;

  @NonNull
  public final RadioButton rideTypeDriver;

  @NonNull
  public final LinearLayout rideTypeLayout;

  @NonNull
  public final RadioButton rideTypePassenger;

  @NonNull
  public final TextView seatsInfo;

  @NonNull
  public final LinearLayout seatsLayout;

  @NonNull
  public final TextView seatsTitle;

  @NonNull
  public final TextView timeFromInfo;

  @NonNull
  public final LinearLayout timeFromLayout;

  @NonNull
  public final TextView timeToInfo;

  @NonNull
  public final LinearLayout timeToLayout;

  /**
   * Arguments follow the field order; many share a type, such as the TextViews, LinearLayouts,
   * RadioButtons and Switches, so two swapped arguments in bind's call still compile but bind
   * fields to the wrong views.
   */
  private CreateRideShareFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backTwoLayout, @NonNull Switch backTwoSwitch, @NonNull TextView carInfo,
      @NonNull LinearLayout carLayout, @NonNull ScrollView contentLayout,
      @NonNull RadioButton directionFirst, @NonNull RadioButton directionSecond,
      @NonNull BaselineGridEditText notesInput, @NonNull EditText phoneInput,
      @NonNull EditText priceInput, @NonNull TextView priceTitle, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioDirection, @NonNull RadioGroup radioRideType,
      @NonNull TextView regularDaysInfo, @NonNull LinearLayout regularDaysLayout,
      @NonNull LinearLayout regularExtraInfoLayout, @NonNull LinearLayout regularLayout,
      @NonNull TextView regularPeriodInfo, @NonNull LinearLayout regularPeriodLayout,
      @NonNull Switch regularSwitch, @NonNull RadioButton rideTypeDriver,
      @NonNull LinearLayout rideTypeLayout, @NonNull RadioButton rideTypePassenger,
      @NonNull TextView seatsInfo, @NonNull LinearLayout seatsLayout,
      @NonNull TextView seatsTitle, @NonNull TextView timeFromInfo,
      @NonNull LinearLayout timeFromLayout, @NonNull TextView timeToInfo,
      @NonNull LinearLayout timeToLayout) {
    this.rootView = rootView;
    this.backTwoLayout = backTwoLayout;
    this.backTwoSwitch = backTwoSwitch;
    this.carInfo = carInfo;
    this.carLayout = carLayout;
    this.contentLayout = contentLayout;
    this.directionFirst = directionFirst;
    this.directionSecond = directionSecond;
    this.notesInput = notesInput;
    this.phoneInput = phoneInput;
    this.priceInput = priceInput;
    this.priceTitle = priceTitle;
    this.progressBar = progressBar;
    this.radioDirection = radioDirection;
    this.radioRideType = radioRideType;
    this.regularDaysInfo = regularDaysInfo;
    this.regularDaysLayout = regularDaysLayout;
    this.regularExtraInfoLayout = regularExtraInfoLayout;
    this.regularLayout = regularLayout;
    this.regularPeriodInfo = regularPeriodInfo;
    this.regularPeriodLayout = regularPeriodLayout;
    this.regularSwitch = regularSwitch;
    this.rideTypeDriver = rideTypeDriver;
    this.rideTypeLayout = rideTypeLayout;
    this.rideTypePassenger = rideTypePassenger;
    this.seatsInfo = seatsInfo;
    this.seatsLayout = seatsLayout;
    this.seatsTitle = seatsTitle;
    this.timeFromInfo = timeFromInfo;
    this.timeFromLayout = timeFromLayout;
    this.timeToInfo = timeToInfo;
    this.timeToLayout = timeToLayout;
  }

  /**
   * The covariant return lets callers use the RelativeLayout without a cast, while code holding a
   * ViewBinding still gets a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRideShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRideShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes become layout
    // params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.create_ride_share_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers must pass
    // a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static CreateRideShareFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    // The block holds thirty-one lookups; success leaves through the return inside it, and any
    // break skips that return and reaches the throw after the block.
    missingId: {
      // id is set before every lookup so that after a break it names the failing view; e.g. with
      // only back_two_switch absent, the first lookup succeeds, id becomes R.id.back_two_switch,
      // the second lookup breaks, and the message names that id.
      id = R.id.back_two_layout;
      // The search covers only views under rootView; a view with this id outside that tree is not
      // found.
      LinearLayout backTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (backTwoLayout == null) {
        break missingId;
      }

      id = R.id.back_two_switch;
      Switch backTwoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backTwoSwitch == null) {
        break missingId;
      }

      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.car_layout;
      LinearLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The generic lookup casts to the declared type, so if the view with this id is not a
      // ScrollView, a ClassCastException is thrown here rather than a missing-view error.
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.notes_input;
      BaselineGridEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.price_input;
      EditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_direction;
      RadioGroup radioDirection = ViewBindings.findChildViewById(rootView, id);
      if (radioDirection == null) {
        break missingId;
      }

      // Lookups follow field order, not layout order, so when several views are absent the message
      // names the first one in this sequence.
      id = R.id.radio_ride_type;
      RadioGroup radioRideType = ViewBindings.findChildViewById(rootView, id);
      if (radioRideType == null) {
        break missingId;
      }

      id = R.id.regular_days_info;
      TextView regularDaysInfo = ViewBindings.findChildViewById(rootView, id);
      if (regularDaysInfo == null) {
        break missingId;
      }

      id = R.id.regular_days_layout;
      LinearLayout regularDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularDaysLayout == null) {
        break missingId;
      }

      id = R.id.regular_extra_info_layout;
      LinearLayout regularExtraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularExtraInfoLayout == null) {
        break missingId;
      }

      id = R.id.regular_layout;
      LinearLayout regularLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularLayout == null) {
        break missingId;
      }

      id = R.id.regular_period_info;
      TextView regularPeriodInfo = ViewBindings.findChildViewById(rootView, id);
      if (regularPeriodInfo == null) {
        break missingId;
      }

      id = R.id.regular_period_layout;
      LinearLayout regularPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularPeriodLayout == null) {
        break missingId;
      }

      id = R.id.regular_switch;
      Switch regularSwitch = ViewBindings.findChildViewById(rootView, id);
      if (regularSwitch == null) {
        break missingId;
      }

      id = R.id.ride_type_driver;
      RadioButton rideTypeDriver = ViewBindings.findChildViewById(rootView, id);
      if (rideTypeDriver == null) {
        break missingId;
      }

      id = R.id.ride_type_layout;
      LinearLayout rideTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideTypeLayout == null) {
        break missingId;
      }

      id = R.id.ride_type_passenger;
      RadioButton rideTypePassenger = ViewBindings.findChildViewById(rootView, id);
      if (rideTypePassenger == null) {
        break missingId;
      }

      id = R.id.seats_info;
      TextView seatsInfo = ViewBindings.findChildViewById(rootView, id);
      if (seatsInfo == null) {
        break missingId;
      }

      id = R.id.seats_layout;
      LinearLayout seatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsLayout == null) {
        break missingId;
      }

      id = R.id.seats_title;
      TextView seatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatsTitle == null) {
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

      // Last lookup: reaching the return below means all thirty-one views were found.
      id = R.id.time_to_layout;
      LinearLayout timeToLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeToLayout == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout; the arguments must keep
      // the constructor's order.
      return new CreateRideShareFragmentBinding((RelativeLayout) rootView, backTwoLayout,
          backTwoSwitch, carInfo, carLayout, contentLayout, directionFirst, directionSecond,
          notesInput, phoneInput, priceInput, priceTitle, progressBar, radioDirection,
          radioRideType, regularDaysInfo, regularDaysLayout, regularExtraInfoLayout, regularLayout,
          regularPeriodInfo, regularPeriodLayout, regularSwitch, rideTypeDriver, rideTypeLayout,
          rideTypePassenger, seatsInfo, seatsLayout, seatsTitle, timeFromInfo, timeFromLayout,
          timeToInfo, timeToLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result being returned, so callers never
    // receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
