/*
 * Gives typed access to the list_attachment_media_item layout: a RelativeLayout root with a photo
 * ImageView, a video indicator ImageView, a selected CheckBox, and a select_photo child held as a
 * plain View. inflate builds the tree and bind resolves all four children in order. bind throws
 * with the name of the first missing child.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListAttachmentMediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photo;

  /**
   * Typed only as View, so callers get just the base View methods on it, such as click listeners
   * and visibility.
   */
  @NonNull
  public final View selectPhoto;

  @NonNull
  public final CheckBox selected;

  @NonNull
  public final ImageView videoIndicator;

  private ListAttachmentMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photo, @NonNull View selectPhoto, @NonNull CheckBox selected,
      @NonNull ImageView videoIndicator) {
    this.rootView = rootView;
    this.photo = photo;
    this.selectPhoto = selectPhoto;
    this.selected = selected;
    this.videoIndicator = videoIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttachmentMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttachmentMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is what comes back. Attaching is a separate
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.list_attachment_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttachmentMediaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first null. If selected and video_indicator were both missing, id ends
      // at R.id.selected and video_indicator is never searched.
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.select_photo;
      View selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.selected;
      CheckBox selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.video_indicator;
      ImageView videoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicator == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new ListAttachmentMediaItemBinding((RelativeLayout) rootView, photo, selectPhoto,
          selected, videoIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
