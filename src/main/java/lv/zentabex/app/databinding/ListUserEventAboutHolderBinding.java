/*
 * Wraps the list_user_event_about_holder layout, a LinearLayout root with two AdvancedTextView
 * children and a SubheaderView, and exposes each child as a public field. Both inflate overloads
 * funnel into bind, and bind returns a binding only when all three children were found.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.SubheaderView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListUserEventAboutHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedTextView aboutTextView;

  @NonNull
  public final AdvancedTextView organizeTextView;

  @NonNull
  public final SubheaderView subheaderView;

  private ListUserEventAboutHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedTextView aboutTextView, @NonNull AdvancedTextView organizeTextView,
      @NonNull SubheaderView subheaderView) {
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
    this.organizeTextView = organizeTextView;
    this.subheaderView = subheaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserEventAboutHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserEventAboutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning parent instead of the layout root. Attaching
    // is done separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_user_event_about_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserEventAboutHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id set to that child. With about_text_view present and
    // organize_text_view absent, the message names organize_text_view and subheader_view is not
    // searched.
    missingId: {
      id = R.id.about_text_view;
      AdvancedTextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.organize_text_view;
      AdvancedTextView organizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizeTextView == null) {
        break missingId;
      }

      id = R.id.subheader_view;
      SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ListUserEventAboutHolderBinding((LinearLayout) rootView, aboutTextView,
          organizeTextView, subheaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
