/*
 * Binds the today_card_quiz_question_info_item layout, a LinearLayout row showing a question, the
 * given answer, the correct answer, and a status icon and label between two dividers. inflate
 * builds the row and hands it to bind. bind resolves each child by id and returns the binding, or
 * throws with the name of the first missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class TodayCardQuizQuestionInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivAnswerStatus;

  /**
   * Refers to the root LinearLayout itself, so layout and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerStatus;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvQuestion;

  private TodayCardQuizQuestionInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView ivAnswerStatus,
      @NonNull LinearLayout layout, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerStatus,
      @NonNull TextView tvCorrectAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivAnswerStatus = ivAnswerStatus;
    this.layout = layout;
    this.tvAnswer = tvAnswer;
    this.tvAnswerStatus = tvAnswerStatus;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardQuizQuestionInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardQuizQuestionInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the row's own root; parent only supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.today_card_quiz_question_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardQuizQuestionInfoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out with id naming the failed view. The order of the lookups below
    // decides which id is reported when several are missing; for example, divider_bottom is
    // reported before tv_question.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_answer_status;
      ImageView ivAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerStatus == null) {
        break missingId;
      }

      // Taken from the root instead of by id, since the child search covers only views below the
      // root. A root of another type fails this cast before the later lookups run.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_status;
      TextView tvAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The first argument and layout are the same cast root, so both fields end up pointing at
      // one view.
      return new TodayCardQuizQuestionInfoItemBinding((LinearLayout) rootView, dividerBottom,
          dividerTop, ivAnswerStatus, layout, tvAnswer, tvAnswerStatus, tvCorrectAnswer,
          tvQuestion);
    }
    // getResourceName gives the package:id/name form. For example, a missing tv_correct_answer
    // yields a message ending in id/tv_correct_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
