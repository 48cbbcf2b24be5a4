/*
 * Wraps the element_voice_message_player_view layout, which is inflated directly into a parent
 * supplied by the caller instead of producing its own root. bind then searches that parent for the
 * progress indicator, duration text and play/pause image, so getRoot returns the parent rather
 * than a view taken from the layout. There is only one inflate overload here, and it requires a
 * parent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import lv.zentabex.app.R;

public final class ElementVoiceMessagePlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearProgressIndicator audioMessageProgressBar;

  @NonNull
  public final TextView durationTextview;

  @NonNull
  public final ImageView playPauseButton;

  private ElementVoiceMessagePlayerViewBinding(@NonNull View rootView,
      @NonNull LinearProgressIndicator audioMessageProgressBar,
      @NonNull TextView durationTextview, @NonNull ImageView playPauseButton) {
    this.rootView = rootView;
    this.audioMessageProgressBar = audioMessageProgressBar;
    this.durationTextview = durationTextview;
    this.playPauseButton = playPauseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementVoiceMessagePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the inflated content is added to it and it becomes the root for the
    // lookups, so a null parent is rejected with an exception naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the content to parent; its return value is not used because
    // the lookups run against parent.
    inflater.inflate(R.layout.element_voice_message_player_view, parent);
    // The binding's root is the container itself, which may also hold children from elsewhere;
    // findChildViewById searches the views below it.
    return bind(parent);
  }

  @NonNull
  public static ElementVoiceMessagePlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so a break out of this block leaves id holding
    // the first one that was not found.
    missingId: {
      id = R.id.audio_message_progress_bar;
      LinearProgressIndicator audioMessageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageProgressBar == null) {
        break missingId;
      }

      id = R.id.duration_textview;
      TextView durationTextview = ViewBindings.findChildViewById(rootView, id);
      if (durationTextview == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      // rootView stays typed as a View with no cast, so any container type works as the root.
      return new ElementVoiceMessagePlayerViewBinding(rootView, audioMessageProgressBar,
          durationTextview, playPauseButton);
    }
    // The resource name of the failed ID goes into the exception message so it names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
