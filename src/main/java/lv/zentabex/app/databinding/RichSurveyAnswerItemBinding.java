/*
 * Binds the rich_survey_answer_item layout, a LinearLayout root holding an answer text view, to
 * typed fields. The inflate methods inflate the layout and pass it to bind. bind looks up only the
 * answer view, and exposes the root itself as background.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

@SuppressWarnings("ALL")
public final class RichSurveyAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  /**
   * The same object as rootView; bind passes the root twice, so changes made through background
   * apply to the root.
   */
  @NonNull
  public final LinearLayout background;

  /**
   * Private; bind calls it after checking that the answer view exists.
   */
  private RichSurveyAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull LinearLayout background) {
    this.rootView = rootView;
    this.answer = answer;
    this.background = background;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichSurveyAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichSurveyAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand; a true value with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.rich_survey_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichSurveyAnswerItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The only child looked up, so when this lookup fails the error names answer.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for root and background; a root of another type
      // throws ClassCastException.
      return new RichSurveyAnswerItemBinding((LinearLayout) rootView, answer,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
