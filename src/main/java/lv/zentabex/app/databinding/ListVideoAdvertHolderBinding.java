/*
 * Inflates or wraps the list_video_advert_holder layout, whose root is an AspectRatioFrameLayout,
 * and holds its image view, options image and TextureVideoView. The call path runs inflate, then
 * bind, then the private constructor. No step starts playback or loads an image; callers drive the
 * views through the fields.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sprylab.android.widget.TextureVideoView;

import lv.zentabex.app.R;
import lv.zentabex.app.views.aspectratio.AspectRatioFrameLayout;

public final class ListVideoAdvertHolderBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView options;

  @NonNull
  public final TextureVideoView videoView;

  private ListVideoAdvertHolderBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView options,
      @NonNull TextureVideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.options = options;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoAdvertHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoAdvertHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the layout's own top view. The manual addView
    // then attaches it when requested; parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_video_advert_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoAdvertHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // Three ids are checked in order: image_view, options, video_view. id names the first absent
    // one when the block is left early.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.video_view;
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting to AspectRatioFrameLayout requires the layout root to be that type, otherwise a
      // ClassCastException is thrown.
      return new ListVideoAdvertHolderBinding((AspectRatioFrameLayout) rootView, imageView, options,
          videoView);
    }
    // The failed id is resolved to a resource name so the exception says which child is absent,
    // not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
