/*
 * Backs the survey's answer rows. It holds a list of answer strings, where null stands for an
 * empty row, and builds one EditText row per entry with a numbered hint. Each row reports text
 * changes to the edit listener through a shared TextWatcher, and taps on its right-hand close icon
 * to the remove listener with its position. The adapter never writes typed text back into its
 * list; RichSurveyActivity reads the row views and calls setItems to resync before it changes the
 * list.
 */
package lv.zentabex.app.misc.rich.provider.survey;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.RightDrawableOnTouchListener;

public class AnswerAdapter extends BaseAdapter {
  /**
   * Nulls are allowed.
   */
  private final ArrayList<String> answers;
  private final Context    context;
  private OnEditListener   editListener;
  private OnRemoveListener removeListener;
  /**
   * One watcher instance serves every row; it only signals that something changed, not which row
   * or what text.
   */
  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void afterTextChanged(final Editable s) {
      if(editListener != null) {
        editListener.onEdit();
      }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
  };

  public AnswerAdapter(final Context context) {
    this.context = context;

    answers = new ArrayList<>();
  }

  public void clear() {
    answers.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return answers.size();
  }

  @Override
  public String getItem(final int position) {
    return answers.get(position);
  }

  @Override
  public long getItemId(final int position) {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0;
  }

  public List<String> getItems() {
    // Returns the live list, not a copy, so a caller that adds to it must call
    // notifyDataSetChanged itself.
    return answers;
  }

  @Override
  public View getView(final int position, final View convertView, final ViewGroup parent) {
    AnswerHolder answerHolder;
    View view = convertView;
    // A recycled row carries its AnswerHolder in the view tag, set when the row was first
    // inflated.
    if(view != null) {
      answerHolder = (AnswerHolder)view.getTag();
    } else {
      view = LayoutInflater.from(context).inflate(R.layout.rich_survey_activity_answer_item, parent, false);
      answerHolder = new AnswerHolder(view);
      view.setTag(answerHolder);
    }

    // Hint numbers start at one: position 0 shows answer 1.
    answerHolder.answerLayout.setHint(context.getString(R.string.rich_survey_answer_hint, position + 1));

    // to preset values hint shouldn't be animated
    answerHolder.answerLayout.setHintAnimationEnabled(false);
    answerHolder.answerInput.setText(getItem(position));
    answerHolder.answerInput.setHorizontallyScrolling(false);
    answerHolder.answerInput.setMaxLines(Integer.MAX_VALUE);
    answerHolder.answerInput.addTextChangedListener(textWatcher);

    // enabling animation
    answerHolder.answerLayout.setHintAnimationEnabled(true);

    // The close icon appears only while there are more than two answers, so rows cannot be removed
    // through it below two.
    if(getCount() > 2) {
      answerHolder.answerInput.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(context.getResources(), R.drawable.ic_close, null), null);
    } else {
      answerHolder.answerInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    // The last row gets Done on the keyboard and every other row gets Next, so focus moves down
    // the list.
    answerHolder.answerInput.setImeOptions(position + 1 == getCount() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
    answerHolder.answerInput.setOnTouchListener(new RightDrawableOnTouchListener(answerHolder.answerInput) {
      @Override
      public boolean onDrawableTouch(final MotionEvent event) {
        if(removeListener != null) {
          // Reports the position captured when this row was bound.
          removeListener.onRemove(position);
        }

        return false;
      }
    });

    return view;
  }

  public void setItems(final List<String> answers) {
    // Copies the entries into the adapter's own list, so later changes to the argument do not
    // affect it; a null argument makes addAll throw.
    this.answers.clear();
    this.answers.addAll(answers);

    notifyDataSetChanged();
  }

  public void setOnEditListener(final OnEditListener editListener) {
    this.editListener = editListener;
  }

  public void setOnRemoveListener(final OnRemoveListener removeListener) {
    this.removeListener = removeListener;
  }

  @FunctionalInterface
  public interface OnEditListener {
    public abstract void onEdit();
  }

  @FunctionalInterface
  public interface OnRemoveListener {
    public abstract void onRemove(int position);
  }

  /**
   * Caches a row's two views so that getView avoids repeated lookups on recycled rows.
   */
  static class AnswerHolder {
    EditText         answerInput;
    TextInputLayout  answerLayout;

    public AnswerHolder(final View view) {
      answerLayout = view.findViewById(R.id.answer_layout);
      answerInput = view.findViewById(R.id.answer_input);
    }
  }
}
