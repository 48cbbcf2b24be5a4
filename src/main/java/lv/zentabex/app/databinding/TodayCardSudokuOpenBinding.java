/*
 * Binds the today_card_sudoku_open layout, whose root is a LinearLayout rather than a CardView, to
 * its five required children. These are a finished-info text, level and options buttons, an
 * actions RelativeLayout and a SudokuPuzzle view. Both inflate overloads end in bind, which
 * resolves the children in the order listed and either returns the immutable binding or throws,
 * naming the first missing ID.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.misc.SudokuPuzzle;

public final class TodayCardSudokuOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishedInfo;

  @NonNull
  public final Button levelButton;

  @NonNull
  public final Button optionsButton;

  @NonNull
  public final RelativeLayout quoteActions;

  @NonNull
  public final SudokuPuzzle sudokuPuzzle;

  private TodayCardSudokuOpenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishedInfo, @NonNull Button levelButton, @NonNull Button optionsButton,
      @NonNull RelativeLayout quoteActions, @NonNull SudokuPuzzle sudokuPuzzle) {
    this.rootView = rootView;
    this.finishedInfo = finishedInfo;
    this.levelButton = levelButton;
    this.optionsButton = optionsButton;
    this.quoteActions = quoteActions;
    this.sudokuPuzzle = sudokuPuzzle;
  }

  /**
   * Returns the LinearLayout root, typed as LinearLayout rather than View, matching the cast made
   * in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardSudokuOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardSudokuOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to obtain layout params, then attaches explicitly. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.today_card_sudoku_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardSudokuOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Worked case: if finished_info and level_button resolve but options_button does not, the
    // break leaves id equal to R.id.options_button, and quote_actions and sudoku_puzzle are never
    // looked up.
    missingId: {
      id = R.id.finished_info;
      TextView finishedInfo = ViewBindings.findChildViewById(rootView, id);
      if (finishedInfo == null) {
        break missingId;
      }

      id = R.id.level_button;
      Button levelButton = ViewBindings.findChildViewById(rootView, id);
      if (levelButton == null) {
        break missingId;
      }

      id = R.id.options_button;
      Button optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.quote_actions;
      RelativeLayout quoteActions = ViewBindings.findChildViewById(rootView, id);
      if (quoteActions == null) {
        break missingId;
      }

      id = R.id.sudoku_puzzle;
      SudokuPuzzle sudokuPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (sudokuPuzzle == null) {
        break missingId;
      }

      // Unlike the card bindings, this cast is to LinearLayout, so passing the root of a
      // CardView-based layout to this bind fails with a ClassCastException.
      return new TodayCardSudokuOpenBinding((LinearLayout) rootView, finishedInfo, levelButton,
          optionsButton, quoteActions, sudokuPuzzle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
