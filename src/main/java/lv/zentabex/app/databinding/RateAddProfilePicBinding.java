/*
 * Binds a `FrameLayout` holding an `addToTop` TextView and an `image` ImageView. `inflate` loads
 * the layout and passes the root to `bind`. `bind` resolves both children by id. It returns the
 * binding, or throws a `NullPointerException` naming whichever id is missing first.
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

public final class RateAddProfilePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addToTop;

  @NonNull
  public final ImageView image;

  private RateAddProfilePicBinding(@NonNull FrameLayout rootView, @NonNull TextView addToTop,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.addToTop = addToTop;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAddProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAddProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching it gives the root matching layout params; the `addView`
    // below does the attaching.
    View root = inflater.inflate(R.layout.rate_add_profile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAddProfilePicBinding bind(@NonNull View rootView) {
    int id;
    // `add_to_top` is checked before `image`, so if both are missing, the message names
    // `add_to_top`. When both exist, control returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.add_to_top;
      TextView addToTop = ViewBindings.findChildViewById(rootView, id);
      if (addToTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new RateAddProfilePicBinding((FrameLayout) rootView, addToTop, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
