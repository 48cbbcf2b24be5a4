/*
 * Wraps the list_mini_ride_share_holder layout: a CardView root with eight children, including two
 * LinearLayouts for call and content, an ImageView map, and texts for call label, car info, date,
 * direction and price. inflate creates the tree and passes it to bind. bind looks each child up by
 * id in a fixed order and returns a holder only when none is missing. Otherwise it throws naming
 * the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListMiniRideShareHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView direction;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView price;

  /**
   * Private; bind is the only path in, and it guarantees that all eight arguments are non-null.
   */
  private ListMiniRideShareHolderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout callButton, @NonNull TextView callText, @NonNull TextView carInfo,
      @NonNull LinearLayout contentLayout, @NonNull TextView date, @NonNull TextView direction,
      @NonNull ImageView map, @NonNull TextView price) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.callText = callText;
    this.carInfo = carInfo;
    this.contentLayout = contentLayout;
    this.date = date;
    this.direction = direction;
    this.map = map;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMiniRideShareHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMiniRideShareHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params for the root. Attaching is done below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_mini_ride_share_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMiniRideShareHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from call_button to price, and the first null breaks to the throw with id naming
    // that view. For example, if content_layout is missing, call_button, call_text and car_info
    // are found first, id ends as content_layout, and date through price are not checked.
    missingId: {
      id = R.id.call_button;
      // The local's type fixes the generic lookup's result, so a call_button that is not a
      // LinearLayout throws ClassCastException here instead of being reported as missing.
      LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_text;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.map;
      // The map view must be an ImageView; a view of another class with this id fails with
      // ClassCastException at this line.
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a CardView throws at the
      // cast.
      return new ListMiniRideShareHolderBinding((CardView) rootView, callButton, callText, carInfo,
          contentLayout, date, direction, map, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
