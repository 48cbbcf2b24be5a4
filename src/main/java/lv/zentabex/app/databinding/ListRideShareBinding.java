/*
 * Binds the list_ride_share layout, a LinearLayout root with seven looked-up children, to typed
 * final fields. The root is exposed twice, through getRoot and through contentLayout, which bind
 * sets to the root itself rather than to a found child. Both inflate overloads end in bind. bind
 * builds the holder only when every child exists and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.BaselineGridTextView;

public final class ListRideShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carInfo;

  /**
   * Refers to the same object as rootView, so changes made through either field reach the one
   * view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView direction;

  @NonNull
  public final BaselineGridTextView extraInfo;

  @NonNull
  public final TextView price;

  @NonNull
  public final View separator;

  @NonNull
  public final BaselineGridTextView userInfo;

  private ListRideShareBinding(@NonNull LinearLayout rootView, @NonNull TextView carInfo,
      @NonNull LinearLayout contentLayout, @NonNull TextView date, @NonNull TextView direction,
      @NonNull BaselineGridTextView extraInfo, @NonNull TextView price, @NonNull View separator,
      @NonNull BaselineGridTextView userInfo) {
    this.rootView = rootView;
    this.carInfo = carInfo;
    this.contentLayout = contentLayout;
    this.date = date;
    this.direction = direction;
    this.extraInfo = extraInfo;
    this.price = price;
    this.separator = separator;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRideShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRideShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only the step below adds the root, while a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.list_ride_share, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRideShareBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as contentLayout, and this cast
      // throws ClassCastException before any further lookup if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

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

      id = R.id.extra_info;
      BaselineGridTextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.user_info;
      BaselineGridTextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new ListRideShareBinding((LinearLayout) rootView, carInfo, contentLayout, date,
          direction, extraInfo, price, separator, userInfo);
    }
    // id holds the id of the failed lookup; for example, with price missing, car_info, date,
    // direction and extra_info pass, and the message names price, the fifth of seven lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
