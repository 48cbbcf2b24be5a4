/*
 * Binds the today_card_quiz layout, a CardView card whose children include a title row, a question
 * with a progress bar, three QuizAnswerView options, three QuizQuestionInfoView results, a
 * ReadMoreTextView and a footer. Callers either inflate the layout or bind an existing tree. bind
 * resolves every child by id in a fixed order, then passes them all to the private constructor in
 * field order. Because every child is required, a layout that drops or retypes one fails inside
 * bind rather than leaving a null field to be hit later.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.custom.QuizAnswerView;
import lv.zentabex.app.views.custom.QuizQuestionInfoView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

/**
 * Holds 21 child views plus the root, and every one is required, so none of the fields is null
 * once an instance exists.
 */
public final class TodayCardQuizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardFooter;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final RelativeLayout cardTitleCont;

  @NonNull
  public final ImageView cardTitleLogo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final QuizAnswerView firstAnswer;

  @NonNull
  public final QuizQuestionInfoView firstQuestion;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout questionAnswerLayout;

  @NonNull
  public final TextView questionInfo;

  @NonNull
  public final LinearLayout questionInfoLayout;

  @NonNull
  public final ProgressBar questionProgress;

  @NonNull
  public final RelativeLayout sayContent;

  @NonNull
  public final QuizAnswerView secondAnswer;

  @NonNull
  public final QuizQuestionInfoView secondQuestion;

  @NonNull
  public final ReadMoreTextView text;

  @NonNull
  public final QuizAnswerView thirdAnswer;

  @NonNull
  public final QuizQuestionInfoView thirdQuestion;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvSeeMyAnswers;

  /**
   * Parameter order must match the argument list in bind. Several neighbours share a type, such as
   * the three QuizAnswerView parameters, so a swapped pair would still compile but bind the wrong
   * views.
   */
  private TodayCardQuizBinding(@NonNull CardView rootView, @NonNull LinearLayout cardFooter,
      @NonNull TextView cardTitle, @NonNull RelativeLayout cardTitleCont,
      @NonNull ImageView cardTitleLogo, @NonNull LinearLayout content,
      @NonNull QuizAnswerView firstAnswer, @NonNull QuizQuestionInfoView firstQuestion,
      @NonNull ImageView image, @NonNull TextView question,
      @NonNull LinearLayout questionAnswerLayout, @NonNull TextView questionInfo,
      @NonNull LinearLayout questionInfoLayout, @NonNull ProgressBar questionProgress,
      @NonNull RelativeLayout sayContent, @NonNull QuizAnswerView secondAnswer,
      @NonNull QuizQuestionInfoView secondQuestion, @NonNull ReadMoreTextView text,
      @NonNull QuizAnswerView thirdAnswer, @NonNull QuizQuestionInfoView thirdQuestion,
      @NonNull AppCompatTextView title, @NonNull TextView tvSeeMyAnswers) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.content = content;
    this.firstAnswer = firstAnswer;
    this.firstQuestion = firstQuestion;
    this.image = image;
    this.question = question;
    this.questionAnswerLayout = questionAnswerLayout;
    this.questionInfo = questionInfo;
    this.questionInfoLayout = questionInfoLayout;
    this.questionProgress = questionProgress;
    this.sayContent = sayContent;
    this.secondAnswer = secondAnswer;
    this.secondQuestion = secondQuestion;
    this.text = text;
    this.thirdAnswer = thirdAnswer;
    this.thirdQuestion = thirdQuestion;
    this.title = title;
    this.tvSeeMyAnswers = tvSeeMyAnswers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the CardView itself rather than the parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.today_card_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardQuizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing id. Reaching the code
    // after the block is only possible through break, since the block ends in a return.
    missingId: {
      id = R.id.card_footer;
      LinearLayout cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_title_cont;
      RelativeLayout cardTitleCont = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleCont == null) {
        break missingId;
      }

      id = R.id.card_title_logo;
      ImageView cardTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleLogo == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.first_answer;
      // The custom view type is enforced on assignment: if first_answer is some other kind of
      // view, the cast to QuizAnswerView throws ClassCastException.
      QuizAnswerView firstAnswer = ViewBindings.findChildViewById(rootView, id);
      if (firstAnswer == null) {
        break missingId;
      }

      id = R.id.first_question;
      QuizQuestionInfoView firstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestion == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_answer_layout;
      LinearLayout questionAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerLayout == null) {
        break missingId;
      }

      id = R.id.question_info;
      TextView questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }

      id = R.id.question_info_layout;
      LinearLayout questionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionInfoLayout == null) {
        break missingId;
      }

      id = R.id.question_progress;
      ProgressBar questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
        break missingId;
      }

      id = R.id.say_content;
      RelativeLayout sayContent = ViewBindings.findChildViewById(rootView, id);
      if (sayContent == null) {
        break missingId;
      }

      id = R.id.second_answer;
      QuizAnswerView secondAnswer = ViewBindings.findChildViewById(rootView, id);
      if (secondAnswer == null) {
        break missingId;
      }

      id = R.id.second_question;
      QuizQuestionInfoView secondQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestion == null) {
        break missingId;
      }

      id = R.id.text;
      ReadMoreTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.third_answer;
      QuizAnswerView thirdAnswer = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnswer == null) {
        break missingId;
      }

      id = R.id.third_question;
      QuizQuestionInfoView thirdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuestion == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_see_my_answers;
      TextView tvSeeMyAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMyAnswers == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root is cast to CardView, which throws
      // ClassCastException for any other root, even after all 21 children were found.
      return new TodayCardQuizBinding((CardView) rootView, cardFooter, cardTitle, cardTitleCont,
          cardTitleLogo, content, firstAnswer, firstQuestion, image, question, questionAnswerLayout,
          questionInfo, questionInfoLayout, questionProgress, sayContent, secondAnswer,
          secondQuestion, text, thirdAnswer, thirdQuestion, title, tvSeeMyAnswers);
    }
    // Example: if only tv_see_my_answers is absent, all 20 earlier lookups succeed and id ends as
    // R.id.tv_see_my_answers. The NullPointerException message then ends with
    // id/tv_see_my_answers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
