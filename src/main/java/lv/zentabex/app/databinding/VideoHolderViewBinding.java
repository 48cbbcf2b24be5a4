/*
 * Binds the video_holder_view layout, a FrameLayout root holding an ExoPlayer PlayerView, a
 * progress bar, a watch-again label and a RelativeLayout exposed as watchAgainBackground. inflate
 * and bind share one path that ends in bind, which looks up the four children in a fixed order and
 * throws on the first one absent. A returned binding therefore has all four views set and tied to
 * one inflated root.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import lv.zentabex.app.R;

public final class VideoHolderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView watchAgain;

  @NonNull
  public final RelativeLayout watchAgainBackground;

  private VideoHolderViewBinding(@NonNull FrameLayout rootView, @NonNull PlayerView exoPlayerView,
      @NonNull ProgressBar progressBar, @NonNull TextView watchAgain,
      @NonNull RelativeLayout watchAgainBackground) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.progressBar = progressBar;
    this.watchAgain = watchAgain;
    this.watchAgainBackground = watchAgainBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which is what bind expects;
    // a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_holder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHolderViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.exo_player_view;
      // The view under exo_player_view must be an ExoPlayer PlayerView; another type throws
      // ClassCastException in the implicit cast.
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.watch_again;
      TextView watchAgain = ViewBindings.findChildViewById(rootView, id);
      if (watchAgain == null) {
        break missingId;
      }

      id = R.id.watch_again_background;
      RelativeLayout watchAgainBackground = ViewBindings.findChildViewById(rootView, id);
      if (watchAgainBackground == null) {
        break missingId;
      }

      return new VideoHolderViewBinding((FrameLayout) rootView, exoPlayerView, progressBar,
          watchAgain, watchAgainBackground);
    }
    // For example, with the player view and progress bar found but watch_again missing, id is
    // R.id.watch_again and watch_again_background is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
