/*
 * Gives typed access to the settings_change_email layout: a TextView for the change action and two
 * EditText fields, one for the new address and one for the password. inflate builds the tree and
 * passes it to bind, which looks up the three children once and stores them. getRoot returns the
 * LinearLayout that was bound.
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

import lv.zentabex.app.R;

public final class SettingsChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeEmail;

  @NonNull
  public final EditText newEmailAddress;

  @NonNull
  public final EditText password;

  private SettingsChangeEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView changeEmail,
      @NonNull EditText newEmailAddress, @NonNull EditText password) {
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.newEmailAddress = newEmailAddress;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true the view is added in
    // the next step, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsChangeEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the last id tried, so breaking out after a failed lookup reports that id; if
    // new_email_address is missing, password is never checked.
    missingId: {
      id = R.id.change_email;
      TextView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.new_email_address;
      EditText newEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (newEmailAddress == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new SettingsChangeEmailBinding((LinearLayout) rootView, changeEmail, newEmailAddress,
          password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
