/*
 * Provides typed fields for the permission_item layout: a LinearLayout root with five
 * RightSideRadioButton children. Either inflate overload creates the tree from the layout
 * resource, optionally attaches it to a parent, and passes it to bind. bind resolves the five IDs
 * in a fixed order and builds the binding only when each is found. A missing child surfaces as a
 * NullPointerException carrying its resource name.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.custom.RightSideRadioButton;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five option fields is typed RightSideRadioButton, so the layout must use that
   * class for every one of these IDs or the lookup's implicit cast fails.
   */
  @NonNull
  public final RightSideRadioButton permissionEveryone;

  @NonNull
  public final RightSideRadioButton permissionFriends;

  @NonNull
  public final RightSideRadioButton permissionFriendsGroups;

  @NonNull
  public final RightSideRadioButton permissionNone;

  @NonNull
  public final RightSideRadioButton permissionRegistered;

  private PermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RightSideRadioButton permissionEveryone,
      @NonNull RightSideRadioButton permissionFriends,
      @NonNull RightSideRadioButton permissionFriendsGroups,
      @NonNull RightSideRadioButton permissionNone,
      @NonNull RightSideRadioButton permissionRegistered) {
    this.rootView = rootView;
    this.permissionEveryone = permissionEveryone;
    this.permissionFriends = permissionFriends;
    this.permissionFriendsGroups = permissionFriendsGroups;
    this.permissionNone = permissionNone;
    this.permissionRegistered = permissionRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and not attached; the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the LinearLayout; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Order of checks: everyone, friends, friends_groups, none, registered; e.g. with both none
      // and registered absent, only permission_none is named, because the break happens there.
      id = R.id.permission_everyone;
      RightSideRadioButton permissionEveryone = ViewBindings.findChildViewById(rootView, id);
      if (permissionEveryone == null) {
        break missingId;
      }

      id = R.id.permission_friends;
      RightSideRadioButton permissionFriends = ViewBindings.findChildViewById(rootView, id);
      if (permissionFriends == null) {
        break missingId;
      }

      id = R.id.permission_friends_groups;
      RightSideRadioButton permissionFriendsGroups = ViewBindings.findChildViewById(rootView, id);
      if (permissionFriendsGroups == null) {
        break missingId;
      }

      id = R.id.permission_none;
      RightSideRadioButton permissionNone = ViewBindings.findChildViewById(rootView, id);
      if (permissionNone == null) {
        break missingId;
      }

      id = R.id.permission_registered;
      RightSideRadioButton permissionRegistered = ViewBindings.findChildViewById(rootView, id);
      if (permissionRegistered == null) {
        break missingId;
      }

      return new PermissionItemBinding((LinearLayout) rootView, permissionEveryone,
          permissionFriends, permissionFriendsGroups, permissionNone, permissionRegistered);
    }
    // id still holds the ID set just before the failing lookup, so getResourceName gives that one
    // view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
