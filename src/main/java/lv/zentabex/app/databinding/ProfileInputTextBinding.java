/*
 * Binds a labelled text input: a `ConstraintLayout` root containing an `EditText`, a `label`
 * TextView and an `ErrorView`. `inflate` loads the layout and passes the root to `bind`. `bind`
 * resolves the three children by id in the order input, label, validation_error. It throws a
 * `NullPointerException` naming the first one that is missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.users.userdefault.edit.ErrorView;

public final class ProfileInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  /**
   * The lookup result is assigned to `ErrorView`, so the view under `validation_error` must be an
   * `ErrorView` or a subclass. Otherwise the assignment throws `ClassCastException`.
   */
  @NonNull
  public final ErrorView validationError;

  private ProfileInputTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull TextView label, @NonNull ErrorView validationError) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the `addView` below attaches it when
    // `attachToParent` is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInputTextBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with `id` naming the failing view. For example, with
    // `input` and `label` present but `validation_error` missing, the message names
    // `validation_error`.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.validation_error;
      ErrorView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      return new ProfileInputTextBinding((ConstraintLayout) rootView, input, label,
          validationError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
