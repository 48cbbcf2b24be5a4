/*
 * Binds a staff row from list_staff_item: a ConstraintLayout root with a user image, a name
 * layout, a name text, a mutual-friends text and a separator view. bind resolves the five children
 * in a fixed order and either returns a holder with all of them or throws a NullPointerException
 * carrying the resource name of the first id it could not find. The inflate overloads only inflate
 * and optionally attach, then hand the root to bind.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageView;

/**
 * A {@link ViewBinding} for R.layout.list_staff_item.
 */
public final class ListStaffItemBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView friendName;

  /**
   * Declared as a plain View, so the id may be on a view of any type.
   */
  public final @NonNull View friendSeparator;

  public final @NonNull TextView mutualFriends;

  /**
   * Found by searching from the root, so bind does not check that the name views are nested inside
   * it.
   */
  public final @NonNull LinearLayout nameLayout;

  public final @NonNull UserImageView userImage;

  private ListStaffItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView friendName,
      @NonNull View friendSeparator, @NonNull TextView mutualFriends,
      @NonNull LinearLayout nameLayout, @NonNull UserImageView userImage) {
    this.rootView = rootView;
    this.friendName = friendName;
    this.friendSeparator = friendSeparator;
    this.mutualFriends = mutualFriends;
    this.nameLayout = nameLayout;
    this.userImage = userImage;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ListStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ListStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the addView below does the single
    // attach. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.list_staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a row layout missing both mutual_friends and user_image stops at mutual_friends,
   * the third lookup, and reports only that name.
   */
  public static @NonNull ListStaffItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.friend_separator;
      View friendSeparator = ViewBindings.findChildViewById(rootView, id);
      if (friendSeparator == null) {
        break missingId;
      }

      id = R.id.mutual_friends;
      TextView mutualFriends = ViewBindings.findChildViewById(rootView, id);
      if (mutualFriends == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.user_image;
      UserImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the layout's root is another type.
      return new ListStaffItemBinding((ConstraintLayout) rootView, friendName, friendSeparator,
          mutualFriends, nameLayout, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
