/*
 * Wraps the activity_register_phone layout in a typed holder exposing its toolbar, country code
 * input with its surrounding TextInputLayout, phone number field and two text views. The inflate
 * overloads create the tree and pass its root to bind. bind resolves every child by id and only
 * then calls the private constructor. Because bind is the sole path to an instance, a caller
 * either gets all six views non-null or an exception naming the first one the layout lacks.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.R;

public final class ActivityRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutPhoneRegistration;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so suggestion APIs can be used without a
   * cast; a plain widget at this id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView countryCode;

  /**
   * The wrapper around countryCode is held separately from the field it contains, so hints or
   * error text on the wrapper can be set without walking the hierarchy.
   */
  @NonNull
  public final TextInputLayout countryCodeLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView registerPhone;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegisterPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutPhoneRegistration, @NonNull AutoCompleteTextView countryCode,
      @NonNull TextInputLayout countryCodeLayout, @NonNull EditText phoneNumber,
      @NonNull TextView registerPhone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutPhoneRegistration = aboutPhoneRegistration;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.phoneNumber = phoneNumber;
    this.registerPhone = registerPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which is the form to use when the root
    // becomes the whole content of a screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's attributes, while false
    // defers attaching until after inflation; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the six ids, whether freshly inflated or already on
   * screen, as long as the root is a RelativeLayout.
   */
  @NonNull
  public static ActivityRegisterPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early is the only way to reach the throw below, and id at that
    // moment is the one whose lookup returned null; for example, a layout without phone_number
    // reports that id even if register_phone is also missing.
    missingId: {
      id = R.id.about_phone_registration;
      TextView aboutPhoneRegistration = ViewBindings.findChildViewById(rootView, id);
      if (aboutPhoneRegistration == null) {
        break missingId;
      }

      id = R.id.country_code;
      AutoCompleteTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      TextInputLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.register_phone;
      TextView registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException and not as a missing-view error.
      return new ActivityRegisterPhoneBinding((RelativeLayout) rootView, aboutPhoneRegistration,
          countryCode, countryCodeLayout, phoneNumber, registerPhone, toolbar);
    }
    // Resolves the id through the root's own Resources so the reported name matches the package
    // the layout came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
