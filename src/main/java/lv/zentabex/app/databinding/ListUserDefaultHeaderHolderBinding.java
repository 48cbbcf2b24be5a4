/*
 * Binds the list_user_default_header_holder layout, whose root is a UserHeaderLayout, to 22 public
 * fields. These are typed as TextView, AdvancedTextView, ImageButton, LinearLayout, ImageView,
 * plain View and UserImageViewKt children. Both inflate overloads pass the inflated root to bind,
 * which can also wrap a root inflated elsewhere. bind searches for each child in a fixed order and
 * builds the object only when all are found, so no field of a returned binding is null. getRoot
 * hands back that same root view.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.users.user.UserHeaderLayout;
import lv.zentabex.app.views.image.UserImageViewKt;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListUserDefaultHeaderHolderBinding implements ViewBinding {
  /**
   * Typed as UserHeaderLayout rather than a generic layout, so callers of getRoot get that class's
   * own methods without a cast.
   */
  @NonNull
  private final UserHeaderLayout rootView;

  /**
   * Declared as AdvancedTextView, so the element with id city in the layout must be of that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdvancedTextView city;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final LinearLayout inviteFavoriteWrapper;

  @NonNull
  public final LinearLayout profileActions;

  /**
   * Bound as a plain View, like sendGiftDivider and sendMessageDivider, so only View methods are
   * usable on it without a cast.
   */
  @NonNull
  public final View profileActionsHelper;

  @NonNull
  public final TextView profileBlocked;

  @NonNull
  public final TextView profileFavorite;

  @NonNull
  public final TextView profileInvite;

  @NonNull
  public final LinearLayout profileVisibility;

  @NonNull
  public final TextView profileVisibilityText;

  @NonNull
  public final LinearLayout sendGift;

  @NonNull
  public final View sendGiftDivider;

  @NonNull
  public final ImageView sendGiftIcon;

  @NonNull
  public final TextView sendGiftLabel;

  @NonNull
  public final LinearLayout sendMessage;

  @NonNull
  public final View sendMessageDivider;

  @NonNull
  public final ImageView sendMessageIcon;

  @NonNull
  public final TextView sendMessageLabel;

  @NonNull
  public final TextView title;

  /**
   * Uses the UserImageViewKt type as it stands, so the user_image element in the layout must be of
   * that class.
   */
  @NonNull
  public final UserImageViewKt userImage;

  @NonNull
  public final ImageView verifiedIcon;

  /**
   * Private, so instances come only from bind. It stores the arguments as given without checking
   * them and relies on bind's null checks.
   */
  private ListUserDefaultHeaderHolderBinding(@NonNull UserHeaderLayout rootView,
      @NonNull AdvancedTextView city, @NonNull TextView description, @NonNull ImageButton edit,
      @NonNull LinearLayout inviteFavoriteWrapper, @NonNull LinearLayout profileActions,
      @NonNull View profileActionsHelper, @NonNull TextView profileBlocked,
      @NonNull TextView profileFavorite, @NonNull TextView profileInvite,
      @NonNull LinearLayout profileVisibility, @NonNull TextView profileVisibilityText,
      @NonNull LinearLayout sendGift, @NonNull View sendGiftDivider, @NonNull ImageView sendGiftIcon,
      @NonNull TextView sendGiftLabel, @NonNull LinearLayout sendMessage,
      @NonNull View sendMessageDivider, @NonNull ImageView sendMessageIcon,
      @NonNull TextView sendMessageLabel, @NonNull TextView title,
      @NonNull UserImageViewKt userImage, @NonNull ImageView verifiedIcon) {
    this.rootView = rootView;
    this.city = city;
    this.description = description;
    this.edit = edit;
    this.inviteFavoriteWrapper = inviteFavoriteWrapper;
    this.profileActions = profileActions;
    this.profileActionsHelper = profileActionsHelper;
    this.profileBlocked = profileBlocked;
    this.profileFavorite = profileFavorite;
    this.profileInvite = profileInvite;
    this.profileVisibility = profileVisibility;
    this.profileVisibilityText = profileVisibilityText;
    this.sendGift = sendGift;
    this.sendGiftDivider = sendGiftDivider;
    this.sendGiftIcon = sendGiftIcon;
    this.sendGiftLabel = sendGiftLabel;
    this.sendMessage = sendMessage;
    this.sendMessageDivider = sendMessageDivider;
    this.sendMessageIcon = sendMessageIcon;
    this.sendMessageLabel = sendMessageLabel;
    this.title = title;
    this.userImage = userImage;
    this.verifiedIcon = verifiedIcon;
  }

  @Override
  @NonNull
  public UserHeaderLayout getRoot() {
    // Returns the root that was passed to bind. For a binding made by inflate, that is the freshly
    // inflated header, which is also the view added to parent when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ListUserDefaultHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The root gets no parent-derived layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserDefaultHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the header itself rather than parent,
    // and bind needs the header. If parent is given, it only supplies layout params. Attaching
    // happens on the next lines, where attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_user_default_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserDefaultHeaderHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and stop at the first miss. When several children are
    // absent, only the earliest is named in the exception: if both city and title are missing, the
    // message reports city.
    missingId: {
      // Each found view is cast to its declared type on assignment. A child with the right id but
      // a different class, such as a plain TextView under city, throws ClassCastException rather
      // than the missing-view error.
      id = R.id.city;
      AdvancedTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.invite_favorite_wrapper;
      LinearLayout inviteFavoriteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inviteFavoriteWrapper == null) {
        break missingId;
      }

      id = R.id.profile_actions;
      LinearLayout profileActions = ViewBindings.findChildViewById(rootView, id);
      if (profileActions == null) {
        break missingId;
      }

      id = R.id.profile_actions_helper;
      View profileActionsHelper = ViewBindings.findChildViewById(rootView, id);
      if (profileActionsHelper == null) {
        break missingId;
      }

      id = R.id.profile_blocked;
      TextView profileBlocked = ViewBindings.findChildViewById(rootView, id);
      if (profileBlocked == null) {
        break missingId;
      }

      id = R.id.profile_favorite;
      TextView profileFavorite = ViewBindings.findChildViewById(rootView, id);
      if (profileFavorite == null) {
        break missingId;
      }

      id = R.id.profile_invite;
      TextView profileInvite = ViewBindings.findChildViewById(rootView, id);
      if (profileInvite == null) {
        break missingId;
      }

      id = R.id.profile_visibility;
      LinearLayout profileVisibility = ViewBindings.findChildViewById(rootView, id);
      if (profileVisibility == null) {
        break missingId;
      }

      id = R.id.profile_visibility_text;
      TextView profileVisibilityText = ViewBindings.findChildViewById(rootView, id);
      if (profileVisibilityText == null) {
        break missingId;
      }

      id = R.id.send_gift;
      LinearLayout sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.send_gift_divider;
      View sendGiftDivider = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftDivider == null) {
        break missingId;
      }

      id = R.id.send_gift_icon;
      ImageView sendGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftIcon == null) {
        break missingId;
      }

      id = R.id.send_gift_label;
      TextView sendGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLabel == null) {
        break missingId;
      }

      id = R.id.send_message;
      LinearLayout sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_divider;
      View sendMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageDivider == null) {
        break missingId;
      }

      id = R.id.send_message_icon;
      ImageView sendMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageIcon == null) {
        break missingId;
      }

      id = R.id.send_message_label;
      TextView sendMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_image;
      UserImageViewKt userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.verified_icon;
      ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned views. The root itself must be a
      // UserHeaderLayout, or this cast throws ClassCastException.
      return new ListUserDefaultHeaderHolderBinding((UserHeaderLayout) rootView, city, description,
          edit, inviteFavoriteWrapper, profileActions, profileActionsHelper, profileBlocked,
          profileFavorite, profileInvite, profileVisibility, profileVisibilityText, sendGift,
          sendGiftDivider, sendGiftIcon, sendGiftLabel, sendMessage, sendMessageDivider,
          sendMessageIcon, sendMessageLabel, title, userImage, verifiedIcon);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
