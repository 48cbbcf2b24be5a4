/*
 * Binds the list_pymk_holder layout, a LinearLayout root holding four children, to typed final
 * fields. Inflation and a root inflated elsewhere both end in bind. bind either returns a holder
 * whose every field is non-null or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageViewKt;

public final class ListPymkHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final UserImageViewKt image;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final TextView name;

  private ListPymkHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionButton,
      @NonNull UserImageViewKt image, @NonNull TextView mutualFriends, @NonNull TextView name) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.mutualFriends = mutualFriends;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPymkHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPymkHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params, while the root is
    // added to the parent only by the step below.
    View root = inflater.inflate(R.layout.list_pymk_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPymkHolderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Lookups run in the order action_button, image, mutual_friends, name, and that order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image;
      UserImageViewKt image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mutual_friends;
      TextView mutualFriends = ViewBindings.findChildViewById(rootView, id);
      if (mutualFriends == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ListPymkHolderBinding((LinearLayout) rootView, actionButton, image, mutualFriends,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
