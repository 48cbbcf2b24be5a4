/*
 * Binds the list_user_event_members_holder layout to typed fields: inflate builds the view tree,
 * then bind finds seven required children by id and stores them with the LinearLayout root. bind
 * can also run alone on a tree inflated elsewhere. An instance exists only once every lookup has
 * succeeded, so each field can be used without a null check, and none of the fields can change
 * afterwards.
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

public final class ListUserEventMembersHolderBinding implements ViewBinding {
  /**
   * Private behind getRoot, which narrows ViewBinding's View return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final ImageView firstUserImageView;

  @NonNull
  public final ImageView fourthUserImageView;

  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final ImageView secondUserImageView;

  @NonNull
  public final ImageView thirdUserImageView;

  @NonNull
  public final TextView titleView;

  private ListUserEventMembersHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionView, @NonNull ImageView firstUserImageView,
      @NonNull ImageView fourthUserImageView, @NonNull TextView inviteButton,
      @NonNull ImageView secondUserImageView, @NonNull ImageView thirdUserImageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.firstUserImageView = firstUserImageView;
    this.fourthUserImageView = fourthUserImageView;
    this.inviteButton = inviteButton;
    this.secondUserImageView = secondUserImageView;
    this.thirdUserImageView = thirdUserImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserEventMembersHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build the root's layout params from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserEventMembersHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching separately keeps the returned root the
    // inflated view and not parent. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_user_event_members_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserEventMembersHolderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first missing view
    // in this fixed order; later ids are not tried.
    missingId: {
      id = R.id.caption_view;
      // A null result means no view under rootView has this id; a view of another class fails this
      // typed assignment with a ClassCastException.
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.first_user_image_view;
      ImageView firstUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstUserImageView == null) {
        break missingId;
      }

      id = R.id.fourth_user_image_view;
      ImageView fourthUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthUserImageView == null) {
        break missingId;
      }

      id = R.id.invite_button;
      TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.second_user_image_view;
      ImageView secondUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondUserImageView == null) {
        break missingId;
      }

      id = R.id.third_user_image_view;
      ImageView thirdUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups and throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ListUserEventMembersHolderBinding((LinearLayout) rootView, captionView,
          firstUserImageView, fourthUserImageView, inviteButton, secondUserImageView,
          thirdUserImageView, titleView);
    }
    // Reached only through a break. getResourceName gives "package:type/entry", so a missing
    // caption reads "lv.zentabex.app:id/caption_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
