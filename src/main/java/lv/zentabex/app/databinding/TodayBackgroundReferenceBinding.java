/*
 * Binds the today_background_reference layout, exposing its single TextView, reference, under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up that one child
 * and throws naming its id if it is absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class TodayBackgroundReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reference;

  private TodayBackgroundReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reference) {
    this.rootView = rootView;
    this.reference = reference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayBackgroundReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayBackgroundReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true the next step adds the view,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.today_background_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayBackgroundReferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one lookup, the block can only break with id set to reference, so the exception always
    // names that view.
    missingId: {
      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new TodayBackgroundReferenceBinding((LinearLayout) rootView, reference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
