/*
 * Binds the profile counters layout, which has a `LinearLayout` root. Under that root are three
 * LinearLayouts (`count1` to `count3`), each with a counter and a label TextView, plus two divider
 * views and an `invite` TextView. `inflate` loads the layout and delegates to `bind`. `bind` looks
 * up all twelve child views by id in a fixed order and throws a `NullPointerException` naming the
 * first id it cannot find. `profileCounters` and `getRoot` both return the root object.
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

public final class ProfileCountersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout count1;

  @NonNull
  public final TextView count1Counter;

  @NonNull
  public final TextView count1Label;

  @NonNull
  public final LinearLayout count2;

  @NonNull
  public final TextView count2Counter;

  @NonNull
  public final TextView count2Label;

  @NonNull
  public final LinearLayout count3;

  @NonNull
  public final TextView count3Counter;

  @NonNull
  public final TextView count3Label;

  /**
   * Typed as plain `View`, so the layout may use any widget type under this id; `bind` only checks
   * that it is present.
   */
  @NonNull
  public final View counter2Divider;

  @NonNull
  public final View counterDivider;

  @NonNull
  public final TextView invite;

  /**
   * This is the same object as `rootView`, set by casting the root rather than by an id lookup, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout profileCounters;

  /**
   * Private, so instances come only from `bind`, after every required view has been found
   * non-null.
   */
  private ProfileCountersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout count1,
      @NonNull TextView count1Counter, @NonNull TextView count1Label,
      @NonNull LinearLayout count2, @NonNull TextView count2Counter,
      @NonNull TextView count2Label, @NonNull LinearLayout count3,
      @NonNull TextView count3Counter, @NonNull TextView count3Label,
      @NonNull View counter2Divider, @NonNull View counterDivider, @NonNull TextView invite,
      @NonNull LinearLayout profileCounters) {
    this.rootView = rootView;
    this.count1 = count1;
    this.count1Counter = count1Counter;
    this.count1Label = count1Label;
    this.count2 = count2;
    this.count2Counter = count2Counter;
    this.count2Label = count2Label;
    this.count3 = count3;
    this.count3Counter = count3Counter;
    this.count3Label = count3Label;
    this.counter2Divider = counter2Divider;
    this.counterDivider = counterDivider;
    this.invite = invite;
    this.profileCounters = profileCounters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCountersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, with `attachToRoot` false, only supplies layout params for the root. The
    // `addView` below does the attaching and requires a non-null parent when `attachToParent` is
    // true.
    View root = inflater.inflate(R.layout.profile_counters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCountersBinding bind(@NonNull View rootView) {
    int id;
    // Suppose `count_2` is absent: its lookup returns null, `break` leaves `id` equal to
    // `R.id.count_2`, and the code after the block reports that name. The later ids, from
    // `count_2_counter` on, are never looked up.
    missingId: {
      id = R.id.count_1;
      LinearLayout count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count_1_counter;
      TextView count1Counter = ViewBindings.findChildViewById(rootView, id);
      if (count1Counter == null) {
        break missingId;
      }

      id = R.id.count_1_label;
      TextView count1Label = ViewBindings.findChildViewById(rootView, id);
      if (count1Label == null) {
        break missingId;
      }

      id = R.id.count_2;
      LinearLayout count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count_2_counter;
      TextView count2Counter = ViewBindings.findChildViewById(rootView, id);
      if (count2Counter == null) {
        break missingId;
      }

      id = R.id.count_2_label;
      TextView count2Label = ViewBindings.findChildViewById(rootView, id);
      if (count2Label == null) {
        break missingId;
      }

      id = R.id.count_3;
      LinearLayout count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count_3_counter;
      TextView count3Counter = ViewBindings.findChildViewById(rootView, id);
      if (count3Counter == null) {
        break missingId;
      }

      id = R.id.count_3_label;
      TextView count3Label = ViewBindings.findChildViewById(rootView, id);
      if (count3Label == null) {
        break missingId;
      }

      id = R.id.counter_2_divider;
      View counter2Divider = ViewBindings.findChildViewById(rootView, id);
      if (counter2Divider == null) {
        break missingId;
      }

      id = R.id.counter_divider;
      View counterDivider = ViewBindings.findChildViewById(rootView, id);
      if (counterDivider == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is reused. The cast throws
      // `ClassCastException` if the inflated root is not a `LinearLayout`.
      LinearLayout profileCounters = (LinearLayout) rootView;

      return new ProfileCountersBinding((LinearLayout) rootView, count1, count1Counter,
          count1Label, count2, count2Counter, count2Label, count3, count3Counter, count3Label,
          counter2Divider, counterDivider, invite, profileCounters);
    }
    // `getResourceName` turns the numeric id into its package:type/name form, so the message names
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
