/*
 * Binds the rich_survey_activity_answer_item layout, a LinearLayout root holding a TextInputLayout
 * and a BaselineGridEditText answer field, to typed fields. The inflate methods inflate the layout
 * and pass the root to bind. bind finds both children by id and builds the binding, or throws
 * naming the first child it could not find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.BaselineGridEditText;

@SuppressWarnings("ALL")
public final class RichSurveyActivityAnswerItemBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout rooted in another view type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaselineGridEditText answerInput;

  @NonNull
  public final TextInputLayout answerLayout;

  /**
   * Reached only through bind, after both children were found non-null.
   */
  private RichSurveyActivityAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull BaselineGridEditText answerInput, @NonNull TextInputLayout answerLayout) {
    this.rootView = rootView;
    this.answerInput = answerInput;
    this.answerLayout = answerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichSurveyActivityAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout params come only from its
    // own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichSurveyActivityAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater; parent still shapes the layout
    // params, and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rich_survey_activity_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichSurveyActivityAnswerItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The input is checked before its layout, so if both are missing the error names
      // answer_input.
      id = R.id.answer_input;
      BaselineGridEditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      TextInputLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      return new RichSurveyActivityAnswerItemBinding((LinearLayout) rootView, answerInput,
          answerLayout);
    }
    // Only reached by a break, when id is the child that was not found; getResourceName gives its
    // full name, such as one ending in id/answer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
