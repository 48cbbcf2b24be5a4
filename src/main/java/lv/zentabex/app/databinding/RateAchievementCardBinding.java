/*
 * Binds an achievement card whose root is a `CardView` holding an image and two TextViews, `title`
 * and `unlocked`. `inflate` loads the layout and hands the root to `bind`. `bind` finds the three
 * children by id in order and returns a binding only when all exist. Otherwise it throws a
 * `NullPointerException` that names the first missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RateAchievementCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unlocked;

  private RateAchievementCardBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView unlocked) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.unlocked = unlocked;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAchievementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAchievementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params for the root; attaching happens in the
    // `addView` below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_achievement_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAchievementCardBinding bind(@NonNull View rootView) {
    int id;
    // With `image` and `title` present but `unlocked` missing, `break` leaves `id` as
    // `R.id.unlocked`, and the exception message names that id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlocked;
      TextView unlocked = ViewBindings.findChildViewById(rootView, id);
      if (unlocked == null) {
        break missingId;
      }

      // Casting the root to `CardView` throws `ClassCastException` if the layout's root is some
      // other view type.
      return new RateAchievementCardBinding((CardView) rootView, image, title, unlocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
