/*
 * Binds the list_user_header_holder layout, a UserHeaderLayout root with just an image and a
 * BaselineGridTextView title. inflate builds the tree, then bind finds both children by id and
 * throws if either is missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.users.user.UserHeaderLayout;
import lv.zentabex.app.views.textviews.BaselineGridTextView;

public final class ListUserHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final UserHeaderLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BaselineGridTextView title;

  private ListUserHeaderHolderBinding(@NonNull UserHeaderLayout rootView, @NonNull ImageView image,
      @NonNull BaselineGridTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public UserHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the UserHeaderLayout itself comes back; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.list_user_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserHeaderHolderBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so if both children are absent the message names image, the
    // first one tried.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      BaselineGridTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Shares the UserHeaderLayout root type with the groups header binding; a root of another
      // class throws ClassCastException here.
      return new ListUserHeaderHolderBinding((UserHeaderLayout) rootView, image, title);
    }
    // getResourceName gives the full name, so a missing title reads as lv.zentabex.app:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
