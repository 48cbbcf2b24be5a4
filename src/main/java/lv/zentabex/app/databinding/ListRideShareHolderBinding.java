/*
 * Wraps an inflated ride-share list item whose root is a CardView, holding references to its
 * author, call, car, date, direction, price, map, weekday and say views so callers avoid repeated
 * ID lookups. Either inflate overload builds the view tree from list_ride_share_holder and hands
 * it to bind. bind looks up every child by ID and stops at the first one that is absent, building
 * an instance only when all are found. All fields are final and set once in the constructor, so a
 * binding stays tied to the one view tree it was made from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.image.UserImageView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null because bind refuses to construct when any lookup returns null.
 */
public final class ListRideShareHolderBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as CardView instead of
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UserImageView authorImage;

  @NonNull
  public final RelativeLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorReviewCount;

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
  public final ReadMoreTextView extraInfo;

  @NonNull
  public final ImageView map;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout regularLayout;

  /**
   * The seven weekday text views are separate fields, each found by its own ID; they are ordered
   * alphabetically (Friday, Monday, Saturday and so on), not in weekday order, and the constructor
   * and bind use the same order.
   */
  @NonNull
  public final TextView rideShareRegularFriday;

  @NonNull
  public final TextView rideShareRegularMonday;

  @NonNull
  public final TextView rideShareRegularSaturday;

  @NonNull
  public final TextView rideShareRegularSunday;

  @NonNull
  public final TextView rideShareRegularThursday;

  @NonNull
  public final TextView rideShareRegularTuesday;

  @NonNull
  public final TextView rideShareRegularWednesday;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  /**
   * Parameters come in the same alphabetical order as the fields. Many of them share the TextView
   * type, so swapping two arguments at the call in bind would still compile but would wire views
   * to the wrong fields.
   */
  private ListRideShareHolderBinding(@NonNull CardView rootView, @NonNull UserImageView authorImage,
      @NonNull RelativeLayout authorLayout, @NonNull TextView authorName,
      @NonNull TextView authorReviewCount, @NonNull LinearLayout callButton,
      @NonNull TextView callText, @NonNull TextView carInfo, @NonNull LinearLayout contentLayout,
      @NonNull TextView date, @NonNull TextView direction, @NonNull ReadMoreTextView extraInfo,
      @NonNull ImageView map, @NonNull RelativeLayout mapLayout, @NonNull TextView price,
      @NonNull LinearLayout regularLayout, @NonNull TextView rideShareRegularFriday,
      @NonNull TextView rideShareRegularMonday, @NonNull TextView rideShareRegularSaturday,
      @NonNull TextView rideShareRegularSunday, @NonNull TextView rideShareRegularThursday,
      @NonNull TextView rideShareRegularTuesday, @NonNull TextView rideShareRegularWednesday,
      @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView,
      @NonNull ReadMoreTextView sayTextView) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.authorReviewCount = authorReviewCount;
    this.callButton = callButton;
    this.callText = callText;
    this.carInfo = carInfo;
    this.contentLayout = contentLayout;
    this.date = date;
    this.direction = direction;
    this.extraInfo = extraInfo;
    this.map = map;
    this.mapLayout = mapLayout;
    this.price = price;
    this.regularLayout = regularLayout;
    this.rideShareRegularFriday = rideShareRegularFriday;
    this.rideShareRegularMonday = rideShareRegularMonday;
    this.rideShareRegularSaturday = rideShareRegularSaturday;
    this.rideShareRegularSunday = rideShareRegularSunday;
    this.rideShareRegularThursday = rideShareRegularThursday;
    this.rideShareRegularTuesday = rideShareRegularTuesday;
    this.rideShareRegularWednesday = rideShareRegularWednesday;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
  }

  /**
   * Returns the same CardView that bind received, narrowed from View by the covariant override.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated by a container; the
   * three-argument form is the one that supplies a parent for that.
   */
  @NonNull
  public static ListRideShareHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRideShareHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params that
    // match the parent type without adding the view; the add is done separately below. Passing
    // true here would make inflate return the parent instead of the inflated root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.list_ride_share_holder, parent, false);
    // When attachToParent is true, parent must be non-null. The add happens before bind, so a
    // missing child view is only detected after the item is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRideShareHolderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed, which the error path turns into a name.
    int id;
    // Each lookup sets id first and breaks out on null, so lookups run in a fixed order and the
    // first missing view is the one reported: if both date and price are absent, the error names
    // date because it is checked earlier.
    missingId: {
      id = R.id.author_image;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is assigned straight to the declared subtype, so a view with this ID but a
      // different class fails with ClassCastException instead of the missing-view error.
      UserImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_layout;
      RelativeLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_review_count;
      TextView authorReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (authorReviewCount == null) {
        break missingId;
      }

      id = R.id.call_button;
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

      id = R.id.extra_info;
      ReadMoreTextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.regular_layout;
      LinearLayout regularLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularLayout == null) {
        break missingId;
      }

      id = R.id.ride_share_regular_friday;
      TextView rideShareRegularFriday = ViewBindings.findChildViewById(rootView, id);
      if (rideShareRegularFriday == null) {
        break missingId;
      }

      id = R.id.ride_share_regular_monday;
      TextView rideShareRegularMonday = ViewBindings.findChildViewById(rootView, id);
      if (rideShareRegularMonday == null) {
        break missingId;
      }

      id = R.id.ride_share_regular_saturday;
      TextView rideShareRegularSaturday = ViewBindings.findChildViewById(rootView, id);
      if (rideShareRegularSaturday == null) {
        break missingId;
      }

      id = R.id.ride_share_regular_sunday;
      TextView rideShareRegularSunday = ViewBindings.findChildViewById(rootView, id);
      if (rideShareRegularSunday == null) {
        break missingId;
      }

      id = R.id.ride_share_regular_thursday;
      TextView rideShareRegularThursday = ViewBindings.findChildViewById(rootView, id);
      if (rideShareRegularThursday == null) {
        break missingId;
      }

      id = R.id.ride_share_regular_tuesday;
      TextView rideShareRegularTuesday = ViewBindings.findChildViewById(rootView, id);
      if (rideShareRegularTuesday == null) {
        break missingId;
      }

      id = R.id.ride_share_regular_wednesday;
      TextView rideShareRegularWednesday = ViewBindings.findChildViewById(rootView, id);
      if (rideShareRegularWednesday == null) {
        break missingId;
      }

      id = R.id.say_footer_view;
      SayFooterView sayFooterView = ViewBindings.findChildViewById(rootView, id);
      if (sayFooterView == null) {
        break missingId;
      }

      id = R.id.say_header_view;
      SayHeaderView sayHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sayHeaderView == null) {
        break missingId;
      }

      id = R.id.say_text_view;
      ReadMoreTextView sayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sayTextView == null) {
        break missingId;
      }

      // The root is cast to CardView only after all twenty-five children are found; a root of
      // another type throws ClassCastException here.
      return new ListRideShareHolderBinding((CardView) rootView, authorImage, authorLayout,
          authorName, authorReviewCount, callButton, callText, carInfo, contentLayout, date,
          direction, extraInfo, map, mapLayout, price, regularLayout, rideShareRegularFriday,
          rideShareRegularMonday, rideShareRegularSaturday, rideShareRegularSunday,
          rideShareRegularThursday, rideShareRegularTuesday, rideShareRegularWednesday,
          sayFooterView, sayHeaderView, sayTextView);
    }
    // Gives the package:type/entry form, e.g. lv.zentabex.app:id/map when the map ImageView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above, so id always holds an ID that was
    // actually looked up; getResourceName itself throws Resources.NotFoundException if these
    // resources do not know that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
