/*
 * Binds the rich_survey_answer_item_answered layout, a RelativeLayout root with answer and percent
 * text views, a background view and a content layout, to typed fields. The inflate methods inflate
 * the layout and then call bind, which can also take a root inflated elsewhere. bind finds the
 * four children in order and throws, naming the first missing one, if any lookup comes back null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

@SuppressWarnings("ALL")
public final class RichSurveyAnswerItemAnsweredBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  /**
   * Held as a plain View, so callers get no type-specific methods without casting it themselves.
   */
  @NonNull
  public final View background;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView percent;

  /**
   * Private; instances exist only after bind has found all four children.
   */
  private RichSurveyAnswerItemAnsweredBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answer, @NonNull View background, @NonNull RelativeLayout contentLayout,
      @NonNull TextView percent) {
    this.rootView = rootView;
    this.answer = answer;
    this.background = background;
    this.contentLayout = contentLayout;
    this.percent = percent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichSurveyAnswerItemAnsweredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichSurveyAnswerItemAnsweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true; parent must then be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rich_survey_answer_item_answered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichSurveyAnswerItemAnsweredBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run answer, background, content_layout, percent, so with several children missing
      // the error names the earliest in that order.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      return new RichSurveyAnswerItemAnsweredBinding((RelativeLayout) rootView, answer, background,
          contentLayout, percent);
    }
    // id is the child that was not found; getResourceName gives its full name, for example one
    // ending in id/percent when only the percent view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
