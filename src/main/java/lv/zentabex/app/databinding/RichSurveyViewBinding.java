/*
 * Binds the rich_survey_view layout to typed fields: a LinearLayout root holding the question, the
 * answer count, a thank-you text view and an AdapterLinearLayout of answers. The inflate methods
 * produce the root and pass it to bind. bind looks up four children in order and reuses the root
 * as background. It either returns a binding holding all of them or throws naming the first
 * missing child.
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
import lv.zentabex.app.views.AdapterLinearLayout;

@SuppressWarnings("ALL")
public final class RichSurveyViewBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final AdapterLinearLayout answerLayout;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView thankYou;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private RichSurveyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView answerCount,
      @NonNull AdapterLinearLayout answerLayout, @NonNull LinearLayout background,
      @NonNull TextView question, @NonNull TextView thankYou) {
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.answerLayout = answerLayout;
    this.background = background;
    this.question = question;
    this.thankYou = thankYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichSurveyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps only the layout params its own layout gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichSurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; with attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rich_survey_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichSurveyViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Order of lookups is answer_count, answer_layout, question, thank_you, and the error names
      // the first of these that is missing.
      id = R.id.answer_count;
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      AdapterLinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.thank_you;
      TextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as background, so both fields hold the
      // same LinearLayout.
      return new RichSurveyViewBinding((LinearLayout) rootView, answerCount, answerLayout,
          (LinearLayout) rootView, question, thankYou);
    }
    // id is the child not found; getResourceName gives a full name, for example one ending in
    // id/thank_you when only the thank-you view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
