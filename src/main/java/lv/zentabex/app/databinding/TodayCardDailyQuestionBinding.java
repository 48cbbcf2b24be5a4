/*
 * Binds the daily-question card layout, whose root is a CardView, to typed fields for its seven
 * required child views. Callers either use one of the two inflate methods, which both end in bind,
 * or pass an already inflated view straight to bind. bind resolves every child once, and the
 * fields are final, so they never need another lookup. A layout that lacks any of the seven ids
 * fails at bind time rather than later, when a field is read.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.BaselineGridTextView;

public final class TodayCardDailyQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final ImageView ivFullBackground;

  @NonNull
  public final ImageView ivQuestionBackground;

  @NonNull
  public final BaselineGridTextView question;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final RelativeLayout quoteActions;

  @NonNull
  public final TextView title;

  private TodayCardDailyQuestionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardContent, @NonNull ImageView ivFullBackground,
      @NonNull ImageView ivQuestionBackground, @NonNull BaselineGridTextView question,
      @NonNull RelativeLayout questionLayout, @NonNull RelativeLayout quoteActions,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.ivFullBackground = ivFullBackground;
    this.ivQuestionBackground = ivQuestionBackground;
    this.question = question;
    this.questionLayout = questionLayout;
    this.quoteActions = quoteActions;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static TodayCardDailyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardDailyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so it can build layout params for
    // the root, and the flag alone decides attaching through addView. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.today_card_daily_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardDailyQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.iv_full_background;
      ImageView ivFullBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFullBackground == null) {
        break missingId;
      }

      id = R.id.iv_question_background;
      ImageView ivQuestionBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionBackground == null) {
        break missingId;
      }

      id = R.id.question;
      BaselineGridTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_layout;
      RelativeLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.quote_actions;
      RelativeLayout quoteActions = ViewBindings.findChildViewById(rootView, id);
      if (quoteActions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root itself to be a CardView; any other root type throws a
      // ClassCastException here even when all seven children were found.
      return new TodayCardDailyQuestionBinding((CardView) rootView, cardContent, ivFullBackground,
          ivQuestionBackground, question, questionLayout, quoteActions, title);
    }
    // Turns the numeric id into its resource name for the message. For example, if card_content
    // and iv_full_background are found but iv_question_background is not, id still holds
    // R.id.iv_question_background, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
