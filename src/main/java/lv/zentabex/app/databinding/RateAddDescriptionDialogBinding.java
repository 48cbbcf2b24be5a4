/*
 * Binds a dialog layout: a `FrameLayout` root containing one `EditText`, `description`. `inflate`
 * loads the layout and passes its root to `bind`. `bind` looks up the `EditText` by id and builds
 * the binding, or throws a `NullPointerException` naming the id when it is absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RateAddDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText description;

  private RateAddDescriptionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAddDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAddDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; the `addView` below
    // attaches only when `attachToParent` is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_add_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAddDescriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This is reached only when `description` was found. The root cast throws
      // `ClassCastException` if the layout's root is not a `FrameLayout`.
      return new RateAddDescriptionDialogBinding((FrameLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
