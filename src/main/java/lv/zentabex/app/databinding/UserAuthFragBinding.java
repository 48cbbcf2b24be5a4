/*
 * Binds the user_auth_frag layout, a LinearLayout root with two permission check boxes, app image
 * and name, accept and ignore buttons, an info layout, a progress bar, a user image of the app's
 * UserImageView type and a user name. Instances come only from bind, either directly or after
 * inflate, and bind checks all ten children in alphabetical order of their ids before calling the
 * private constructor. Because the constructor is reached only after every lookup succeeds, each
 * public field is non-null for the life of the binding.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageView;

public final class UserAuthFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allowCreate;

  @NonNull
  public final CheckBox allowPublish;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonIgnore;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UserImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Private so that every instance is built by bind after all ten lookups have succeeded; the
   * arguments are stored as given with no checks of their own.
   */
  private UserAuthFragBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allowCreate,
      @NonNull CheckBox allowPublish, @NonNull ImageView appImage, @NonNull TextView appName,
      @NonNull Button buttonAccept, @NonNull Button buttonIgnore, @NonNull LinearLayout infoLayout,
      @NonNull ProgressBar progressBar, @NonNull UserImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.allowCreate = allowCreate;
    this.allowPublish = allowPublish;
    this.appImage = appImage;
    this.appName = appName;
    this.buttonAccept = buttonAccept;
    this.buttonIgnore = buttonIgnore;
    this.infoLayout = infoLayout;
    this.progressBar = progressBar;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.user_auth_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthFragBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.allow_create;
      CheckBox allowCreate = ViewBindings.findChildViewById(rootView, id);
      if (allowCreate == null) {
        break missingId;
      }

      id = R.id.allow_publish;
      CheckBox allowPublish = ViewBindings.findChildViewById(rootView, id);
      if (allowPublish == null) {
        break missingId;
      }

      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.button_accept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_ignore;
      Button buttonIgnore = ViewBindings.findChildViewById(rootView, id);
      if (buttonIgnore == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The view under user_image must be a UserImageView or a subclass; otherwise the implicit
      // cast throws ClassCastException instead of reporting a missing view.
      UserImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException
      // even when every child was found.
      return new UserAuthFragBinding((LinearLayout) rootView, allowCreate, allowPublish, appImage,
          appName, buttonAccept, buttonIgnore, infoLayout, progressBar, userImage, userName);
    }
    // A failure partway stops the search: if app_image is missing, the message names app_image and
    // the seven later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
