/*
 * Binds the views of the say_header layout inside a caller-supplied parent, exposing nine typed
 * fields including a UserImageView. inflate puts the layout's content directly into the parent and
 * then runs bind on that parent, so the parent, not a view from the layout, serves as the root.
 * bind looks up the nine ids in a fixed order and throws naming the first one it cannot find, so a
 * returned instance never holds a null field.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageView;

public final class SayHeaderBinding implements ViewBinding {
  /**
   * Plain View because it is the container passed to bind; after inflate this is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView businessFollow;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionSeperator;

  @NonNull
  public final TextView postCreated;

  @NonNull
  public final ImageView postOptions;

  @NonNull
  public final TextView suggestions;

  @NonNull
  public final View suggestionsSep;

  @NonNull
  public final UserImageView userImage;

  @NonNull
  public final TextView userTitle;

  /**
   * Private; only bind calls it, after all nine lookups have succeeded.
   */
  private SayHeaderBinding(@NonNull View rootView, @NonNull TextView businessFollow,
      @NonNull ImageView permissionIcon, @NonNull TextView permissionSeperator,
      @NonNull TextView postCreated, @NonNull ImageView postOptions, @NonNull TextView suggestions,
      @NonNull View suggestionsSep, @NonNull UserImageView userImage,
      @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.businessFollow = businessFollow;
    this.permissionIcon = permissionIcon;
    this.permissionSeperator = permissionSeperator;
    this.postCreated = postCreated;
    this.postOptions = postOptions;
    this.suggestions = suggestions;
    this.suggestionsSep = suggestionsSep;
    this.userImage = userImage;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull parameter at run time; without a parent the content would have nowhere
    // to go and bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is non-null, this two-argument inflate attaches the content to it; the return
    // value is discarded and the lookups in bind then run against parent.
    inflater.inflate(R.layout.say_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SayHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out to the exception after this block; if both post_options and
    // user_title were absent, post_options, checked earlier, would be named.
    missingId: {
      id = R.id.business_follow;
      TextView businessFollow = ViewBindings.findChildViewById(rootView, id);
      if (businessFollow == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permission_seperator;
      TextView permissionSeperator = ViewBindings.findChildViewById(rootView, id);
      if (permissionSeperator == null) {
        break missingId;
      }

      id = R.id.post_created;
      TextView postCreated = ViewBindings.findChildViewById(rootView, id);
      if (postCreated == null) {
        break missingId;
      }

      id = R.id.post_options;
      ImageView postOptions = ViewBindings.findChildViewById(rootView, id);
      if (postOptions == null) {
        break missingId;
      }

      id = R.id.suggestions;
      TextView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.suggestions_sep;
      View suggestionsSep = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsSep == null) {
        break missingId;
      }

      id = R.id.user_image;
      UserImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View containing the nine ids can serve as the root.
      return new SayHeaderBinding(rootView, businessFollow, permissionIcon, permissionSeperator,
          postCreated, postOptions, suggestions, suggestionsSep, userImage, userTitle);
    }
    // id still holds the lookup that failed, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
