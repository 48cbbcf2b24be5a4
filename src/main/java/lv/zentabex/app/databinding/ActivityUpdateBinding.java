/*
 * Binds the activity_update layout: a description text and three buttons. inflate creates the view
 * tree and passes its root to bind. bind finds each child by id and constructs the binding only if
 * all four exist, otherwise it throws with the missing id's name.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button ignoreButton;

  @NonNull
  public final Button openGooglePlayButton;

  @NonNull
  public final Button restartButton;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull Button ignoreButton,
      @NonNull Button openGooglePlayButton, @NonNull Button restartButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.ignoreButton = ignoreButton;
    this.openGooglePlayButton = openGooglePlayButton;
    this.restartButton = restartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only supplies layout params. Attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order description_text, ignore_button, open_google_play_button,
    // restart_button. Whichever first returns null leaves its id in id when the block is exited.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ignore_button;
      // The generic lookup casts its result to Button, so a view with this id of another class
      // throws ClassCastException.
      Button ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.open_google_play_button;
      Button openGooglePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (openGooglePlayButton == null) {
        break missingId;
      }

      id = R.id.restart_button;
      Button restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      return new ActivityUpdateBinding((ConstraintLayout) rootView, descriptionText,
          ignoreButton, openGooglePlayButton, restartButton);
    }
    // Converts the numeric id into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
