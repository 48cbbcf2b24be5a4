/*
 * Wraps the simple_exo_player_with_texture_view layout, whose root is itself a PlayerView, so
 * getRoot hands callers the player view directly. No child views are looked up; bind only checks
 * for null and casts.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import lv.zentabex.app.R;

public final class SimpleExoPlayerWithTextureViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  private SimpleExoPlayerWithTextureViewBinding(@NonNull PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleExoPlayerWithTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleExoPlayerWithTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_exo_player_with_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleExoPlayerWithTextureViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a message naming the argument, instead of
    // producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a PlayerView.
    return new SimpleExoPlayerWithTextureViewBinding((PlayerView) rootView);
  }
}
