/*
 * Binds a `FrameLayout` holding an `add` TextView, a `categoryTitle` TextView and an `image`
 * ImageView. `inflate` loads the layout and delegates to `bind`. `bind` looks the three children
 * up by id in order and returns a binding only if all are found. Otherwise it throws a
 * `NullPointerException` naming the first missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RateAddPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView image;

  private RateAddPicBinding(@NonNull FrameLayout rootView, @NonNull TextView add,
      @NonNull TextView categoryTitle, @NonNull ImageView image) {
    this.rootView = rootView;
    this.add = add;
    this.categoryTitle = categoryTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the `addView` that follows
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.rate_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAddPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The lookup searches only this root's subtree, so the same `image` id used in other layouts
      // does not interfere here.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new RateAddPicBinding((FrameLayout) rootView, add, categoryTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
