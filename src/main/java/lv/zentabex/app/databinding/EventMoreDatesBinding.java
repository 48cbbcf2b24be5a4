/*
 * Wraps the event_more_dates layout: a FrameLayout root holding one TextView with the ID more,
 * which bind finds after inflate builds the tree and then keeps in a public field.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class EventMoreDatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView more;

  private EventMoreDatesBinding(@NonNull FrameLayout rootView, @NonNull TextView more) {
    this.rootView = rootView;
    this.more = more;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventMoreDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventMoreDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters here; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.event_more_dates, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventMoreDatesBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always leaves id as the more ID for the error message.
    missingId: {
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other type throws ClassCastException rather than
      // the missing-view error.
      return new EventMoreDatesBinding((FrameLayout) rootView, more);
    }
    // The resource name of the ID is put into the message so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
