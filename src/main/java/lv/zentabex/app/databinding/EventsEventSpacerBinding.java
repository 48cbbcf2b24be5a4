/*
 * Wraps the events_event_spacer layout, which has no child views looked up by ID; the binding only
 * holds the FrameLayout root it gets from inflate or bind.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class EventsEventSpacerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EventsEventSpacerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsEventSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsEventSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the next step attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.events_event_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsEventSpacerBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation of the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast expects a FrameLayout root and throws ClassCastException for any other view type.
    return new EventsEventSpacerBinding((FrameLayout) rootView);
  }
}
