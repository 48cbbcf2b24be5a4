/*
 * Holds references to the views of the poll_holder_answer layout: a RelativeLayout root with two
 * TextViews and two plain Views for colour and progress. Both inflate overloads funnel into bind.
 * bind resolves four IDs in order and either constructs the binding or throws a
 * NullPointerException naming the first ID not found.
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

public final class PollHolderAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * answerColor and answerProgress are typed as plain View, so bind accepts any view class under
   * those IDs.
   */
  @NonNull
  public final View answerColor;

  @NonNull
  public final TextView answerPercent;

  @NonNull
  public final View answerProgress;

  @NonNull
  public final TextView answerText;

  private PollHolderAnswerBinding(@NonNull RelativeLayout rootView, @NonNull View answerColor,
      @NonNull TextView answerPercent, @NonNull View answerProgress, @NonNull TextView answerText) {
    this.rootView = rootView;
    this.answerColor = answerColor;
    this.answerPercent = answerPercent;
    this.answerProgress = answerProgress;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollHolderAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollHolderAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is the RelativeLayout root;
    // the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.poll_holder_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollHolderAnswerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id tracks the ID being looked up; e.g. with answer_color found and answer_percent absent,
    // the break leaves id at answer_percent and that name is reported.
    missingId: {
      id = R.id.answer_color;
      View answerColor = ViewBindings.findChildViewById(rootView, id);
      if (answerColor == null) {
        break missingId;
      }

      id = R.id.answer_percent;
      TextView answerPercent = ViewBindings.findChildViewById(rootView, id);
      if (answerPercent == null) {
        break missingId;
      }

      id = R.id.answer_progress;
      View answerProgress = ViewBindings.findChildViewById(rootView, id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast needs the layout's root to
      // be a RelativeLayout.
      return new PollHolderAnswerBinding((RelativeLayout) rootView, answerColor, answerPercent,
          answerProgress, answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
