/*
 * Binds the views of the login layout to typed, final fields so callers can reach each widget
 * without doing their own lookups. A binding is made only through the static factories. inflate
 * builds the tree from R.layout.activity_login and passes it to bind, while bind also accepts a
 * tree that already exists. bind looks up every required ID in a fixed order, and the first ID it
 * cannot find stops the search and is reported by name in an exception. Once built, the binding
 * holds the root and its looked-up descendants, and getRoot hands back the top RelativeLayout.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.views.keyboarddetectors.KeyboardDetectorLinearLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; the public root field points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final AppCompatEditText forgotPasswordEmail;

  @NonNull
  public final TextInputLayout forgotPasswordEmailWrapper;

  @NonNull
  public final TextView forgotPasswordSubmit;

  @NonNull
  public final KeyboardDetectorLinearLayout forgotPasswordWrapper;

  @NonNull
  public final Button googleLoginButton;

  @NonNull
  public final ImageButton inboxlvButton;

  @NonNull
  public final KeyboardDetectorLinearLayout keyboardDetector;

  @NonNull
  public final ImageView loginBackground;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final RelativeLayout loginProgress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoLoading;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final ImageView previousUserImage;

  @NonNull
  public final TextView previousUserTitle;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView registerButton;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titulbildeAuthor;

  @NonNull
  public final TextView withDifferenctAccount;

  /**
   * Private, so instances come only from bind, which passes each looked-up view only after
   * checking it is non-null; every field is final and set once here.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText email,
      @NonNull TextInputLayout emailWrapper, @NonNull TextView forgotPasswordButton,
      @NonNull AppCompatEditText forgotPasswordEmail,
      @NonNull TextInputLayout forgotPasswordEmailWrapper, @NonNull TextView forgotPasswordSubmit,
      @NonNull KeyboardDetectorLinearLayout forgotPasswordWrapper,
      @NonNull Button googleLoginButton, @NonNull ImageButton inboxlvButton,
      @NonNull KeyboardDetectorLinearLayout keyboardDetector, @NonNull ImageView loginBackground,
      @NonNull TextView loginButton, @NonNull RelativeLayout loginProgress, @NonNull ImageView logo,
      @NonNull ImageView logoLoading, @NonNull AppCompatEditText password,
      @NonNull TextInputLayout passwordWrapper, @NonNull ImageView previousUserImage,
      @NonNull TextView previousUserTitle, @NonNull TextView progressLabel,
      @NonNull ProgressBar progressLoader, @NonNull TextView registerButton,
      @NonNull RelativeLayout root, @NonNull TextView titulbildeAuthor,
      @NonNull TextView withDifferenctAccount) {
    this.rootView = rootView;
    this.email = email;
    this.emailWrapper = emailWrapper;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.forgotPasswordEmailWrapper = forgotPasswordEmailWrapper;
    this.forgotPasswordSubmit = forgotPasswordSubmit;
    this.forgotPasswordWrapper = forgotPasswordWrapper;
    this.googleLoginButton = googleLoginButton;
    this.inboxlvButton = inboxlvButton;
    this.keyboardDetector = keyboardDetector;
    this.loginBackground = loginBackground;
    this.loginButton = loginButton;
    this.loginProgress = loginProgress;
    this.logo = logo;
    this.logoLoading = logoLoading;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.previousUserImage = previousUserImage;
    this.previousUserTitle = previousUserTitle;
    this.progressLabel = progressLabel;
    this.progressLoader = progressLoader;
    this.registerButton = registerButton;
    this.root = root;
    this.titulbildeAuthor = titulbildeAuthor;
    this.withDifferenctAccount = withDifferenctAccount;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the inflater has no parent
   * LayoutParams to apply to the root's layout_* attributes.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off but still passes parent, so the root gets LayoutParams from
    // the parent's type; if attach were on here, inflate would return the parent and bind would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Added as the parent's last child, keeping the LayoutParams built during inflation.
      parent.addView(root);
    }
    // Binding the fresh tree at once means a layout lacking a required ID fails here, at inflation
    // time.
    return bind(root);
  }

  /**
   * Works on any view tree. It throws NullPointerException if a required ID is absent, and
   * ClassCastException if rootView is not a RelativeLayout or if a found view's class differs from
   * its field's type.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the error report, with id still
    // set to the view that was missing; only the return inside the block means all lookups
    // succeeded.
    missingId: {
      id = R.id.email;
      // The result type is inferred from the variable, so a view that has this ID but another
      // class fails with ClassCastException here, not with the missing-view error.
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_wrapper;
      TextInputLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_email;
      AppCompatEditText forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_wrapper;
      TextInputLayout forgotPasswordEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailWrapper == null) {
        break missingId;
      }

      id = R.id.forgot_password_submit;
      TextView forgotPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.forgot_password_wrapper;
      KeyboardDetectorLinearLayout forgotPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      Button googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.inboxlv_button;
      ImageButton inboxlvButton = ViewBindings.findChildViewById(rootView, id);
      if (inboxlvButton == null) {
        break missingId;
      }

      id = R.id.keyboard_detector;
      KeyboardDetectorLinearLayout keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.login_background;
      ImageView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_progress;
      RelativeLayout loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_loading;
      ImageView logoLoading = ViewBindings.findChildViewById(rootView, id);
      if (logoLoading == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.previous_user_image;
      ImageView previousUserImage = ViewBindings.findChildViewById(rootView, id);
      if (previousUserImage == null) {
        break missingId;
      }

      id = R.id.previous_user_title;
      TextView previousUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousUserTitle == null) {
        break missingId;
      }

      id = R.id.progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root needs a cast, not a lookup, and id keeps the previous ID; a ClassCastException
      // here can happen only after every earlier lookup has passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.titulbilde_author;
      TextView titulbildeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (titulbildeAuthor == null) {
        break missingId;
      }

      id = R.id.with_differenct_account;
      TextView withDifferenctAccount = ViewBindings.findChildViewById(rootView, id);
      if (withDifferenctAccount == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the private
      // field, so rootView and root hold the same object.
      return new ActivityLoginBinding((RelativeLayout) rootView, email, emailWrapper,
          forgotPasswordButton, forgotPasswordEmail, forgotPasswordEmailWrapper,
          forgotPasswordSubmit, forgotPasswordWrapper, googleLoginButton, inboxlvButton,
          keyboardDetector, loginBackground, loginButton, loginProgress, logo, logoLoading,
          password, passwordWrapper, previousUserImage, previousUserTitle, progressLabel,
          progressLoader, registerButton, root, titulbildeAuthor, withDifferenctAccount);
    }
    // id holds the first ID, in lookup order, that was not found; getResourceName turns it into a
    // package:type/entry string, e.g. a missing email view gives a name ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
