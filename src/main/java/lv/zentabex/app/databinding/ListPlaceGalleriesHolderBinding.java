/*
 * Binds list_place_galleries_holder, whose root is a LinearLayout, to its two required children.
 * Both inflate overloads pass the new tree to bind. bind throws with the resource name of the
 * first missing child and never returns a partly filled binding.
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
import lv.zentabex.app.misc.collage.CollageView;
import lv.zentabex.app.views.SubheaderView;

/**
 * {@link ViewBinding} implementation for {@code R.layout.list_place_galleries_holder}.
 */
public final class ListPlaceGalleriesHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollageView collageView;

  @NonNull
  public final SubheaderView subheaderView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListPlaceGalleriesHolderBinding(@NonNull LinearLayout rootView,
      @NonNull CollageView collageView, @NonNull SubheaderView subheaderView) {
    this.rootView = rootView;
    this.collageView = collageView;
    this.subheaderView = subheaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPlaceGalleriesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlaceGalleriesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.list_place_galleries_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlaceGalleriesHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // collage_view is checked first, so if both children are missing the error names
      // collage_view and subheader_view is never searched.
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

      // The root is cast to LinearLayout only after both lookups pass. A layout with another root
      // type fails here with ClassCastException.
      return new ListPlaceGalleriesHolderBinding((LinearLayout) rootView, collageView,
          subheaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
