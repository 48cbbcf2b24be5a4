/*
 * Inflates or wraps the list_youtube layout and exposes its RelativeLayout root with author and
 * video title text views, a thumbnail image and a video_data LinearLayout. Both inflate overloads
 * build the tree and call bind. bind resolves the four children in a fixed order through the
 * private constructor, or throws naming the first missing id. No text or image is set here;
 * callers fill the fields.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout videoData;

  @NonNull
  public final TextView videoTitle;

  private ListYoutubeBinding(@NonNull RelativeLayout rootView, @NonNull TextView authorTitle,
      @NonNull ImageView thumbnail, @NonNull LinearLayout videoData,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.authorTitle = authorTitle;
    this.thumbnail = thumbnail;
    this.videoData = videoData;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's RelativeLayout rather than parent. That matters because
    // bind casts it, and attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListYoutubeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // Order is author_title, thumbnail, video_data, video_title. For example, if only video_data
    // is absent, the first two lookups pass and id is R.id.video_data at the break.
    missingId: {
      id = R.id.author_title;
      TextView authorTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video_data;
      LinearLayout videoData = ViewBindings.findChildViewById(rootView, id);
      if (videoData == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast relies on the layout root's type; any other type throws
      // ClassCastException.
      return new ListYoutubeBinding((RelativeLayout) rootView, authorTitle, thumbnail, videoData,
          videoTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
