/*
 * Gives typed access to the ten child views of the rate_my_picture layout under a RelativeLayout
 * root: four TextViews, the main ImageView and five voter ImageViews. The inflate overloads
 * produce the view tree and route it through bind, the single place where children are resolved.
 * bind looks them up in declaration order and either returns a binding with every field set or
 * throws for the first absent id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RateMyPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addToSpotlight;

  @NonNull
  public final TextView added;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView useMagnet;

  /**
   * voter1 to voter5 match the ids voter_1 to voter_5 one for one; code that needs a voter by
   * index has to pick the field itself.
   */
  @NonNull
  public final ImageView voter1;

  @NonNull
  public final ImageView voter2;

  @NonNull
  public final ImageView voter3;

  @NonNull
  public final ImageView voter4;

  @NonNull
  public final ImageView voter5;

  private RateMyPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addToSpotlight, @NonNull TextView added, @NonNull ImageView image,
      @NonNull TextView place, @NonNull TextView useMagnet, @NonNull ImageView voter1,
      @NonNull ImageView voter2, @NonNull ImageView voter3, @NonNull ImageView voter4,
      @NonNull ImageView voter5) {
    this.rootView = rootView;
    this.addToSpotlight = addToSpotlight;
    this.added = added;
    this.image = image;
    this.place = place;
    this.useMagnet = useMagnet;
    this.voter1 = voter1;
    this.voter2 = voter2;
    this.voter3 = voter3;
    this.voter4 = voter4;
    this.voter5 = voter5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateMyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets layout parameters come from the parent while the inflated
    // RelativeLayout, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.rate_my_picture, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateMyPictureBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_to_spotlight;
      TextView addToSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (addToSpotlight == null) {
        break missingId;
      }

      id = R.id.added;
      TextView added = ViewBindings.findChildViewById(rootView, id);
      if (added == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.use_magnet;
      TextView useMagnet = ViewBindings.findChildViewById(rootView, id);
      if (useMagnet == null) {
        break missingId;
      }

      // The voter checks run last, so a missing voter is reported only after the five views before
      // it were all found.
      id = R.id.voter_1;
      ImageView voter1 = ViewBindings.findChildViewById(rootView, id);
      if (voter1 == null) {
        break missingId;
      }

      id = R.id.voter_2;
      ImageView voter2 = ViewBindings.findChildViewById(rootView, id);
      if (voter2 == null) {
        break missingId;
      }

      id = R.id.voter_3;
      ImageView voter3 = ViewBindings.findChildViewById(rootView, id);
      if (voter3 == null) {
        break missingId;
      }

      id = R.id.voter_4;
      ImageView voter4 = ViewBindings.findChildViewById(rootView, id);
      if (voter4 == null) {
        break missingId;
      }

      id = R.id.voter_5;
      ImageView voter5 = ViewBindings.findChildViewById(rootView, id);
      if (voter5 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new RateMyPictureBinding((RelativeLayout) rootView, addToSpotlight, added, image,
          place, useMagnet, voter1, voter2, voter3, voter4, voter5);
    }
    // getResourceName yields the full package:type/entry form, e.g. "lv.zentabex.app:id/voter_3",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
