/*
 * Binds the today_card_quiz_answer_item layout, a LinearLayout row with an option icon, answer
 * text, and top and bottom dividers. inflate creates the row and passes it to bind, which resolves
 * the children by id and returns the binding, or throws naming the first missing child.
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

public final class TodayCardQuizAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivOption;

  /**
   * Same object as the root, so layout and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAnswer;

  private TodayCardQuizAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView ivOption,
      @NonNull LinearLayout layout, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivOption = ivOption;
    this.layout = layout;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardQuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardQuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the row itself; parent, when given, only
    // supplies layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.today_card_quiz_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardQuizAnswerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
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

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // The root is not looked up by id, because the child search only covers views below the
      // root. It is cast directly instead, so a root of another type fails here with
      // ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new TodayCardQuizAnswerItemBinding((LinearLayout) rootView, dividerBottom, dividerTop,
          ivOption, layout, tvAnswer);
    }
    // Example: with iv_option missing, id was last set to R.id.iv_option, so the message names
    // id/iv_option and tv_answer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
