/*
 * Binds the gallery_stats_item layout, a RelativeLayout root holding an ImageView, three
 * TextViews, a plain View and a UserImageViewKt, each kept in a public final field. inflate
 * creates the view tree without attaching it, adds it to the parent only on request, and hands it
 * to bind. bind checks the six ids in declaration order. It returns a fully populated instance or
 * throws NullPointerException with the resource name of the first id not found.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageViewKt;

public final class GalleryStatsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final TextView multipleGalleries;

  /**
   * Typed only as View, so callers that need more than the base View methods must cast it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final UserImageViewKt userImage;

  private GalleryStatsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumImage, @NonNull TextView multipleGalleries,
      @NonNull View separator, @NonNull TextView statsText, @NonNull TextView timestamp,
      @NonNull UserImageViewKt userImage) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.multipleGalleries = multipleGalleries;
    this.separator = separator;
    this.statsText = statsText;
    this.timestamp = timestamp;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to make layout params from, so the root
    // element's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees the same tree whether or not it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.gallery_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryStatsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // When several views are missing, only the first in this order is reported; for example, with
    // both album_image and user_image absent, the message names album_image.
    missingId: {
      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.multiple_galleries;
      TextView multipleGalleries = ViewBindings.findChildViewById(rootView, id);
      if (multipleGalleries == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stats_text;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The generic lookup casts on assignment, so the element with this id must be a
      // UserImageViewKt or a subclass, otherwise this throws ClassCastException rather than the
      // missing-view error.
      UserImageViewKt userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout's top element to be
      // a RelativeLayout.
      return new GalleryStatsItemBinding((RelativeLayout) rootView, albumImage, multipleGalleries,
          separator, statsText, timestamp, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
