/*
 * Drives a sudoku card with four difficulty levels, each holding its own puzzle in the sudoku's
 * puzzles map under the userDifficulty key. A closed card only shows the title, text and an
 * overlaid background. An open card wires a level menu and an options menu that both report to
 * onMenuItemClick, loads the chosen puzzle into the SudokuPuzzle view and reacts when it is
 * solved. Level switches and resets go through saveSudoku, which also posts a
 * SudokuItemChangedEvent carrying the changed sudoku; a used hint is reported with a UseSudokuHint
 * call.
 */
package lv.zentabex.app.sections.today.holders;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import lv.zentabex.api.today.ResetHints;
import lv.zentabex.api.today.SaveSudokuAnswer;
import lv.zentabex.api.today.UseSudokuHint;
import lv.zentabex.api.today.posts.struct.Sudoku;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.events.SudokuItemChangedEvent;
import lv.zentabex.app.sections.today.misc.SudokuPuzzle;
import lv.zentabex.app.sections.today.models.SudokuItem;
import lv.zentabex.app.utils.glide.transformations.ColorOverlayTransformation;
import lv.zentabex.app.utils.glide.transformations.GradientOverlayTransformation;

import org.greenrobot.eventbus.EventBus;

public class SudokuHolder extends CardHolder implements PopupMenu.OnMenuItemClickListener {
    TextView title;
    TextView text;
    RelativeLayout quoteActions;
    ImageView background;

    Button levelButton;
    Button optionsButton;
    TextView finishedInfo;
    /**
     * Grid view; its cells and difficulty are what saveSudoku sends.
     */
    SudokuPuzzle puzzle;

    /**
     * Set by setItem; the click listeners read it through sudokuOf at click time, so they see the
     * sudoku bound last.
     */
    private Sudoku sudoku;

    public SudokuHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
        text = itemView.findViewById(R.id.text);
        quoteActions = itemView.findViewById(R.id.quote_actions);
        background = itemView.findViewById(R.id.iv_full_background);
        levelButton = itemView.findViewById(R.id.level_button);
        optionsButton = itemView.findViewById(R.id.options_button);
        finishedInfo = itemView.findViewById(R.id.finished_info);
        puzzle = itemView.findViewById(R.id.sudoku_puzzle);
    }

    private void applyDifficulty() {
        // Saving runs before the grid is switched, so the request carries the difficulty and cells
        // the grid held for the level being left.
        saveSudoku(false);

        levelButton.setText(getString(R.string.sudoku_level_placeholder, getDifficultyLabel(sudoku.userDifficulty)));
        // The puzzles map must have an entry for every selectable level; a missing one makes get
        // return null and the next lines fail.
        puzzle.setSudokuPuzzle(sudoku.puzzles.get(sudoku.userDifficulty));

        // A solved level shows the finished note in place of the options button.
        if (sudoku.puzzles.get(sudoku.userDifficulty).isFinished) {
            optionsButton.setVisibility(View.GONE);
            finishedInfo.setVisibility(View.VISIBLE);
        } else {
            optionsButton.setVisibility(View.VISIBLE);
            finishedInfo.setVisibility(View.GONE);
        }
    }

    private String getDifficultyLabel(String userDifficulty) {
        // Maps the four stored level keys to labels; any other key returns null, and a null key
        // throws NullPointerException in the switch.
        switch (userDifficulty) {
            case "easy": return getString(R.string.sudoku_level_easy);
            case "medium": return getString(R.string.sudoku_level_medium);
            case "hard": return getString(R.string.sudoku_level_hard);
            case "very_hard": return getString(R.string.sudoku_level_very_hard);
            default: return null;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The four level items follow the same steps: store the new key, then let applyDifficulty
        // save, relabel and reload the grid.
        switch (menuItem.getItemId()) {
            case R.id.easy:
                sudoku.userDifficulty = "easy";

                applyDifficulty();

                break;
            case R.id.medium:
                sudoku.userDifficulty = "medium";

                applyDifficulty();

                break;
            case R.id.hard:
                sudoku.userDifficulty = "hard";

                applyDifficulty();

                break;
            case R.id.very_hard:
                sudoku.userDifficulty = "very_hard";

                applyDifficulty();

                break;
            case R.id.action_solve_one_step:
                // showHint reports whether the grid could fill a step; when it cannot, the dialog
                // offers a reset, which clears the grid and saves with reset true so the hints are
                // restored.
                boolean hasHint = puzzle.showHint();
                if (!hasHint) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.sudoku_no_moves_left)
                            .setNeutralButton(R.string.sudoku_will_try_by_myself, null)
                            .setPositiveButton(R.string.sudoku_reset,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            puzzle.reset();
                                            saveSudoku(true);
                                        }
                                    })
                            .show();

                } else {
                    // A used hint is reported with the sudoku id and the current level key.
                    UseSudokuHint useSudokuHint = new UseSudokuHint();
                    useSudokuHint.id = sudoku.id;
                    useSudokuHint.difficulty = sudoku.userDifficulty;

                    App.getInstance().call(useSudokuHint);
                }
                break;
            case R.id.action_reset:
                // The grid is cleared first, so the save sends the cleared cells along with the
                // hint reset.
                puzzle.reset();
                saveSudoku(true);
                break;
            case R.id.action_how_to:
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.sudoku_how_to_play_summary)
                        .setPositiveButton(R.string.sudoku_play, null)
                        .show();
                break;
        }


        // Returning true tells PopupMenu the click was handled, for every item, including ones not
        // matched above.
        return true;
    }

    public void saveSudoku(boolean reset) {
        // The answer is built from the grid view, not from the sudoku object, so it carries the
        // cells currently in the grid.
        SaveSudokuAnswer saveSudokuAnswer = new SaveSudokuAnswer();
        saveSudokuAnswer.id = sudoku.id;
        saveSudokuAnswer.difficulty = puzzle.getDifficulty();
        saveSudokuAnswer.cells = puzzle.getCells();

        if (reset) {
            ResetHints resetHints = new ResetHints();
            resetHints.id = sudoku.id;
            resetHints.difficulty = puzzle.getDifficulty();

            // restore the hint count of the current difficulty
            switch (resetHints.difficulty) {
                // Resets the local hint count to the level's starting amount: 3 for easy, 5 for
                // medium, 7 for hard, 9 for very_hard; an unlisted key leaves the count unchanged.
                case "easy":
                    sudoku.puzzles.get(sudoku.userDifficulty).hints = 3;
                    break;
                case "medium":
                    sudoku.puzzles.get(sudoku.userDifficulty).hints = 5;
                    break;
                case "hard":
                    sudoku.puzzles.get(sudoku.userDifficulty).hints = 7;
                    break;
                case "very_hard":
                    sudoku.puzzles.get(sudoku.userDifficulty).hints = 9;
                    break;
            }

            // When resetting, both requests go in one call; otherwise only the answer is sent.
            App.getInstance().call(saveSudokuAnswer, resetHints);
        } else {
            App.getInstance().call(saveSudokuAnswer);
        }

        // Posted after every save, reset or not, carrying the same sudoku object whose state was
        // just changed.
        EventBus.getDefault().post(new SudokuItemChangedEvent(sudoku));
    }

    public void setItem(SudokuItem item) {
        this.sudoku = item.getSudoku();

        // A closed card only needs the preview; the grid and menus are wired only when the card is
        // open.
        if (!item.getBase().open) {
            title.setText(sudoku.category.title);
            text.setText(sudoku.text);

            // The colour overlay is used only when both overlay fields are set and the colour text
            // is not empty; otherwise only the gradient is applied.
            if (sudoku.picOverlayColor != null
                    && sudoku.picOverlayOpacity != null
                    && sudoku.picOverlayColor.length() > 0) {

                // MultiTransformation applies the colour overlay first, then the gradient; the
                // opacity is scaled by 255/10, so 10 gives 255, full alpha.
                Glide.with(getContext())
                        .load(sudoku.defaultImage.large)
                        .transform(
                                new MultiTransformation<>(
                                        new ColorOverlayTransformation(Color.parseColor(sudoku.picOverlayColor), sudoku.picOverlayOpacity * 255 / 10),
                                        new GradientOverlayTransformation(getColor(R.color.quote_overlay_from), getColor(R.color.quote_overlay_to))
                                )
                        )
                        .placeholder(R.color.while_loading)
                        .into(background);
            } else {
                Glide.with(getContext())
                        .load(sudoku.defaultImage.large)
                        .transform(new GradientOverlayTransformation(getColor(R.color.quote_overlay_from), getColor(R.color.quote_overlay_to)))
                        .placeholder(R.color.while_loading)
                        .into(background);
            }

            setFooterLight();
        } else {
            // Clicks on the open card itself are switched off, so only its buttons and grid
            // respond.
            itemView.setOnClickListener(null);
            itemView.setEnabled(false);

            quoteActions.setAlpha(1.0f);

            levelButton.setText(getString(R.string.sudoku_level_placeholder, getDifficultyLabel(sudoku.userDifficulty)));
            levelButton.setOnClickListener(
                    new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The menu hides the entry for the level already chosen, so it offers only a
                    // change of level.
                    PopupMenu popupMenu = new PopupMenu(getContext(), view);
                    popupMenu.getMenuInflater().inflate(R.menu.sudoku_level, popupMenu.getMenu());

                    popupMenu.getMenu().findItem(R.id.easy).setVisible(!"easy".equals(sudokuOf(SudokuHolder.this).userDifficulty));
                    popupMenu.getMenu().findItem(R.id.medium).setVisible(!"medium".equals(sudokuOf(SudokuHolder.this).userDifficulty));
                    popupMenu.getMenu().findItem(R.id.hard).setVisible(!"hard".equals(sudokuOf(SudokuHolder.this).userDifficulty));
                    popupMenu.getMenu().findItem(R.id.very_hard).setVisible(!"very_hard".equals(sudokuOf(SudokuHolder.this).userDifficulty));

                    popupMenu.setOnMenuItemClickListener(SudokuHolder.this);
                    popupMenu.show();
                }
            });

            optionsButton.setOnClickListener(
                    new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(getContext(), view);
                    popupMenu.getMenuInflater().inflate(R.menu.sudoku_options, popupMenu.getMenu());

                    // The hint entry shows the current level's remaining hints in its title and is
                    // hidden at zero; reset is hidden while isDefaultOnly is true.
                    MenuItem solveOneStep = popupMenu.getMenu().findItem(R.id.action_solve_one_step);
                    solveOneStep.setTitle(getString(R.string.sudoku_solve_one_step, sudokuOf(SudokuHolder.this).puzzles.get(sudokuOf(SudokuHolder.this).userDifficulty).hints));
                    popupMenu.getMenu().findItem(R.id.action_solve_one_step).setVisible(sudokuOf(SudokuHolder.this).puzzles.get(sudokuOf(SudokuHolder.this).userDifficulty).hints > 0);

                    popupMenu.getMenu().findItem(R.id.action_reset).setVisible(!puzzle.isDefaultOnly());

                    popupMenu.setOnMenuItemClickListener(SudokuHolder.this);
                    popupMenu.show();
                }
            });

            // The finished state is checked once at bind; onFinished below updates it when the
            // grid is solved later.
            puzzle.setSudokuPuzzle(sudoku.puzzles.get(sudoku.userDifficulty));

            if (sudoku.puzzles.get(sudoku.userDifficulty).isFinished) {
                optionsButton.setVisibility(View.GONE);
                finishedInfo.setVisibility(View.VISIBLE);
            } else {
                optionsButton.setVisibility(View.VISIBLE);
                finishedInfo.setVisibility(View.GONE);
            }

            puzzle.setOnFinishedListener(
                    new SudokuPuzzle.OnFinishedListener() {
                @Override
                public void onFinished() {
                    // The solved level is marked finished in the shared sudoku, so later binds and
                    // menus see it.
                    sudokuOf(SudokuHolder.this).puzzles.get(sudokuOf(SudokuHolder.this).userDifficulty).isFinished = true;

                    if (sudokuOf(SudokuHolder.this).puzzles.get(sudokuOf(SudokuHolder.this).userDifficulty).isFinished) {
                        optionsButton.setVisibility(View.GONE);
                        finishedInfo.setVisibility(View.VISIBLE);
                    } else {
                        optionsButton.setVisibility(View.VISIBLE);
                        finishedInfo.setVisibility(View.GONE);
                    }

                    // Checks every puzzle in the map; Objects.equal treats a null isFinished as
                    // unfinished, so the all-finished message needs every entry set to true.
                    boolean allPuzzlesFinished = FluentIterable.from(sudokuOf(SudokuHolder.this).puzzles.values()).allMatch(new Predicate<lv.zentabex.api.today.struct.SudokuPuzzle>() {
                        @Override
                        public boolean apply(lv.zentabex.api.today.struct.SudokuPuzzle input) {
                            return Objects.equal(input.isFinished, true);
                        }
                    });

                    // The message depends on whether every level is now finished or only this one.
                    new AlertDialog.Builder(getContext())
                            .setMessage(allPuzzlesFinished ? R.string.sudoku_all_finished : R.string.sudoku_single_finished)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
            });
        }
    }


    /**
     * Static accessor the anonymous listeners use to read the current sudoku field.
     */
    static Sudoku sudokuOf(SudokuHolder sudokuHolder) {
        return sudokuHolder.sudoku;
    }
}
