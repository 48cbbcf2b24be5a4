/*
 * Binds the rich_gallery_view layout, exposing the gallery view, its caption editor, the
 * surrounding relative layouts, and a progress bar with its container. inflate builds the view
 * tree and passes the root to bind. bind resolves the six ids in order and constructs the binding
 * only when all of them are present. Otherwise it throws, naming the first absent id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.layout.GalleryView;
import lv.zentabex.app.views.textviews.BaselineGridEditText;

public final class RichGalleryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout galleryBackgroundView;

  @NonNull
  public final BaselineGridEditText galleryCaption;

  @NonNull
  public final RelativeLayout galleryRootView;

  /**
   * galleryView and galleryCaption use app view classes, and the lookup result is cast to them, so
   * the layout must declare these classes or subclasses at those ids.
   */
  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  private RichGalleryViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout galleryBackgroundView, @NonNull BaselineGridEditText galleryCaption,
      @NonNull RelativeLayout galleryRootView, @NonNull GalleryView galleryView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.galleryBackgroundView = galleryBackgroundView;
    this.galleryCaption = galleryCaption;
    this.galleryRootView = galleryRootView;
    this.galleryView = galleryView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_gallery_view, parent, false);
    // parent must be non-null here when attachToParent is true. The inflater was told not to
    // attach the view, so this call is the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If gallery_root_view is missing, id still holds
      // R.id.gallery_root_view at the break, and gallery_view onward are not checked.
      id = R.id.gallery_background_view;
      RelativeLayout galleryBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (galleryBackgroundView == null) {
        break missingId;
      }

      id = R.id.gallery_caption;
      BaselineGridEditText galleryCaption = ViewBindings.findChildViewById(rootView, id);
      if (galleryCaption == null) {
        break missingId;
      }

      id = R.id.gallery_root_view;
      RelativeLayout galleryRootView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRootView == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // all six lookups succeed.
      return new RichGalleryViewBinding((LinearLayout) rootView, galleryBackgroundView,
          galleryCaption, galleryRootView, galleryView, progressBar, progressLayout);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
