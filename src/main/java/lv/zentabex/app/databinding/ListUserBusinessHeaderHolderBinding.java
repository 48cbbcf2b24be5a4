/*
 * Binds the business header row, whose root is a UserHeaderLayout, to six typed child views found
 * by id. inflate builds the layout and hands its root to bind. bind checks the children in a fixed
 * order and creates the binding only when all of them are present, so callers never see a null
 * field. Once created, a binding keeps the same view references for its whole lifetime.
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
import lv.zentabex.app.sections.profile.users.user.UserHeaderLayout;
import lv.zentabex.app.sections.profile.views.ProfileActionsView;

public final class ListUserBusinessHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final UserHeaderLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView official;

  @NonNull
  public final LinearLayout profileActions;

  @NonNull
  public final ProfileActionsView profileActionsView;

  @NonNull
  public final TextView title;

  /**
   * Reached only through bind, after each argument has passed its null check.
   */
  private ListUserBusinessHeaderHolderBinding(@NonNull UserHeaderLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView official,
      @NonNull LinearLayout profileActions, @NonNull ProfileActionsView profileActionsView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.official = official;
    this.profileActions = profileActions;
    this.profileActionsView = profileActionsView;
    this.title = title;
  }

  @Override
  @NonNull
  public UserHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserBusinessHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserBusinessHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and not the parent,
    // which keeps the later cast in bind valid.
    View root = inflater.inflate(R.layout.list_user_business_header_holder, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails on the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserBusinessHeaderHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checked in this order: description, image, official, profile_actions, profile_actions_view,
    // title; the first one missing sets id and ends the block.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.official;
      TextView official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }

      id = R.id.profile_actions;
      // The lookup's result type is inferred from the variable, so a view with this id but a
      // different class would fail with ClassCastException instead of returning null.
      LinearLayout profileActions = ViewBindings.findChildViewById(rootView, id);
      if (profileActions == null) {
        break missingId;
      }

      id = R.id.profile_actions_view;
      ProfileActionsView profileActionsView = ViewBindings.findChildViewById(rootView, id);
      if (profileActionsView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must really be a UserHeaderLayout; a root of any other type fails this cast.
      return new ListUserBusinessHeaderHolderBinding((UserHeaderLayout) rootView, description,
          image, official, profileActions, profileActionsView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, with the full resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
