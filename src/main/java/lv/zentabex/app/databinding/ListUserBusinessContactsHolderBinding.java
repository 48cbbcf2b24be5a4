/*
 * Wraps an inflated list row whose root is a LinearLayout and exposes typed, non-null references
 * to five child views looked up by id. Both inflate overloads end in bind, which finds every
 * required child and fails on the first one missing before calling the private constructor. The
 * fields are final and assigned once, so a binding always points at the views that existed when
 * bind ran.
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
import lv.zentabex.app.sections.profile.views.ProfileActionsView;
import lv.zentabex.app.views.SubheaderView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListUserBusinessContactsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedTextView address;

  @NonNull
  public final ImageView map;

  @NonNull
  public final ProfileActionsView profileActionsView;

  @NonNull
  public final SubheaderView subheaderView;

  @NonNull
  public final TextView workingTime;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * getting here.
   */
  private ListUserBusinessContactsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedTextView address, @NonNull ImageView map,
      @NonNull ProfileActionsView profileActionsView, @NonNull SubheaderView subheaderView,
      @NonNull TextView workingTime) {
    this.rootView = rootView;
    this.address = address;
    this.map = map;
    this.profileActionsView = profileActionsView;
    this.subheaderView = subheaderView;
    this.workingTime = workingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the returned
   * root is left unattached.
   */
  @NonNull
  public static ListUserBusinessContactsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserBusinessContactsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching happens separately below and bind receives the right view either way.
    View root = inflater.inflate(R.layout.list_user_business_contacts_holder, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserBusinessContactsHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are looked up in a fixed order, so when several are absent only the earliest is
    // reported; for example, with map and working_time both missing, the message names map.
    missingId: {
      id = R.id.address;
      AdvancedTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.profile_actions_view;
      ProfileActionsView profileActionsView = ViewBindings.findChildViewById(rootView, id);
      if (profileActionsView == null) {
        break missingId;
      }

      id = R.id.subheader_view;
      SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      id = R.id.working_time;
      TextView workingTime = ViewBindings.findChildViewById(rootView, id);
      if (workingTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child has been found.
      return new ListUserBusinessContactsHolderBinding((LinearLayout) rootView, address, map,
          profileActionsView, subheaderView, workingTime);
    }
    // Converts the numeric id back into its full resource name so the exception message can say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
