/*
 * Draws an interactive 9x9 sudoku board together with its number input pad, and enforces the
 * placement rules. The constructor builds the 81 cells, the block outlines and the pad once. After
 * that, onMeasure sizes and positions them on every pass, using a phone layout with the pad below
 * the board or a tablet layout with the pad to its right. setSudokuPuzzle must supply the puzzle
 * data before the first measure, since measuring reads its finished flag. Selection, input,
 * clearing and hints all work on the single selected cell, reject values that clash with the
 * cell's row, column or block, and keep the SudokuHint helper in step with every change.
 */
package lv.zentabex.app.sections.today.misc;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.SudokuHint;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class SudokuPuzzle extends RelativeLayout implements SudokuPuzzleCell.OnSelectedListener, SudokuPuzzleInput.OnInputListener {
    /**
     * Indexes 0 to 8 outline the 3x3 blocks in row-major order, and index 9 is the outer frame of
     * the whole board.
     */
    private final View[] blockBorders = new View[10];
    /**
     * Indexed as cells[row][column], while each cell's own position stores x as the column and y
     * as the row.
     */
    private final SudokuPuzzleCell[][] cells = new SudokuPuzzleCell[9][9];
    private final int borderWidth;
    private final SudokuPuzzleInput input;
    private int inputHeight;
    private int cellSize;
    private int boardSize;
    /**
     * Holds the API puzzle data, whose simple name clashes with this view, so the fully qualified
     * type is needed.
     */
    private lv.zentabex.api.today.struct.SudokuPuzzle puzzle;
    private OnFinishedListener listener;
    private SudokuHint hints = new SudokuHint();

    public SudokuPuzzle(Context context) {
        this(context, null);
    }

    public SudokuPuzzle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SudokuPuzzle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Layout previews never call setSudokuPuzzle, so a blank unfinished puzzle lets onMeasure
        // read isFinished there.
        if (isInEditMode()) {
            puzzle = new lv.zentabex.api.today.struct.SudokuPuzzle();
            puzzle.isFinished = false;
        }

        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                SudokuPuzzleCell puzzleCell = new SudokuPuzzleCell(getContext());
                // Generated ids are required because the RelativeLayout rules in onMeasure refer
                // to neighbours by id, and indexOf compares by id.
                puzzleCell.setId(View.generateViewId());
                puzzleCell.setGravity(Gravity.CENTER);
                puzzleCell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                puzzleCell.setPosition(j, i);

                cells[i][j] = puzzleCell;
                addView(puzzleCell);
            }
        }

        borderWidth = MetricsHelper.dpToPxRound(0.5f);

        // A single transparent rectangle with a thin stroke is shared as the background of all ten
        // border views.
        Drawable blockBorder = new GradientDrawable();
        ((GradientDrawable) blockBorder).setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) blockBorder).setColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
        ((GradientDrawable) blockBorder).setStroke(borderWidth, ResourcesCompat.getColor(getResources(), R.color.sudoku_board_border, null));

        for (int i = 0; i < blockBorders.length; i++) {
            View border = new View(getContext());
            border.setId(View.generateViewId());
            border.setBackground(blockBorder);

            blockBorders[i] = border;
            addView(border);
        }

        input = new SudokuPuzzleInput(getContext());
        input.setId(View.generateViewId());
        input.setOnInputListener(this);

        addView(input);

        for (SudokuPuzzleCell[] cellRows : this.cells) {
            for (SudokuPuzzleCell cell : cellRows) {
                cell.setOnSelectedListener(this);
            }
        }

        // On large screens the pad is stacked vertically so it fits in the column beside the
        // board.
        if (isTabletLayout()) {
            input.setOrientation(LinearLayout.VERTICAL);
        }
    }


    /**
     * Find a (single) selected cell on the board
     *
     * @return found cell or null
     */
    public SudokuPuzzleCell findSelected() {
        // Returns the first selected cell in row-major order. onCellSelected clears all cells
        // before selecting one, so at most one cell is selected.
        for (SudokuPuzzleCell[] row : cells) {
            for (SudokuPuzzleCell cell : row) {
                if (cell.isSelected()) {
                    return cell;
                }
            }
        }
        return null;
    }

    private void cancelAnimations() {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j].cancelAnimation();
            }
        }
    }

    /**
     * Find conflicting cells from the specified position:
     * <ul>
     * <li>Cells in the same block</li>
     * <li>Cells on the same horizontal line</li>
     * <li>Cells on the same vertical line</li>
     * </ul>
     * Conflicting cell must have the same value and not the same coordinates as this cell's.
     *
     * @param value    searched value
     * @param position cell to avoid and compare by
     * @return list of conflicting cells
     */
    private List<SudokuPuzzleCell> findConflicts(Integer value, SudokuPuzzleCell.Position position) {
        List<SudokuPuzzleCell> conflicts = new ArrayList<>();
        int blockStartX = 0;
        int blockEndX = 0;
        int blockStartY = 0;
        int blockEndY = 0;

        // Finds the 3x3 block holding the position. max(p, start) == min(p, end) holds only when
        // start <= p <= end, so x=4 and y=7 stop the search at the block spanning columns 3 to 5
        // and rows 6 to 8.
        search:
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                blockStartX = j * 3;
                blockEndX = blockStartX + 2;
                blockStartY = i * 3;
                blockEndY = blockStartY + 2;

                if (Math.max(position.getX(), blockStartX) == Math.min(position.getX(), blockEndX) &&
                        Math.max(position.getY(), blockStartY) == Math.min(position.getY(), blockEndY)) {
                    break search;
                }
            }
        }

        // In block
        for (int y = blockStartY; y <= blockEndY; y++) {
            for (int x = blockStartX; x <= blockEndX; x++) {
                // Block cells sharing the row or column are skipped here because the row and
                // column scans below already report them, which keeps the list free of duplicates.
                if (Objects.equal(cells[y][x].getValue(), value) && !Objects.equal(position.getX(), x) && !Objects.equal(position.getY(), y)) {
                    conflicts.add(cells[y][x]);
                }
            }
        }

        // On horizontal line
        for (int x = 0; x < cells[position.getY()].length; x++) {
            // On the position's own row, only the position's column is excluded, so the cell
            // itself is never reported.
            if (Objects.equal(cells[position.getY()][x].getValue(), value) && !Objects.equal(position.getX(), x)) {
                conflicts.add(cells[position.getY()][x]);
            }
        }

        // On vertical line
        for (int y = 0; y < cells.length; y++) {
            if (Objects.equal(cells[y][position.getX()].getValue(), value) && !Objects.equal(position.getY(), y)) {
                conflicts.add(cells[y][position.getX()]);
            }
        }

        return conflicts;
    }

    /**
     * Returns the row-major index by matching view ids, so a cell at row 2 and column 3 gives
     * 2*9+3 = 21, and a cell not on this board gives -1.
     */
    private int indexOf(SudokuPuzzleCell cell) {
        int index = 0;
        for (SudokuPuzzleCell[] row : cells) {
            for (View view : row) {
                if (cell.getId() == view.getId()) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    private boolean isTabletLayout() {
        // Screens in the large size bucket or above use the tablet layout.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void clearSelection() {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j].setSelected(false);
            }
        }
    }

    private void checkFinished() {
        // The board counts as complete once every cell holds a value. Conflicts are checked only
        // when values are entered in onInput and showHint.
        boolean complete = FluentIterable.from(cells).allMatch(r -> FluentIterable.from(r).allMatch(c -> c.getValue() != null));
        if (complete) {
            // The finished flag makes onCellSelected ignore taps and makes onMeasure hide the pad
            // on the requested layout pass. setOnFinishedListener must have been called before the
            // board can complete.
            puzzle.isFinished = true;
            listener.onFinished();

            requestLayout();
        }
    }

    /**
     * Returns 81 values in row-major order, with 0 for every empty cell.
     */
    public List<Integer> getCells() {
        List<Integer> result = new ArrayList<>();
        for (SudokuPuzzleCell[] row : cells) {
            for (SudokuPuzzleCell cell : row) {
                result.add(MoreObjects.firstNonNull(cell.getValue(), 0));
            }
        }

        return result;
    }

    public String getDifficulty() {
        return puzzle.difficulty;
    }

    /**
     * True when every cell that holds a value is a default cell, which includes a board that is
     * entirely empty.
     */
    public boolean isDefaultOnly() {
        return FluentIterable.from(cells)
                .allMatch(row -> FluentIterable.from(row)
                        .allMatch(cell -> cell.getValue() == null || cell.getValue() != null && cell.isDefault()));
    }

    @Override
    public void onCellSelected(SudokuPuzzleCell cell) {
        // Objects.equal treats a null finished flag as not finished.
        if (Objects.equal(puzzle.isFinished, true)) {
            return;
        }
        KeyboardUtil.hide(getContext(), this);
        clearSelection();
        cell.setSelected(true);
    }

    @Override
    public void onClear() {
        SudokuPuzzleCell cell = findSelected();
        if (cell != null) {

            // Running animations are cancelled before the value changes, so they cannot overwrite
            // the cleared state.
            cancelAnimations();
            cell.setValue(null);

            hints.updateCell(cell, indexOf(cell));
        }
    }

    @Override
    public void onInput(Integer origValue) {
        SudokuPuzzleCell cell = findSelected();
        if (cell != null) {
            cancelAnimations();

            List<SudokuPuzzleCell> conflictingCells = findConflicts(origValue, cell.getPosition());
            // A clashing value is not stored: the clashing cells and the selected cell are
            // animated instead, and the cell keeps its selection so the player can try another
            // number.
            if (conflictingCells.size() > 0) {
                for (SudokuPuzzleCell conflict : conflictingCells) {
                    conflict.animateInvalid(null);
                }

                cell.animateInvalid(origValue);
            } else {
                cell.setValue(origValue);
                // On success the hint helper is updated with the row-major index, the selection is
                // dropped, and the completion check runs.
                hints.updateCell(cell, indexOf(cell));

                cell.setSelected(false);
                checkFinished();
            }

        }
    }

    @Override
    protected void onMeasure(int usedWidth, int useHeight) {
        int widthSize = MeasureSpec.getSize(usedWidth);

        if (isTabletLayout()) {
            // The tablet cell size scales a 48.77-unit cell from a 642.9-unit reference width, so
            // a width of 1286 px gives round(97.55) = 98 px.
            cellSize = Math.round(48.766666f * widthSize / 642.9f);
        } else {
            // On phones the board fills the width, so a width of 1080 px gives 120 px cells.
            cellSize = Math.round((float) widthSize / 9);
        }

        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                LayoutParams cellParams = (LayoutParams) cells[i][j].getLayoutParams();
                cellParams.width = cellParams.height = cellSize;

                // Each cell is chained to its left neighbour or the parent's top, and the first
                // column is chained below the previous row, which builds the grid from cell
                // [0][0].
                if (i == 0 && j == 0) {
                    cellParams.addRule(ALIGN_PARENT_TOP);
                    cellParams.addRule(ALIGN_PARENT_LEFT);
                } else if (i == 0) {
                    cellParams.addRule(ALIGN_PARENT_TOP);
                    cellParams.addRule(RelativeLayout.RIGHT_OF, cells[i][j - 1].getId());
                } else if (j == 0) {
                    cellParams.addRule(BELOW, cells[i - 1][j].getId());
                    cellParams.addRule(ALIGN_PARENT_LEFT);
                } else {
                    cellParams.addRule(ALIGN_TOP, cells[i][j - 1].getId());
                    cellParams.addRule(RelativeLayout.RIGHT_OF, cells[i][j - 1].getId());
                }

                // Only cells on the outer edge get a border-width margin, which leaves room for
                // the outer frame stroke.
                int left = j == 0 ? borderWidth : 0;
                int top = i == 0 ? borderWidth : 0;
                int right = j == 8 ? borderWidth : 0;
                int bottom = i == 8 ? borderWidth : 0;
                cellParams.setMargins(left, top, right, bottom);

                cells[i][j].setLayoutParams(cellParams);
            }
        }

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Each block outline is pinned between its top-left and bottom-right cells, so it
                // covers exactly 3x3 cells.
                LayoutParams borderBlockParams = (LayoutParams) blockBorders[i * 3 + j].getLayoutParams();
                borderBlockParams.width = cellSize * 3;
                borderBlockParams.height = cellSize * 3;
                borderBlockParams.addRule(ALIGN_TOP, cells[i * 3][j * 3].getId());
                borderBlockParams.addRule(ALIGN_LEFT, cells[i * 3][j * 3].getId());
                borderBlockParams.addRule(ALIGN_BOTTOM, cells[i * 3 + 2][j * 3 + 2].getId());
                borderBlockParams.addRule(ALIGN_RIGHT, cells[i * 3 + 2][j * 3 + 2].getId());
                blockBorders[i * 3 + j].setLayoutParams(borderBlockParams);
            }
        }

        LayoutParams borderParams = (LayoutParams) blockBorders[9].getLayoutParams();
        borderParams.width = borderParams.height = cellSize * 9 + borderWidth * 2;
        borderParams.addRule(ALIGN_PARENT_TOP);
        borderParams.addRule(ALIGN_PARENT_LEFT);
        blockBorders[9].setLayoutParams(borderParams);

        boardSize = cellSize * 9;

        if (!Objects.equal(puzzle.isFinished, true)) {
            LayoutParams inputParams = (LayoutParams) input.getLayoutParams();

            if (!isTabletLayout()) {
                // The phone pad height keeps a 150:351 ratio to the board, so a 1080 px board
                // gives round(461.5) = 462 px.
                inputHeight = Math.round(150 * boardSize / 351f);

                // Width 0 together with both parent-edge rules stretches the pad across the full
                // width under the last row.
                inputParams.width = 0;
                inputParams.height = inputHeight;
                inputParams.addRule(BELOW, cells[8][0].getId());
                inputParams.addRule(ALIGN_PARENT_LEFT);
                inputParams.addRule(ALIGN_PARENT_RIGHT);
            } else {
                // On tablets the pad width and left margin scale from the same 642.9 reference:
                // 180 and 24 units, so 1286 px gives 360 px and 48 px.
                inputParams.width = Math.round(180 * widthSize / 642.9f);
                inputParams.height = boardSize + borderWidth * 2;
                inputParams.addRule(ALIGN_PARENT_TOP);
                inputParams.addRule(ALIGN_PARENT_RIGHT);
                inputParams.addRule(RelativeLayout.RIGHT_OF, cells[0][8].getId());
                inputParams.addRule(ALIGN_BOTTOM, cells[8][8].getId());
                inputParams.setMargins(Math.round(24 * widthSize / 642.9f), 0, 0, 0);
            }


            input.setLayoutParams(inputParams);
            input.setVisibility(VISIBLE);
        } else {
            // A finished puzzle drops the pad, and inputHeight is set to 0 so the phone height
            // shrinks to the board alone.
            input.setVisibility(GONE);
            inputHeight = 0;
        }

        if (isTabletLayout()) {
            setMeasuredDimension(widthSize, boardSize + borderWidth * 2);
        } else {
            // With 120 px cells, a 1 px border and a 462 px pad, the phone size is 1082 px wide
            // and 1544 px high.
            setMeasuredDimension(boardSize + borderWidth * 2, boardSize + inputHeight + borderWidth * 2);
        }
        super.onMeasure(usedWidth, useHeight);
    }

    /**
     * Clears only the player's entries, keeping default cells, then rebuilds the hints from the
     * puzzle's original cell data.
     */
    public void reset() {
        for (SudokuPuzzleCell[] row : cells) {
            for (SudokuPuzzleCell cell : row) {
                if (!cell.isDefault()) {
                    cell.setValue(null);
                }
            }
        }

        hints.initValuesWithSudoku(puzzle.cells);
    }

    public void setOnFinishedListener(OnFinishedListener listener) {
        this.listener = listener;
    }

    /**
     * puzzle.cells must hold at least 81 values in row-major order, since values are read by a
     * running index across all rows.
     */
    public void setSudokuPuzzle(lv.zentabex.api.today.struct.SudokuPuzzle puzzle) {
        clearSelection();
        this.puzzle = puzzle;
        int valueIndex = 0;
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j].set(puzzle.cells.get(valueIndex));
                valueIndex++;
            }
        }

        hints.initValuesWithSudoku(puzzle.cells);

        // A relayout is requested so onMeasure can show or hide the pad to match the new puzzle's
        // finished flag.
        requestLayout();
    }

    public boolean showHint() {
        SudokuHint.SudokuPuzzleHint hint = hints.hint();
        if (hint.getIndex() != null) {
            // Integer division already drops the remainder, so index 40 gives row 4 and column 4.
            int y = (int) Math.floor(hint.getIndex() / 9);
            int x = hint.getIndex() % 9;

            List<SudokuPuzzleCell> conflictingCells = findConflicts(hint.getCell().value, SudokuPuzzleCell.toPosition(x, y));
            if (conflictingCells.size() > 0) {
                // A hint that clashes with the current board is discarded, so no cell is animated
                // and no hint is counted.
                hint = null;
            }
            if (hint != null) {
                SudokuPuzzleCell cell = cells[y][x];
                cell.animateHint(hint.getCell().value);

                // Each applied hint lowers the puzzle's remaining hint count by one.
                puzzle.hints -= 1;
            }
            checkFinished();
        }
        // Returns true only when the helper offered an index and the hint passed the conflict
        // check.
        return hint != null && hint.getIndex() != null;
    }

    public interface OnFinishedListener {
        void onFinished();
    }

}
