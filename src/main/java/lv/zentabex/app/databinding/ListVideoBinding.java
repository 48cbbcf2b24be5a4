/*
 * Inflates or wraps the list_video layout and exposes its FrameLayout root with an author text
 * view, an image and an unpublished view. Each inflate path ends in bind. bind requires all three
 * children and either returns a populated binding or throws with the name of the missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView galleryAuthor;

  @NonNull
  public final ImageView image;

  /**
   * Plain View, so the lookup accepts any view type carrying the unpublished id.
   */
  @NonNull
  public final View unpublished;

  private ListVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView galleryAuthor,
      @NonNull ImageView image, @NonNull View unpublished) {
    this.rootView = rootView;
    this.galleryAuthor = galleryAuthor;
    this.image = image;
    this.unpublished = unpublished;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the layout's FrameLayout; attachment, if requested, is done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // With gallery_author and image present but unpublished absent, id ends as R.id.unpublished
    // and that name appears in the exception.
    missingId: {
      id = R.id.gallery_author;
      TextView galleryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (galleryAuthor == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.unpublished;
      View unpublished = ViewBindings.findChildViewById(rootView, id);
      if (unpublished == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout root's type; a different root type throws
      // ClassCastException.
      return new ListVideoBinding((FrameLayout) rootView, galleryAuthor, image, unpublished);
    }
    // Only reached after a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
