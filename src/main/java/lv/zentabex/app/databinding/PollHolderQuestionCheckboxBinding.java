/*
 * Binds the poll_holder_question_checkbox layout, whose root is itself a CheckBox with no child
 * views to look up. inflate builds it and bind wraps the given view.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class PollHolderQuestionCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both parameters.
   */
  @NonNull
  public final CheckBox questionCheckbox;

  private PollHolderQuestionCheckboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox questionCheckbox) {
    this.rootView = rootView;
    this.questionCheckbox = questionCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static PollHolderQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollHolderQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poll_holder_question_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollHolderQuestionCheckboxBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null rootView is the only failure checked; it throws a
    // NullPointerException with the message rootView, since the NonNull annotation is not enforced
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CheckBox fails this cast with a ClassCastException.
    CheckBox questionCheckbox = (CheckBox) rootView;
    return new PollHolderQuestionCheckboxBinding((CheckBox) rootView, questionCheckbox);
  }
}
