/*
 * Gives typed access to the list_user_event_galleries_holder layout: a LinearLayout add_button, a
 * CollageView, a SubheaderView and a TextView title under a LinearLayout root. inflate builds the
 * view tree and hands its root to bind. bind finds the four children or throws, so a returned
 * binding never holds a null field.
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
import lv.zentabex.app.misc.collage.CollageView;
import lv.zentabex.app.views.SubheaderView;

public final class ListUserEventGalleriesHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout rather than a Button, so only LinearLayout and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final CollageView collageView;

  @NonNull
  public final SubheaderView subheaderView;

  @NonNull
  public final TextView titleView;

  private ListUserEventGalleriesHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButton, @NonNull CollageView collageView,
      @NonNull SubheaderView subheaderView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.collageView = collageView;
    this.subheaderView = subheaderView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserEventGalleriesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserEventGalleriesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout and not parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_user_event_galleries_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserEventGalleriesHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Children are searched in the order add_button, collage_view, subheader_view, title_view. If
    // collage_view is missing, the block is left with id set to R.id.collage_view, and the last
    // two are not checked.
    missingId: {
      id = R.id.add_button;
      LinearLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.collage_view;
      CollageView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
        break missingId;
      }

      id = R.id.subheader_view;
      SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ListUserEventGalleriesHolderBinding((LinearLayout) rootView, addButton,
          collageView, subheaderView, titleView);
    }
    // The id left by the failed lookup is turned into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
