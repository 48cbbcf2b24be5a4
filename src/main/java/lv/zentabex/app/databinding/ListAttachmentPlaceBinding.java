/*
 * Gives typed access to the list_attachment_place layout: a RelativeLayout root with TextViews for
 * a place's location and name. Both inflate methods end in bind, which finds the two children by
 * id and throws if either is missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListAttachmentPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView placeLocation;

  @NonNull
  public final TextView placeName;

  private ListAttachmentPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView placeLocation, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.placeLocation = placeLocation;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttachmentPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttachmentPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent. The parent only
    // lends layout parameters unless attachToParent asks for the addView, which needs it non-null.
    View root = inflater.inflate(R.layout.list_attachment_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttachmentPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // place_location is looked up before place_name, so with both absent the error names only
      // place_location.
      id = R.id.place_location;
      TextView placeLocation = ViewBindings.findChildViewById(rootView, id);
      if (placeLocation == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ListAttachmentPlaceBinding((RelativeLayout) rootView, placeLocation, placeName);
    }
    // id still holds the failed lookup's id; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
