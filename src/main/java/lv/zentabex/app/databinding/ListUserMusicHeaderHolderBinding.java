/*
 * Inflates the list_user_music_header_holder layout, or wraps one already inflated, and keeps
 * typed references to its root UserHeaderLayout and six named children. Both inflate overloads end
 * in bind. bind finds every child by id, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The fields are final and set once,
 * so a binding stays tied to the one view tree it was built from.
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
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListUserMusicHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final UserHeaderLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final AdvancedTextView genre;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout profileActions;

  @NonNull
  public final ProfileActionsView profileActionsView;

  @NonNull
  public final TextView title;

  private ListUserMusicHeaderHolderBinding(@NonNull UserHeaderLayout rootView,
      @NonNull TextView about, @NonNull AdvancedTextView genre, @NonNull ImageView image,
      @NonNull LinearLayout profileActions, @NonNull ProfileActionsView profileActionsView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.about = about;
    this.genre = genre;
    this.image = image;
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
  public static ListUserMusicHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserMusicHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent. parent only
    // supplies layout params, and attaching is done by hand below, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.list_user_music_header_holder, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserMusicHeaderHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the last id tried. For example, if about and genre are found but image is
    // not, id is R.id.image when control leaves the block.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.genre;
      AdvancedTextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.profile_actions;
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

      // The cast assumes the layout root is a UserHeaderLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ListUserMusicHeaderHolderBinding((UserHeaderLayout) rootView, about, genre, image,
          profileActions, profileActionsView, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
