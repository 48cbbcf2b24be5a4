/*
 * Inflates or binds the list_event_pig_sort_holder layout and exposes its CardView root plus three
 * required children as typed fields. Both inflate overloads end in bind, and callers holding an
 * existing tree can call bind directly. bind looks each child up by id in a fixed order and throws
 * on the first one not found. A returned binding therefore always holds all three references.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.capsule.EventCapsuleView;
import lv.zentabex.app.views.textviews.DrawableTextViewCompat;

public final class ListEventPigSortHolderBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the passed view to CardView, so a layout whose root has
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EventCapsuleView eventCapsuleView;

  @NonNull
  public final DrawableTextViewCompat headerView;

  @NonNull
  public final ImageView optionsView;

  private ListEventPigSortHolderBinding(@NonNull CardView rootView,
      @NonNull EventCapsuleView eventCapsuleView, @NonNull DrawableTextViewCompat headerView,
      @NonNull ImageView optionsView) {
    this.rootView = rootView;
    this.eventCapsuleView = eventCapsuleView;
    this.headerView = headerView;
    this.optionsView = optionsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEventPigSortHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEventPigSortHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because with true the inflater returns the parent rather
    // than the new root; adding root by hand afterward keeps root as the layout's own top view
    // while parent still shapes its layout params. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_event_pig_sort_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEventPigSortHolderBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id to report.
    int id;
    missingId: {
      id = R.id.event_capsule_view;
      EventCapsuleView eventCapsuleView = ViewBindings.findChildViewById(rootView, id);
      if (eventCapsuleView == null) {
        break missingId;
      }

      id = R.id.header_view;
      DrawableTextViewCompat headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.options_view;
      ImageView optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      return new ListEventPigSortHolderBinding((CardView) rootView, eventCapsuleView, headerView,
          optionsView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // header_view is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
