/*
 * Binds the settings_change_password layout. It exposes EditText fields for the old password, the
 * new password and its repeat, the TextInputLayout wrappers of the old and new fields, and a
 * TextView for the change action. inflate produces the tree and forwards it to bind, which
 * resolves all six children in a fixed order and throws on the first absent one. Because the
 * wrappers are typed as TextInputLayout, their own methods, such as setError, are available
 * without casting.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.R;

public final class SettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final EditText newPasswordRepeat;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextInputLayout oldPasswordInputLayout;

  private SettingsChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePassword, @NonNull EditText newPassword,
      @NonNull TextInputLayout newPasswordInputLayout, @NonNull EditText newPasswordRepeat,
      @NonNull EditText oldPassword, @NonNull TextInputLayout oldPasswordInputLayout) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.newPassword = newPassword;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.newPasswordRepeat = newPasswordRepeat;
    this.oldPassword = oldPassword;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attaching happens in the next
    // step when it is requested.
    View root = inflater.inflate(R.layout.settings_change_password, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so with both old_password and new_password missing, the
    // exception names new_password, the earlier one.
    missingId: {
      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // The layout must declare this id as TextInputLayout or a subclass; the generic lookup
      // result is cast on assignment, so a different view type fails here with ClassCastException.
      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_repeat;
      EditText newPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.old_password_input_layout;
      TextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      return new SettingsChangePasswordBinding((LinearLayout) rootView, changePassword, newPassword,
          newPasswordInputLayout, newPasswordRepeat, oldPassword, oldPasswordInputLayout);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
