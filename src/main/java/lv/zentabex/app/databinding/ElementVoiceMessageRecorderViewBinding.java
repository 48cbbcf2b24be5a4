/*
 * Wraps the element_voice_message_recorder_view layout, rooted in a ConstraintLayout. inflate
 * builds it from the resource, and bind finds the duration text, the record-again and
 * stop-recording image buttons, and the recording info text by ID, in that order. The found views
 * are held in final public fields for the binding's lifetime, and the first ID with no matching
 * view stops construction with an exception naming it.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ElementVoiceMessageRecorderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTextview;

  @NonNull
  public final ImageButton recordAgainButton;

  @NonNull
  public final TextView recordingInfoTv;

  @NonNull
  public final ImageButton stopRecordingButton;

  private ElementVoiceMessageRecorderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTextview, @NonNull ImageButton recordAgainButton,
      @NonNull TextView recordingInfoTv, @NonNull ImageButton stopRecordingButton) {
    this.rootView = rootView;
    this.durationTextview = durationTextview;
    this.recordAgainButton = recordAgainButton;
    this.recordingInfoTv = recordingInfoTv;
    this.stopRecordingButton = stopRecordingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementVoiceMessageRecorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementVoiceMessageRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, since the next step handles that; the
    // parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.element_voice_message_recorder_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementVoiceMessageRecorderViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, so a break out of this labeled block leaves id
    // naming the view that was absent, and later lookups are skipped.
    missingId: {
      // The player binding uses the same duration_textview ID, but this search is limited to views
      // under this root, so it finds only the one in this tree.
      id = R.id.duration_textview;
      TextView durationTextview = ViewBindings.findChildViewById(rootView, id);
      if (durationTextview == null) {
        break missingId;
      }

      id = R.id.record_again_button;
      ImageButton recordAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (recordAgainButton == null) {
        break missingId;
      }

      id = R.id.recording_info_tv;
      TextView recordingInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingInfoTv == null) {
        break missingId;
      }

      id = R.id.stop_recording_button;
      ImageButton stopRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than reporting a missing view.
      return new ElementVoiceMessageRecorderViewBinding((ConstraintLayout) rootView,
          durationTextview, recordAgainButton, recordingInfoTv, stopRecordingButton);
    }
    // getResourceName converts the recorded numeric ID into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
