/*
 * Screen for composing a survey question with at least two answers, started for a result through
 * open. The row views in answerLayout hold the typed text. Before each change to the answer list,
 * getAnswers reads every row's trimmed text and setItems puts it into the adapter, so edits
 * survive the rebuild. The save item is enabled only when the question is non-empty and no answer
 * is blank, and this is rechecked on every question or answer edit. Saving returns the trimmed
 * question and answers as RESULT_OK extras when they are valid, and closes in every case.
 */
package lv.zentabex.app.misc.rich.provider.survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Objects;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.ViewUtil;
import lv.zentabex.app.views.AdapterLinearLayout;

public class RichSurveyActivity extends BaseActivity {
  /**
   * Keys shared by the starting intent, the result intent and the saved-state bundle.
   */
  public static final String ANSWERS     = "answers";
  public static final String QUESTION    = "question";
  private AnswerAdapter      answerAdapter;
  private AdapterLinearLayout answerLayout;
  private ViewGroup          addAnswerButton;
  private EditText           questionInput;
  private MenuItem           saveItem;

  public static void open(final Activity activity, final int requestCode) {
    // Starts with an empty question and an empty answer list; onCreate then pads the list to two
    // blank rows.
    open(activity, requestCode, null, Lists.newArrayList());
  }

  public static void open(final Activity activity, final int requestCode, final String question, final ArrayList<String> answers) {
    final Intent intent = new Intent(activity, RichSurveyActivity.class);
    intent.putExtra(QUESTION, Strings.nullToEmpty(question));
    intent.putStringArrayListExtra(ANSWERS, answers);

    activity.startActivityForResult(intent, requestCode);
  }

  private ArrayList<String> getAnswers() {
    // Walks the child rows of answerLayout in order, skips any child without an answer_input, and
    // returns each row's trimmed text. Blank rows give "" rather than null.
    return Lists.newArrayList(ViewUtil.getChild(answerLayout)
      .transform(child -> (EditText)child.findViewById(R.id.answer_input))
      .filter(Objects::nonNull)
      .transform(holder -> holder.getText().toString().trim()));
  }

  private void onAddAnswerClick(View view) {
    addAnswer();
  }

  private void removeAnswer(int position) {
    final ArrayList<String> answers = getAnswers();
    // Reading the current texts first means removing by position drops the right row and keeps
    // what was typed in the others.
    answers.remove(position);

    answerAdapter.setItems(answers);
    // The add button reappears once the count drops to 11 or fewer.
    addAnswerButton.setVisibility(answerAdapter.getCount() > 11 ? View.GONE : View.VISIBLE);
  }

  private void updateSaveButton() {
    if(saveItem != null) {
      // getAnswers yields trimmed, non-null strings, so this catches blank rows, including rows
      // that hold only whitespace.
      boolean anyEmpty = FluentIterable.from(getAnswers()).anyMatch(Predicates.or(Predicates.isNull(), Predicates.equalTo("")));
      saveItem.setEnabled(questionInput.length() > 0 && !anyEmpty);
    }
  }

  public void addAnswer() {
    // Syncing from the row views first keeps typed text, because the adapter's list is not updated
    // as the user types; the added null then shows as a new blank row.
    answerAdapter.setItems(getAnswers());
    answerAdapter.getItems().add(null);

    answerAdapter.notifyDataSetChanged();

    // Twelve rows is the cap: adding the 12th row gives a count of 12, which is above 11, so the
    // button hides.
    if(answerAdapter.getCount() > 11) {
      addAnswerButton.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.rich_survey_activity);

    questionInput = findViewById(R.id.question_input);
    answerLayout = findViewById(R.id.answer_layout);
    addAnswerButton = findViewById(R.id.add_answer);

    questionInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(final Editable s) {
        updateSaveButton();
      }

      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

      }
    });

    final TextView addAnswerText = findViewById(R.id.add_answer_text);

    addAnswerButton.setOnClickListener(this::onAddAnswerClick);

    final Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    //noinspection ConstantConditions
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    questionInput.setText(getIntent().getStringExtra(QUESTION));

    answerAdapter = new AnswerAdapter(this);
    answerAdapter.setItems(getIntent().getStringArrayListExtra(ANSWERS));
    answerAdapter.setOnRemoveListener(this::removeAnswer);
    answerAdapter.setOnEditListener(this::updateSaveButton);

    // Pads with nulls up to the minimum of two rows: an empty list becomes two blank rows, and a
    // list of one gets one more.
    while(answerAdapter.getCount() < 2) {
      answerAdapter.getItems().add(null);
    }
    // Hidden from the start when twelve or more answers come in.
    addAnswerButton.setVisibility(answerAdapter.getCount() > 11 ? View.GONE : View.VISIBLE);

    // The adapter is attached after padding, so the first layout already shows at least two rows.
    answerLayout.setAdapter(answerAdapter);

    questionInput.setHorizontallyScrolling(false);
    questionInput.setMaxLines(Integer.MAX_VALUE);

    addAnswerText.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_gallery_add, null), null, null, null);
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.rich_save, menu);

    saveItem = menu.findItem(R.id.action_save);
    // The menu is created after onCreate, so saveItem stays null and updateSaveButton does nothing
    // until here; this call sets the initial enabled state.
    updateSaveButton();

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if(item.getItemId() == R.id.action_save) {
      final String question = questionInput.getText().toString().trim();
      final ArrayList<String> answers = getAnswers();
      final boolean anyEmpty = FluentIterable.from(answers).anyMatch(Predicates.or(Predicates.isNull(), Predicates.equalTo("")));
      // The rule is checked again on save, with a trimmed question and more than one answer; if it
      // fails, the screen closes without setting a result.
      if(question.length() > 0 && answers.size() > 1 && !anyEmpty) {
        final Intent result = new Intent();
        result.putExtra(QUESTION, question);
        result.putStringArrayListExtra(ANSWERS, answers);

        setResult(RESULT_OK, result);
      }

      supportFinishAfterTransition();

      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onRestoreInstanceState(final Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    questionInput.setText(savedInstanceState.getString(QUESTION));
    // Restored answers replace the rows built in onCreate, and the add button is re-evaluated for
    // the restored count.
    answerAdapter.setItems(savedInstanceState.getStringArrayList(ANSWERS));
    addAnswerButton.setVisibility(answerAdapter.getCount() > 11 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    // The question is saved trimmed, so surrounding whitespace is gone after recreation.
    outState.putString(QUESTION, questionInput.getText().toString().trim());
    outState.putStringArrayList(ANSWERS, getAnswers());

    // Clears the adapter while super runs, then rebuilds the rows from the ANSWERS list.
    // onRestoreInstanceState also rebuilds them from that list.
    answerAdapter.clear();

    super.onSaveInstanceState(outState);

    answerAdapter.setItems(new ArrayList<>(outState.getStringArrayList(ANSWERS)));
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up acts like back and closes without setting a result.
    onBackPressed();
    return true;
  }
}
