/*
 * Wraps the activity_register_phone_check_code layout in a typed holder for the screen's toolbar,
 * the code entry field and its TextInputLayout wrapper, a progress bar and two text views. The
 * inflate overloads create the tree and pass its root to bind. bind resolves each child by id in a
 * fixed order and builds the instance only when all six are found. Fields are final and set once,
 * so the references stay tied to the tree that was bound.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.R;

public final class ActivityRegisterPhoneCheckCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutPhoneRegistration;

  @NonNull
  public final TextView checkCode;

  /**
   * The editable field sits inside codeWrapper, which is held as its own field so its decoration
   * can be changed without looking it up.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextInputLayout codeWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegisterPhoneCheckCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutPhoneRegistration, @NonNull TextView checkCode, @NonNull EditText code,
      @NonNull TextInputLayout codeWrapper, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutPhoneRegistration = aboutPhoneRegistration;
    this.checkCode = checkCode;
    this.code = code;
    this.codeWrapper = codeWrapper;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the RelativeLayout handed to bind, the same object whose children fill the other
    // fields.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPhoneCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout attributes are not resolved and the tree
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPhoneCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below does the attaching,
    // which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_register_phone_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, so a view with one of these ids placed elsewhere in the
   * activity is not found and still counts as missing.
   */
  @NonNull
  public static ActivityRegisterPhoneCheckCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every search, so on break it names the first absent view; if check_code
    // is missing, code, code_wrapper, progress_bar and toolbar are never looked up.
    missingId: {
      id = R.id.about_phone_registration;
      TextView aboutPhoneRegistration = ViewBindings.findChildViewById(rootView, id);
      if (aboutPhoneRegistration == null) {
        break missingId;
      }

      id = R.id.check_code;
      TextView checkCode = ViewBindings.findChildViewById(rootView, id);
      if (checkCode == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_wrapper;
      TextInputLayout codeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (codeWrapper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast throws
      // ClassCastException if the root is some other layout type.
      return new ActivityRegisterPhoneCheckCodeBinding((RelativeLayout) rootView,
          aboutPhoneRegistration, checkCode, code, codeWrapper, progressBar, toolbar);
    }
    // Converts the numeric id into its readable resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
