/*
 * Wraps the one-view poll question layout. `inflate` loads the layout and hands its root to
 * `bind`. `bind` checks the root for null and casts it to `RadioButton`, so `getRoot` and
 * `questionRadiobutton` return the same object.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class PollHolderQuestionRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * This is the same instance as `rootView`, because the layout's root is the radio button itself.
   * No child lookup by id is needed.
   */
  @NonNull
  public final RadioButton questionRadiobutton;

  private PollHolderQuestionRadioBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton questionRadiobutton) {
    this.rootView = rootView;
    this.questionRadiobutton = questionRadiobutton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PollHolderQuestionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollHolderQuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the `addView` below, which needs a non-null parent whenever `attachToParent` is
    // true.
    View root = inflater.inflate(R.layout.poll_holder_question_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollHolderQuestionRadioBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton questionRadiobutton = (RadioButton) rootView;

    return new PollHolderQuestionRadioBinding((RadioButton) rootView, questionRadiobutton);
  }
}
