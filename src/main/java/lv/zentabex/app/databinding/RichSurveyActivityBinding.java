/*
 * Binds the rich_survey_activity layout to typed fields: a LinearLayout root holding a toolbar, a
 * coordinator layout, a question input, an AdapterLinearLayout for answers and an add-answer row
 * with its text. The inflate methods produce the root and hand it to bind, which can also be
 * called directly on an inflated root. bind looks up all six children in one fixed order. It
 * builds the binding only when every child is present, and otherwise throws naming the first
 * missing one.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.AdapterLinearLayout;
import lv.zentabex.app.views.textviews.BaselineGridEditText;

@SuppressWarnings("ALL")
public final class RichSurveyActivityBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id as a child, separate from the root; its text is held in
   * addAnswerText.
   */
  @NonNull
  public final LinearLayout addAnswer;

  @NonNull
  public final TextView addAnswerText;

  /**
   * The answer list container, an AdapterLinearLayout, not a plain LinearLayout.
   */
  @NonNull
  public final AdapterLinearLayout answerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaselineGridEditText questionInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and has already rejected null children.
   */
  private RichSurveyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAnswer, @NonNull TextView addAnswerText,
      @NonNull AdapterLinearLayout answerLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BaselineGridEditText questionInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addAnswer = addAnswer;
    this.addAnswerText = addAnswerText;
    this.answerLayout = answerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.questionInput = questionInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichSurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's size comes only from its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichSurveyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only when attachToParent is true, and a
    // null parent in that case throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.rich_survey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichSurveyActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Children are checked in this order, so the error always names the earliest missing one:
      // with add_answer and toolbar both absent, add_answer is reported.
      id = R.id.add_answer;
      LinearLayout addAnswer = ViewBindings.findChildViewById(rootView, id);
      if (addAnswer == null) {
        break missingId;
      }

      id = R.id.add_answer_text;
      TextView addAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (addAnswerText == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      AdapterLinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.question_input;
      BaselineGridEditText questionInput = ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when the five views before it were all
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RichSurveyActivityBinding((LinearLayout) rootView, addAnswer, addAnswerText,
          answerLayout, coordinatorLayout, questionInput, toolbar);
    }
    // id here is the child whose lookup returned null; getResourceName turns it into a full name,
    // for example one ending in id/question_input, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
