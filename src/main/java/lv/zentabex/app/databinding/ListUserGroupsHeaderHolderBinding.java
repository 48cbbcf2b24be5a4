/*
 * Binds the list_user_groups_header_holder layout, whose root is a UserHeaderLayout, to fifteen
 * typed child fields. inflate builds the tree and passes it to bind, which looks up every child by
 * id in a fixed order and throws on the first one missing. Only a complete binding is constructed,
 * so each field is non-null once it exists, and none can be reassigned.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.users.user.UserHeaderLayout;
import lv.zentabex.app.views.textviews.BaselineGridTextView;

public final class ListUserGroupsHeaderHolderBinding implements ViewBinding {
  /**
   * Typed as UserHeaderLayout so getRoot can return that class, letting callers reach its own
   * methods without a cast.
   */
  @NonNull
  private final UserHeaderLayout rootView;

  @NonNull
  public final TextView actionButton;

  /**
   * blockedLayout must be a TextView: bind assigns the blocked_layout view to a TextView local, so
   * any other class fails with a ClassCastException.
   */
  @NonNull
  public final TextView blockedLayout;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView firstMember;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout memberActionButton;

  /**
   * Typed as plain View, so the element with this id may be of any view class and still bind.
   */
  @NonNull
  public final View memberActionDivider;

  @NonNull
  public final RelativeLayout memberActionLayout;

  @NonNull
  public final RelativeLayout memberMoreButton;

  @NonNull
  public final FrameLayout memberPreviewLayout;

  @NonNull
  public final LinearLayout profileActions;

  @NonNull
  public final ImageView secondMember;

  @NonNull
  public final ImageView thirdMember;

  @NonNull
  public final BaselineGridTextView title;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind; several neighbours share
   * a type, so swapping, say, actionButton and blockedLayout would still compile.
   */
  private ListUserGroupsHeaderHolderBinding(@NonNull UserHeaderLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView blockedLayout, @NonNull TextView category,
      @NonNull TextView description, @NonNull ImageView firstMember, @NonNull ImageView image,
      @NonNull RelativeLayout memberActionButton, @NonNull View memberActionDivider,
      @NonNull RelativeLayout memberActionLayout, @NonNull RelativeLayout memberMoreButton,
      @NonNull FrameLayout memberPreviewLayout, @NonNull LinearLayout profileActions,
      @NonNull ImageView secondMember, @NonNull ImageView thirdMember,
      @NonNull BaselineGridTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.blockedLayout = blockedLayout;
    this.category = category;
    this.description = description;
    this.firstMember = firstMember;
    this.image = image;
    this.memberActionButton = memberActionButton;
    this.memberActionDivider = memberActionDivider;
    this.memberActionLayout = memberActionLayout;
    this.memberMoreButton = memberMoreButton;
    this.memberPreviewLayout = memberPreviewLayout;
    this.profileActions = profileActions;
    this.secondMember = secondMember;
    this.thirdMember = thirdMember;
    this.title = title;
  }

  @Override
  @NonNull
  public UserHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserGroupsHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserGroupsHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the UserHeaderLayout as the returned view; parent
    // only shapes its layout params, and addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_user_groups_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserGroupsHeaderHolderBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups in alphabetical order of field name; the first null stops the block, so with
    // both category and title absent only category is reported.
    missingId: {
      id = R.id.action_button;
      // Each local's declared type is the target of findChildViewById's generic result, so the
      // found view is checked against TextView on this assignment.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.blocked_layout;
      TextView blockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockedLayout == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_member;
      ImageView firstMember = ViewBindings.findChildViewById(rootView, id);
      if (firstMember == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.member_action_button;
      RelativeLayout memberActionButton = ViewBindings.findChildViewById(rootView, id);
      if (memberActionButton == null) {
        break missingId;
      }

      id = R.id.member_action_divider;
      // View is the widest type, so this check can only fail on absence, never on class.
      View memberActionDivider = ViewBindings.findChildViewById(rootView, id);
      if (memberActionDivider == null) {
        break missingId;
      }

      id = R.id.member_action_layout;
      RelativeLayout memberActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberActionLayout == null) {
        break missingId;
      }

      id = R.id.member_more_button;
      RelativeLayout memberMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (memberMoreButton == null) {
        break missingId;
      }

      id = R.id.member_preview_layout;
      // memberPreviewLayout is the only FrameLayout; a different container class under
      // member_preview_layout fails this assignment.
      FrameLayout memberPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberPreviewLayout == null) {
        break missingId;
      }

      id = R.id.profile_actions;
      LinearLayout profileActions = ViewBindings.findChildViewById(rootView, id);
      if (profileActions == null) {
        break missingId;
      }

      id = R.id.second_member;
      ImageView secondMember = ViewBindings.findChildViewById(rootView, id);
      if (secondMember == null) {
        break missingId;
      }

      id = R.id.third_member;
      ImageView thirdMember = ViewBindings.findChildViewById(rootView, id);
      if (thirdMember == null) {
        break missingId;
      }

      id = R.id.title;
      // The element must be a BaselineGridTextView or a subclass of it for this assignment to
      // succeed.
      BaselineGridTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after every child is found; a root that is not a UserHeaderLayout
      // throws ClassCastException here, not the missing-view exception.
      return new ListUserGroupsHeaderHolderBinding((UserHeaderLayout) rootView, actionButton,
          blockedLayout, category, description, firstMember, image, memberActionButton,
          memberActionDivider, memberActionLayout, memberMoreButton, memberPreviewLayout,
          profileActions, secondMember, thirdMember, title);
    }
    // Only reached through a break. The id resolves through rootView's resources, so the message
    // reads like "lv.zentabex.app:id/member_more_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
