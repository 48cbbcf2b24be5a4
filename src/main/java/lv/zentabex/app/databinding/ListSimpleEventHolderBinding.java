/*
 * Wraps the list_simple_event_holder layout, a CardView root holding one EventCapsuleView. Callers
 * either inflate through the two inflate overloads, which end in bind, or call bind on an existing
 * view. bind looks up the capsule by id and throws a NullPointerException naming that id when it
 * cannot be found.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.capsule.EventCapsuleView;

/**
 * A {@link ViewBinding} for R.layout.list_simple_event_holder.
 */
public final class ListSimpleEventHolderBinding implements ViewBinding {
  private final @NonNull CardView rootView;

  public final @NonNull EventCapsuleView eventCapsuleView;

  private ListSimpleEventHolderBinding(@NonNull CardView rootView,
      @NonNull EventCapsuleView eventCapsuleView) {
    this.rootView = rootView;
    this.eventCapsuleView = eventCapsuleView;
  }

  @Override
  public @NonNull CardView getRoot() {
    return rootView;
  }

  public static @NonNull ListSimpleEventHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so no addView happens; when true is
   * passed, parent must be non-null.
   */
  public static @NonNull ListSimpleEventHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_simple_event_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ListSimpleEventHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.event_capsule_view;
      // The capsule is searched for among the views under rootView, not matched against the root
      // itself.
      EventCapsuleView eventCapsuleView = ViewBindings.findChildViewById(rootView, id);
      if (eventCapsuleView == null) {
        break missingId;
      }

      // The CardView cast throws if the layout root is a different type.
      return new ListSimpleEventHolderBinding((CardView) rootView, eventCapsuleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
