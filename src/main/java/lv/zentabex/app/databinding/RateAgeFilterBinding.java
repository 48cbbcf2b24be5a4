/*
 * Binds an age filter: a `RadioGroup` root with seven RadioButtons, `ageGroup1` to `ageGroup7`.
 * `inflate` loads the layout and delegates to `bind`. `bind` looks each button up by id from
 * `age_group_1` to `age_group_7` and returns a binding only if all seven exist. Otherwise it
 * throws a `NullPointerException` naming the first missing id. The binding only holds references;
 * checked state lives in the views themselves.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * Because the root is typed as `RadioGroup`, callers can read or change the checked button through
 * the group. The seven fields give direct access to each button.
 */
public final class RateAgeFilterBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton ageGroup1;

  @NonNull
  public final RadioButton ageGroup2;

  @NonNull
  public final RadioButton ageGroup3;

  @NonNull
  public final RadioButton ageGroup4;

  @NonNull
  public final RadioButton ageGroup5;

  @NonNull
  public final RadioButton ageGroup6;

  @NonNull
  public final RadioButton ageGroup7;

  /**
   * Private, so a binding is only created by `bind` after all seven buttons are found.
   */
  private RateAgeFilterBinding(@NonNull RadioGroup rootView, @NonNull RadioButton ageGroup1,
      @NonNull RadioButton ageGroup2, @NonNull RadioButton ageGroup3,
      @NonNull RadioButton ageGroup4, @NonNull RadioButton ageGroup5,
      @NonNull RadioButton ageGroup6, @NonNull RadioButton ageGroup7) {
    this.rootView = rootView;
    this.ageGroup1 = ageGroup1;
    this.ageGroup2 = ageGroup2;
    this.ageGroup3 = ageGroup3;
    this.ageGroup4 = ageGroup4;
    this.ageGroup5 = ageGroup5;
    this.ageGroup6 = ageGroup6;
    this.ageGroup7 = ageGroup7;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAgeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAgeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. The `addView` below attaches it
    // when `attachToParent` is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rate_age_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAgeFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in numeric order and stop at the first null. If `age_group_5` is missing,
    // buttons 1 to 4 are found, `break` leaves `id` as `R.id.age_group_5`, and buttons 6 and 7 are
    // never searched.
    missingId: {
      id = R.id.age_group_1;
      RadioButton ageGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup1 == null) {
        break missingId;
      }

      id = R.id.age_group_2;
      RadioButton ageGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup2 == null) {
        break missingId;
      }

      id = R.id.age_group_3;
      RadioButton ageGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup3 == null) {
        break missingId;
      }

      id = R.id.age_group_4;
      RadioButton ageGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup4 == null) {
        break missingId;
      }

      id = R.id.age_group_5;
      RadioButton ageGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup5 == null) {
        break missingId;
      }

      id = R.id.age_group_6;
      RadioButton ageGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup6 == null) {
        break missingId;
      }

      id = R.id.age_group_7;
      RadioButton ageGroup7 = ViewBindings.findChildViewById(rootView, id);
      if (ageGroup7 == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` if the layout's root is not a `RadioGroup`.
      return new RateAgeFilterBinding((RadioGroup) rootView, ageGroup1, ageGroup2, ageGroup3,
          ageGroup4, ageGroup5, ageGroup6, ageGroup7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
