/*
 * Binds a daily question post: the category title and question text, then a background picture
 * whose target view and overlay depend on whether the card is open. setItem first runs the base
 * setItem and setCommonData, then clears pending Glide loads on both image views so a reused
 * holder does not keep the previous item's picture. A collapsed card paints the picture into the
 * full background under a gradient and switches the footer to its light style. An open card drops
 * elevation and corner radius, sets full opacity and the caption colour on the title, sets a
 * minimum height, and paints a darkened picture behind the question only.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.google.common.base.Objects;

import lv.zentabex.api.today.posts.struct.Question;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.models.DailyQuestionItem;
import lv.zentabex.app.utils.glide.transformations.ColorOverlayTransformation;
import lv.zentabex.app.utils.glide.transformations.GradientOverlayTransformation;
import lv.zentabex.app.utils.glide.transformations.PatternTransformation;

public class DailyQuestionHolder extends TodayBaseHolder<DailyQuestionItem> {

  TextView question, title;
  RelativeLayout quoteActions;
  ImageView fullBackground, questionBackground;
  RelativeLayout questionLayout;


  public DailyQuestionHolder(View view) {
    super(view);
    title = view.findViewById(R.id.title);
    question = view.findViewById(R.id.question);
    quoteActions = view.findViewById(R.id.quote_actions);
    questionLayout = view.findViewById(R.id.question_layout);
    fullBackground = view.findViewById(R.id.iv_full_background);
    questionBackground = view.findViewById(R.id.iv_question_background);
  }

  @Override
  public void setItem(DailyQuestionItem item) {
    super.setItem(item);
    setCommonData(item.getBase());
    Question dailyQuestion = item.getQuestion();

    title.setText(dailyQuestion.category.title);
    question.setText(dailyQuestion.text);

    // Both views are cleared before any load because each branch below fills only one of them.
    // Without this a reused view could keep a picture from an earlier binding.
    Glide.with(getContext()).clear(fullBackground);
    Glide.with(getContext()).clear(questionBackground);
    if (!item.getBase().open) {
      // picType 1 loads the plain picture and 3 adds PatternTransformation(3). Any other value,
      // including null, loads nothing and leaves fullBackground empty.
      if (Objects.equal(dailyQuestion.picType,1)) {
        Glide.with(getContext())
            .load(dailyQuestion.pic.large)
            .transform(
                new GradientOverlayTransformation(
                    getColor(R.color.quote_overlay_from),
                    getColor(R.color.quote_overlay_to)
                )
            )
            .placeholder(R.color.while_loading)
            .into(fullBackground);
      } else if (Objects.equal(dailyQuestion.picType,3)) {
        // MultiTransformation applies its transformations in the listed order, so the pattern is
        // drawn first and the gradient goes over it.
        Glide.with(getContext())
            .load(dailyQuestion.pic.large)
            .transform(
                new MultiTransformation<>(
                    new PatternTransformation(3),
                    new GradientOverlayTransformation(
                        getColor(R.color.quote_overlay_from),
                        getColor(R.color.quote_overlay_to)
                    )
                )
            )
            .placeholder(R.color.while_loading)
            .into(fullBackground);
      }

      // Runs for every picType, so the light footer is used even when no picture was loaded.
      setFooterLight();
    } else {
      ((CardView) itemView).setCardElevation(0);
      ((CardView) itemView).setMaxCardElevation(0);
      ((CardView) itemView).setRadius(0);
      title.setAlpha(1f);
      quoteActions.setAlpha(1f);

      title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.caption, null));
      // 368 dp is converted to pixels for the screen density, so the question area is at least
      // that tall whatever the text length.
      questionLayout.setMinimumHeight(convertDpToPx(368));

      // Same picType rule as the collapsed branch, but with a flat black_50_percent overlay
      // instead of the gradient, drawn into questionBackground rather than fullBackground.
      if (Objects.equal(dailyQuestion.picType,1)) {
        Glide.with(getContext())
            .load(dailyQuestion.pic.large)
            .transform(
                new ColorOverlayTransformation(
                    getColor(R.color.black_50_percent)
                )
            )
            .placeholder(R.color.while_loading)
            .into(questionBackground);
      } else if (Objects.equal(dailyQuestion.picType,3)) {
        Glide.with(getContext())
            .load(dailyQuestion.pic.large)
            .transform(
                new MultiTransformation<>(
                    new PatternTransformation(3),
                    new ColorOverlayTransformation(
                        getColor(R.color.black_50_percent)
                    )
                )
            )
            .placeholder(R.color.while_loading)
            .into(questionBackground);
      }
    }
  }

}
