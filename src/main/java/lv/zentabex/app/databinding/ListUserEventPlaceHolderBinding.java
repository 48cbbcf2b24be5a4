/*
 * Binds the list_user_event_place_holder layout: inflate builds it, and bind looks up five
 * required children, among them an AspectRatioImageView and a SubheaderView, storing them with the
 * LinearLayout root in final fields. A missing child stops bind with a NullPointerException naming
 * it, so a returned binding has every field set.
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
import lv.zentabex.app.views.SubheaderView;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;

public final class ListUserEventPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AspectRatioImageView mapImageView;

  @NonNull
  public final SubheaderView subheaderView;

  @NonNull
  public final TextView titleView;

  private ListUserEventPlaceHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionView, @NonNull LinearLayout infoLayout,
      @NonNull AspectRatioImageView mapImageView, @NonNull SubheaderView subheaderView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.infoLayout = infoLayout;
    this.mapImageView = mapImageView;
    this.subheaderView = subheaderView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserEventPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserEventPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not parent, comes back; parent then gets it
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_user_event_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserEventPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name and stop at the first failure, so if both
    // caption_view and title_view are absent the exception names caption_view.
    missingId: {
      id = R.id.caption_view;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.map_image_view;
      // The custom view classes are enforced only by the typed assignment; an element of another
      // class under this id gives a ClassCastException, not the missing-view message.
      AspectRatioImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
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

      return new ListUserEventPlaceHolderBinding((LinearLayout) rootView, captionView, infoLayout,
          mapImageView, subheaderView, titleView);
    }
    // Only a break gets here, with id still set to the failed lookup, for example
    // R.id.map_image_view when the map image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
