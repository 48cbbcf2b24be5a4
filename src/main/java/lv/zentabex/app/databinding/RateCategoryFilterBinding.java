/*
 * Wraps the rate_category_filter layout, whose root is a RadioGroup, and exposes its five
 * RadioButtons as fields. inflate builds the tree and passes the root to bind. bind checks the
 * buttons in the order animals, children, landscape, men, women. It either returns a binding with
 * every field set or throws for the first absent button, so code using the binding needs no null
 * checks of its own for these buttons.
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

public final class RateCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton categoryAnimals;

  @NonNull
  public final RadioButton categoryChildren;

  @NonNull
  public final RadioButton categoryLandscape;

  @NonNull
  public final RadioButton categoryMen;

  @NonNull
  public final RadioButton categoryWomen;

  private RateCategoryFilterBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton categoryAnimals, @NonNull RadioButton categoryChildren,
      @NonNull RadioButton categoryLandscape, @NonNull RadioButton categoryMen,
      @NonNull RadioButton categoryWomen) {
    this.rootView = rootView;
    this.categoryAnimals = categoryAnimals;
    this.categoryChildren = categoryChildren;
    this.categoryLandscape = categoryLandscape;
    this.categoryMen = categoryMen;
    this.categoryWomen = categoryWomen;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RateCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and inflated without a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because true would make inflate
    // return the parent rather than the RadioGroup that bind casts.
    View root = inflater.inflate(R.layout.rate_category_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument overload never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateCategoryFilterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_animals;
      RadioButton categoryAnimals = ViewBindings.findChildViewById(rootView, id);
      if (categoryAnimals == null) {
        // Example: if category_animals is absent, the method stops at once, and the message names
        // category_animals even when later buttons are also missing.
        break missingId;
      }

      id = R.id.category_children;
      RadioButton categoryChildren = ViewBindings.findChildViewById(rootView, id);
      if (categoryChildren == null) {
        break missingId;
      }

      id = R.id.category_landscape;
      RadioButton categoryLandscape = ViewBindings.findChildViewById(rootView, id);
      if (categoryLandscape == null) {
        break missingId;
      }

      id = R.id.category_men;
      RadioButton categoryMen = ViewBindings.findChildViewById(rootView, id);
      if (categoryMen == null) {
        break missingId;
      }

      id = R.id.category_women;
      RadioButton categoryWomen = ViewBindings.findChildViewById(rootView, id);
      if (categoryWomen == null) {
        break missingId;
      }

      // Casting to RadioGroup throws ClassCastException when bind is given a root of another
      // class, even if all five buttons were found.
      return new RateCategoryFilterBinding((RadioGroup) rootView, categoryAnimals, categoryChildren,
          categoryLandscape, categoryMen, categoryWomen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
