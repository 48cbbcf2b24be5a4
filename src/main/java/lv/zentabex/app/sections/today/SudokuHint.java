/*
 * Computes the next Sudoku hint by running human-style solving strategies in a fixed order over an
 * internal copy of an 81-cell grid. initValuesWithSudoku copies the cell values, gives every empty
 * cell the candidates 1 to 9 and builds the 27 units as lists of cell indexes; updateCell keeps
 * that copy in step with later edits. hint() walks strategyNames through findHintFrom. Placement
 * strategies write a value into the copy and return its cell index, while elimination strategies
 * only strike candidates and return -2, after which the search restarts from singleCandidate. All
 * strategies share the cells, units and flag fields, and candidates are pruned against placed
 * values only when updateCandidates runs, which findSingleCandidate does before any later
 * strategy.
 */
package lv.zentabex.app.sections.today;

import androidx.core.util.Pair;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lv.zentabex.api.today.struct.SudokuPuzzleCell;

public class SudokuHint {

    /**
     * The internal grid: 81 SudokuPuzzleCellHint objects indexed row by row, so index = row * 9 +
     * column. Strategies place values and strike candidates here.
     */
    private List cells;
    /**
     * Three lists, for rows (0), columns (1) and boxes (2), each holding nine units of nine cell
     * indexes. Unit k of type t is the one whose coordinate t from cellCoordinates equals k, which
     * findPointingElimination relies on.
     */
    private List units;

    private final Integer[] digits = new Integer[] {1, 2, 3, 4, 5, 6, 7, 8, 9};
    /**
     * Only the first three names place a value and so produce a cell to return; the others only
     * strike candidates.
     */
    private final String[] strategyNames = new String[] {"openSingles", "singleCandidate", "visualElimination", "nakedPair", "pointingElimination", "hiddenPair", "nakedTriplet", "hiddenTriplet", "nakedQuad", "hiddenQuad"};

    /**
     * True while the grid has changed only by struck candidates since the last placement or edit.
     */
    private boolean eliminationMade;
    /**
     * Set by findOpenSingle when a unit with a single empty cell is missing more than one digit;
     * findHintFrom then returns null at once instead of trying later strategies. hint() and
     * clearing a cell in updateCell reset it.
     */
    private boolean contradictionFound;

    /**
     * Result of the last strategy run: a cell index 0 to 80 for a placement, -2 for an
     * elimination, or null when the strategy found nothing.
     */
    Integer strategyResult;

    /**
     * Counts every strategy attempt across hint() calls, including restarts; initValuesWithSudoku
     * resets it.
     */
    Integer stepCount = 0;

    /**
     * Returned by hint(): the cell whose value has already been written into the internal grid,
     * together with its index.
     */
    public class SudokuPuzzleHint {
        private SudokuPuzzleCell cell;
        private Integer index;

        public SudokuPuzzleHint(SudokuPuzzleCellHint cell, Integer index) {
            this.cell = cell;
            this.index = index;
        }

        public SudokuPuzzleCell getCell() {
            return cell;
        }

        public Integer getIndex() {
            return index;
        }
    }

    public class SudokuPuzzleCellHint extends SudokuPuzzleCell {

        /**
         * Slot d - 1 holds the digit d while d is still possible and null once it is struck, so
         * contains(d) tests a candidate. Filled cells keep this default of all nulls.
         */
        private List candidates = Lists.newArrayList(Collections.nCopies(9, null));

        static List getCandidates(SudokuPuzzleCellHint cell) {
            return cell.candidates;
        }

        static void setCandidates(SudokuPuzzleCellHint cell, List candidates) {
            cell.candidates = candidates;
        }
    }

    /**
     * Collects the digits still possible in a cell, in ascending order; an empty list means the
     * cell is filled or has no candidates left.
     */
    private List candidatesOf(Integer cell) {
        List retList = new ArrayList();
        List candidates = SudokuPuzzleCellHint.getCandidates((SudokuPuzzleCellHint)cells.get(cell));

        for(int i = 0; i < candidates.size(); i++) {
            if(candidates.get(i) != null)
                retList.add((Integer)candidates.get(i));
        }

        return retList;
    }

    /**
     * Filters cellsToSearch, keeping its order, to the cells whose candidate slots still contain
     * the digit.
     */
    private List cellsWithCandidate(Integer candidate, List cellsToSearch) {
        List retList = new ArrayList();
        for(int i = 0; i < cellsToSearch.size(); i++)
            if(SudokuPuzzleCellHint.getCandidates((SudokuPuzzleCellHint)cells.get((Integer)cellsToSearch.get(i))).contains(candidate))
                retList.add((Integer)cellsToSearch.get(i));

        return retList;
    }

    /**
     * Depth-first search over the cells of one unit for checkLength cells whose candidates
     * together number at most checkLength digits (a naked subset). Each depth picks one cell by
     * position; selection holds (cell index, candidates) pairs for the depths above, and
     * selectionIndexes holds the first position each depth may try. On success the subset's digits
     * are struck from the unit's other cells and the list of changed cells is returned; otherwise
     * null.
     */
    private List searchNakedSubset(List cellsToSearch, Integer searchDepth, Integer checkLength, List selection, List selectionIndexes) {
        List retList = null, currCandidates;
        Integer puzzleLength = 9;

        // The upper bound 9 - checkLength + searchDepth leaves enough later positions for the
        // remaining depths; with checkLength 2, depth 0 tries positions 0 to 7 and depth 1 goes up
        // to 8.
        for(int i = Math.max(searchDepth, (Integer)selectionIndexes.get(searchDepth)); i <= puzzleLength - checkLength + searchDepth; i++) {
            // Moving this depth's start past i, and the next depth's start to i + 1, keeps
            // positions increasing so a cell is not picked twice in one selection.
            selectionIndexes.set(searchDepth, i + 1);

            if(searchDepth + 1 < selectionIndexes.size())
                selectionIndexes.set(searchDepth + 1, i + 1);
            else
                selectionIndexes.add(i + 1);

            Integer cellIndex = (Integer)cellsToSearch.get(i);
            currCandidates = candidatesOf(cellIndex);

            // Filled cells have no candidates and cells with more than checkLength candidates
            // cannot belong to the subset, so both are skipped.
            if(currCandidates.isEmpty() || currCandidates.size() > checkLength)
                continue;

            // Check that the union of the selected cells' candidates is not larger than checkLength
            if(selection.size() > 0) {
                List searchList = new ArrayList(currCandidates);

                for(int j = 0; j < selection.size(); j++) {
                    List selTemp = (List)((Pair)selection.get(j)).second;

                    for(int k = 0; k < selTemp.size(); k++)
                        if(!searchList.contains((Integer)selTemp.get(k)))
                            searchList.add((Integer)selTemp.get(k));
                }

                if(searchList.size() > checkLength)
                    continue;
            }

            // The pair stays in selection while deeper depths are tried; the deeper call removes
            // it when its range is exhausted, or it is removed below when a complete subset struck
            // nothing.
            selection.add(new Pair(cellIndex, currCandidates));

            if (searchDepth < checkLength - 1) {
                // Pick the remaining subset members
                retList = searchNakedSubset(cellsToSearch, searchDepth + 1, checkLength, selection, selectionIndexes);

                if (retList != null)
                    return retList;
            }

            // Only the deepest level reaches a full selection. Example: two cells holding {3,7} in
            // a row strike 3 and 7 from the row's other seven cells. subsetCellCandidates may list
            // a digit twice, which is harmless since the second pass finds the slot already null.
            if (selection.size() == checkLength) {
                List subsetCellIndexes = new ArrayList();
                List subsetCellCandidates = new ArrayList();

                for (int l = 0; l < selection.size(); l++) {
                    subsetCellIndexes.add((Integer) ((Pair) selection.get(l)).first);
                    subsetCellCandidates.addAll((Collection) ((Pair) selection.get(l)).second);
                }

                List otherCellIndexes = new ArrayList();

                // The unit is taken to hold exactly nine cells.
                for (int k = 0; k < 9; k++)
                    if (!subsetCellIndexes.contains(cellsToSearch.get(k)))
                        otherCellIndexes.add((Integer) cellsToSearch.get(k));

                List eliminated = eliminateCandidates(otherCellIndexes, subsetCellCandidates);

                if(eliminated.size() > 0) {
                    this.eliminationMade = true;
                    return eliminated;
                 }

                selection.remove(selection.size() - 1);
            }
        }

        // Depth 0 has nothing to remove. A deeper call ending without a result removes the last
        // pair, which is the one its caller added before recursing, so the caller's next iteration
        // starts from the shorter selection.
        if(searchDepth <= 0 || selection.size() <= searchDepth - 1)
            return null;
        else
            selection.remove(selection.size() - 1);

        return null;
    }

    /**
     * Mirror of searchNakedSubset with digits in place of cells: each depth picks a digit, and a
     * full selection is checkLength digits that together appear in at most checkLength cells of
     * the unit (a hidden subset). All other digits are then struck from those cells and -2 is
     * returned; otherwise null.
     */
    private Integer searchHiddenSubset(List cellsToSearch, Integer searchDepth, Integer checkLength, List selection, List selectionIndexes) {
        List currCellIndexes;
        Integer puzzleLength = 9;

        for(int i = Math.max(searchDepth, (Integer)selectionIndexes.get(searchDepth)); i <= puzzleLength - checkLength + searchDepth; i++) {

            selectionIndexes.set(searchDepth, i + 1);

            if(searchDepth + 1 < selectionIndexes.size())
                selectionIndexes.set(searchDepth + 1, i + 1);
            else
                selectionIndexes.add(i + 1);

            // Position i stands for the digit i + 1, so this search runs over the nine digits
            // rather than the unit's cells.
            Integer candidate = i + 1;
            currCellIndexes = cellsWithCandidate(candidate, cellsToSearch);

            // Digits already placed in the unit have no cells, and digits in more than checkLength
            // cells cannot form the subset.
            if(currCellIndexes.isEmpty() || currCellIndexes.size() > checkLength)
                continue;

            // Check that the selected candidates together do not span more than checkLength cells
            if(selection.size() > 0) {

                // A set makes cells shared by several digits count once; digits 4 and 8 both
                // limited to cells 10 and 12 span two cells and pass for a pair.
                Set candidatesSet = new HashSet(currCellIndexes);

                for(int j = 0; j < selection.size(); j++)
                    candidatesSet.addAll((Collection)((Pair)selection.get(j)).second);

                if(candidatesSet.size() > checkLength)
                    continue;
            }

            selection.add(new Pair(candidate, currCellIndexes));

            if (searchDepth < checkLength - 1) {
                Integer searchResult = searchHiddenSubset(cellsToSearch, searchDepth + 1, checkLength , selection, selectionIndexes);

                if (searchResult != null)
                    return searchResult;
            }

            if (selection.size() == checkLength) {
                List subsetCellIndexes = new ArrayList();
                List subsetCellCandidates = new ArrayList();

                for (int l = 0; l < selection.size(); l++) {
                    subsetCellCandidates.add((Integer) ((Pair) selection.get(l)).first);
                    subsetCellIndexes.addAll((Collection) ((Pair) selection.get(l)).second);
                }

                List otherCellCandidates = new ArrayList();

                // The complement of the chosen digits is what gets struck: for a hidden pair
                // {4,8}, digits 1 to 3, 5 to 7 and 9 are removed from the pair's cells.
                for (int k = 0; k < 9; k++)
                    if (!subsetCellCandidates.contains(k + 1))
                        otherCellCandidates.add(k + 1);

                // -2 reports an elimination to findHintFrom; an unproductive full selection is
                // dropped and the loop moves on.
                if(eliminateCandidates(subsetCellIndexes, otherCellCandidates).size() > 0) {
                    this.eliminationMade = true;
                    return -2;
                }

                selection.remove(selection.size() - 1);
            }
        }

        if(searchDepth <= 0 || selection.size() <= searchDepth - 1)
            return null;
        else
            selection.remove(selection.size() - 1);

        return null;
    }

    /**
     * Tries every unit of every type in turn and returns -2 on the first hidden subset that struck
     * a candidate, else null.
     */
    private Integer findHiddenSubset(Integer checkLength) {
        for(int i = 0; i < units.size(); i++) {
            for (int j = 0; j < 9; j++) {
                List iteratingUnit = (List)((List)units.get(i)).get(j);
                List missingVals = missingValues(iteratingUnit);

                // A unit with checkLength or fewer open digits is skipped, since a subset of that
                // size would span all of them.
                if(missingVals.size() <= checkLength)
                    continue;

                List selection = new ArrayList();
                List selectionIndexes = new ArrayList();
                // Seeding with -1 lets depth 0 begin at position 0.
                selectionIndexes.add(-1);

                Integer searchResult = searchHiddenSubset(iteratingUnit, 0, checkLength, selection, selectionIndexes);

                if(searchResult != null)
                    return searchResult;
            }
        }
        return null;
    }

    private Integer findHiddenPair() {
        return findHiddenSubset(2);
    }

    private Integer findHiddenTriplet() {
        return findHiddenSubset(3);
    }

    private Integer findHiddenQuad() {
        return findHiddenSubset(4);
    }

    /**
     * Maps a cell index to [row, column, box], with boxes numbered 0 to 8 left to right, top to
     * bottom. Example: index 23 gives row 2, column 5 and box 0 * 3 + floor(5 / 3) = 1; index 40
     * gives row 4, column 4, box 4.
     */
    private List cellCoordinates(Integer index) {
        Integer iGridSize = 9;
        Double dGridSide = Math.sqrt(iGridSize), dBlockRow = Math.floor(index / (float)iGridSize);
        List retList = new ArrayList();
        retList.add((int)Math.round(Math.floor(dBlockRow)));
        retList.add((int)Math.round(Math.floor(index % iGridSize)));
        retList.add((int)Math.round(Math.floor(dBlockRow / dGridSide) * dGridSide + Math.floor(index % iGridSize / dGridSide)));
        return retList;
    }

    /**
     * Same unit walk as findHiddenSubset; the list of changed cells is reduced to the marker -2
     * for findHintFrom.
     */
    private Integer findNakedSubset(Integer checkLength) {
        for(int i = 0; i < units.size(); i++) {
            for (int j = 0; j < 9; j++) {
                List iteratingUnit = (List)((List)units.get(i)).get(j);
                List missingVals = missingValues(iteratingUnit);

                if(missingVals.size() <= checkLength)
                    continue;

                List selection = new ArrayList();
                List selectionIndexes = new ArrayList();
                selectionIndexes.add(-1);

                List searchResult = searchNakedSubset(iteratingUnit, 0, checkLength, selection, selectionIndexes);

                if(searchResult != null)
                    return -2;
            }
        }
        return null;
    }

    private Integer findNakedPair() {
        return findNakedSubset(2);
    }

    private Integer findNakedTriplet() {
        return findNakedSubset(3);
    }

    private Integer findNakedQuad() {
        return findNakedSubset(4);
    }

    /**
     * Digits 1 to 9 that no cell of the unit holds as a value, in ascending order; this reads
     * values only, not candidates.
     */
    private List missingValues(List unit) {
        List values = Lists.newArrayList(digits);

        for(int i = 0; i < unit.size(); i++) {
            for (int j = 0; j < values.size(); j++) {
                if (Objects.equal(values.get(j), ((SudokuPuzzleCellHint)cells.get((int)unit.get(i))).value))
                    values.remove(j);
            }
        }

        return values;
    }

    /**
     * Values placed in the unit's cells, in unit order; empty cells are skipped.
     */
    private List filledValues(List unit) {
        List values = new ArrayList();

        for(int i = 0; i < unit.size(); i++) {
            Integer value = ((SudokuPuzzleCellHint)cells.get((int)unit.get(i))).value;
            if(value != null)
                values.add(value);
        }

        return values;
    }

    /**
     * Looks for a unit with exactly one empty cell and fills it with the digit the unit lacks,
     * reading values only, so it does not need pruned candidates. It returns the cell index, or
     * null with contradictionFound set when that cell would need more than one digit.
     */
    private Integer findOpenSingle() {
        Integer missingCount = 0;

        for(int i = 0; i < units.size(); i++) {
            // missingCount counts the full units of the current type, and the && below only
            // increments it for full units; once all nine units of one type are full the grid is
            // complete and the method returns null without checking the other types.
            missingCount = 0;
            for (int j = 0; j < 9; j++) {
                List tmpUnitFilled = new ArrayList();

                for (int k = 0; k < 9; k++) {
                    Integer index = (Integer) ((List) ((List) units.get(i)).get(j)).get(k);

                    if (((SudokuPuzzleCellHint)cells.get((int) index)).value == null) {
                        tmpUnitFilled.add(new Pair((List) ((List) units.get(i)).get(j), index));
                        // A second empty cell rules the unit out, so the scan stops early.
                        if (tmpUnitFilled.size() > 1)
                            break;
                    }
                }

                if (tmpUnitFilled.size() == 1) {
                    Pair selected = (Pair)tmpUnitFilled.get(0);
                    List values = missingValues((List)selected.first);

                    // With eight cells filled, more than one missing digit means one of those
                    // eight repeats a digit.
                    if(values.size() > 1) {
                        this.contradictionFound = true;
                        return null;
                    }
                    else {
                        setCellValue((Integer) selected.second, (Integer) values.get(0));
                        return (Integer) selected.second;
                    }
                }
                else if(tmpUnitFilled.isEmpty() && ++missingCount == 9)
                    return null;
            }
        }

        return null;
    }

    /**
     * Finds a digit whose candidate cells in one unit all lie in one shared unit of another type,
     * strikes it from the rest of that shared unit and returns -2. For box units the shared unit
     * is a row or column; for row and column units it is a box.
     */
    private Integer findPointingElimination() {
        List currentUnit, currentCells, coordinates, pointingCellIndexes;

        for(int i = 0; i < units.size(); i++)
            for(int j = 0; j < 9; j++) {
                currentUnit = (List)((List)units.get(i)).get(j);
                currentCells = missingValues(currentUnit);

                for(int m = 0; m < currentCells.size(); m++) {
                    // xAxisVal and yAxisVal hold the coordinates of the last candidate cell seen,
                    // and each match flag stays true while every candidate cell agrees on that
                    // coordinate.
                    Integer candidate = (Integer)currentCells.get(m), xAxisVal = -1, yAxisVal = -1, axis = 2;
                    boolean xAxisMatch = true, yAxisMatch = true;
                    pointingCellIndexes = new ArrayList();

                    for (int k = 0; k < currentUnit.size(); k++) {
                        Integer currentCellIndex = (Integer)currentUnit.get(k);

                        if(SudokuPuzzleCellHint.getCandidates((SudokuPuzzleCellHint)cells.get(currentCellIndex)).contains(candidate)) {
                            coordinates = cellCoordinates(currentCellIndex);
                            // For a box unit iter1 is the row and iter3 the column (axis - 1 = 1);
                            // for a row or column unit both are the box, so the two flags track
                            // the same coordinate.
                            Integer iter1 = i == 2 ? (Integer)coordinates.get(0) : (Integer)coordinates.get(2);
                            Integer iter2 = i == 2 ? axis - 1 : axis;
                            Integer iter3 = (Integer)coordinates.get(iter2);

                            if(pointingCellIndexes.size() > 0) {
                                xAxisMatch = xAxisMatch ? iter1.equals(xAxisVal) : xAxisMatch;
                                yAxisMatch = yAxisMatch ? iter3.equals(yAxisVal) : yAxisMatch;
                                if(!xAxisMatch && !yAxisMatch)
                                    break;
                            }

                            pointingCellIndexes.add(currentCellIndex);
                            xAxisVal = iter1;
                            yAxisVal = iter3;
                        }
                    }

                    // Skips the digit when its cells share neither coordinate or when no cell
                    // holds it.
                    if((!xAxisMatch && !yAxisMatch) || pointingCellIndexes.size() <= 0)
                        continue;

                    // The unit type (row, column or box) that all pointing cells share
                    Integer targetUnit = i == 2 ? (xAxisMatch ? 0 : axis - 1) : axis;
                    // Unit numbering matches coordinate numbering, so the first pointing cell's
                    // coordinate picks the target unit. Example: in box 0, digit 5 possible only
                    // in cells 1 and 2 (row 0) is struck from cells 0 and 3 to 8 of row 0; in row
                    // 0, digit 5 only in cells 3 and 5 (box 1) is struck from box 1's other cells.
                    List targetCells = (List)((List)units.get(targetUnit)).get((Integer)cellCoordinates((Integer)pointingCellIndexes.get(0)).get(targetUnit));
                    List cellsToEliminate = new ArrayList();

                    for(int k = 0; k < targetCells.size(); k++)
                        if(!pointingCellIndexes.contains(targetCells.get(k)))
                            cellsToEliminate.add((Integer)targetCells.get(k));

                    List eliminated = eliminateCandidates(cellsToEliminate, Lists.newArrayList(candidate));

                    if(eliminated.size() > 0) {
                        this.eliminationMade = true;
                        return -2;
                    }
                }
            }

        return null;
    }

    /**
     * Nulls slot d - 1 for each digit d given, which must lie in 1 to 9; unlike
     * eliminateCandidates it does not report what changed.
     */
    private void clearCandidates(Integer cellIndex, List candidates) {
        List cellCandidates = SudokuPuzzleCellHint.getCandidates((SudokuPuzzleCellHint)cells.get(cellIndex));

        for(int i = 0; i < candidates.size(); i++)
            cellCandidates.set((Integer)candidates.get(i)-1, null);
    }

    /**
     * Strikes each digit from each listed cell and returns one cell index per candidate actually
     * removed, so a cell can appear more than once; an empty result means nothing changed, which
     * is how callers tell a useful elimination from none.
     */
    private List eliminateCandidates(List cellIndexes, List candidates) {
        Integer currentCellIndex;
        List cellCandidates, retList = new ArrayList();

        for (int t = 0; t < cellIndexes.size(); t++) {
            currentCellIndex = (Integer) cellIndexes.get(t);
            cellCandidates = SudokuPuzzleCellHint.getCandidates((SudokuPuzzleCellHint) cells.get(currentCellIndex));

            for (int k = 0; k < candidates.size(); k++) {
                Integer currentCandidate = (Integer) candidates.get(k);

                if (cellCandidates.get(currentCandidate - 1) != null) {
                    cellCandidates.set(currentCandidate - 1, null);
                    retList.add((Integer)cellIndexes.get(t));
                }
            }
        }

        return retList; // Returns the cells whose candidates were removed
    }

    /**
     * Gives every empty cell all nine candidates again, discarding earlier pruning and
     * eliminations; filled cells are left as they are.
     */
    private void resetCandidates() {
        List defaultCandidates = Lists.newArrayList(digits);

        for(int i = 0; i < 81; i++) {
            if (((SudokuPuzzleCellHint)cells.get(i)).value == null)
                SudokuPuzzleCellHint.setCandidates((SudokuPuzzleCellHint)cells.get(i), Lists.newArrayList(defaultCandidates));
        }
    }

    /**
     * Clears the cell's own candidates when a value is placed, but its peers keep the digit until
     * updateCandidates runs.
     */
    private void setCellValue(Integer cellIndex, Integer value) {
        SudokuPuzzleCellHint cell = (SudokuPuzzleCellHint)cells.get(cellIndex);
        cell.value = value;

        if(value != null)
            for(int i = 0; i < 9; i++)
                SudokuPuzzleCellHint.getCandidates(cell).set(i, null);
    }

    /**
     * Places the first cell in index order that has exactly one candidate left and returns its
     * index. Pruning first removes digits placed since the last pass, including those placed by
     * earlier hints, and later strategies read the candidates it leaves.
     */
    private Integer findSingleCandidate() {
        updateCandidates();
        for(int i = 0; i < cells.size(); i++) {
            List currentCandidates = SudokuPuzzleCellHint.getCandidates((SudokuPuzzleCellHint)cells.get(i));
            List tmpRetList = new ArrayList();

            for(int j = 0; j < currentCandidates.size(); j++) {
                if(currentCandidates.get(j) != null)
                    tmpRetList.add(currentCandidates.get(j));

                if(tmpRetList.size() > 1)
                    break;
            }

            if(tmpRetList.size() == 1) {
                setCellValue(i, (Integer) tmpRetList.get(0));
                this.eliminationMade = false;
                return i;
            }
        }

        return null;
    }

    /**
     * Strikes, for each of the 27 units, every placed digit from all cells of that unit. It only
     * removes candidates, so after a value is cleared resetCandidates has to run first to bring
     * them back.
     */
    private void updateCandidates() {
        List currUnit, currUnitFilledValues;

        for(int i = 0; i < units.size(); i++) {
            for (int j = 0; j < 9; j++) {
                currUnit = (List)((List)units.get(i)).get(j);
                currUnitFilledValues = filledValues(currUnit);

                for (int k = 0; k < 9; k++)
                    clearCandidates((Integer)currUnit.get(k), currUnitFilledValues);
            }
        }
    }

    // A strategy result of -2 means candidates were only eliminated, so the search starts over
    private SudokuPuzzleHint findHintFrom(int index) {
        stepCount++;

        // The order of strategyNames is the order the strategies are tried, and each name needs a
        // matching case. Index 1 is the restart point after eliminations.
        String strategy = strategyNames[index];
        switch(strategy) {
            case "openSingles":
                this.strategyResult = findOpenSingle();
                break;
            case "singleCandidate":
                this.strategyResult = findSingleCandidate();
                break;
            case "pointingElimination":
                this.strategyResult = findPointingElimination();
                break;
            case "visualElimination":
                this.strategyResult = findVisualElimination();
                break;
            case "nakedPair":
                this.strategyResult = findNakedPair();
                break;
            case "hiddenPair":
                this.strategyResult = findHiddenPair();
                break;
            case "nakedTriplet":
                this.strategyResult = findNakedTriplet();
                break;
            case "hiddenTriplet":
                this.strategyResult = findHiddenTriplet();
                break;
            case "nakedQuad":
                this.strategyResult = findNakedQuad();
                break;
            case "hiddenQuad":
                this.strategyResult = findHiddenQuad();
                break;
        }


        // A contradiction stops the whole chain, so hint() returns null for an inconsistent grid
        // the same way as for a grid no strategy can advance.
        if(this.contradictionFound)
            return null;

        // On -2, hint() sees eliminationMade set and restarts at singleCandidate. This repeats
        // until a cell is placed or every strategy from there on returns null.
        if(strategyResult == null)
            if(strategyNames.length > index + 1)
                return findHintFrom(index + 1);
            else
                return null;
        else
            return eliminationMade
                    ? hint()
                    : new SudokuPuzzleHint((SudokuPuzzleCellHint)cells.get(this.strategyResult), this.strategyResult);
    }

    /**
     * For each unit and each digit missing from it, if exactly one cell still has the digit as a
     * candidate, that cell gets the digit and its index is returned. It relies on the candidates
     * pruned by findSingleCandidate, which runs first in the chain.
     */
    private Integer findVisualElimination() {
        Integer currCandidate, currCell;
        List currUnit, currMissing, currCandidates;

        for(int i = 0; i < units.size(); i++) {
            for(int j = 0; j < 9; j++) {
                currUnit = (List)((List)units.get(i)).get(j);
                currMissing = missingValues(currUnit);

                for(int k = 0; k < currMissing.size(); k++) {
                    currCandidate = (Integer)currMissing.get(k);
                    currCandidates = new ArrayList();

                    // Stops at the second cell, since the digit is then not pinned to one place.
                    for (int m = 0; m < 9; m++) {
                        currCell = (Integer) currUnit.get(m);

                        if (SudokuPuzzleCellHint.getCandidates((SudokuPuzzleCellHint) cells.get(currCell)).contains(currCandidate)) {
                            currCandidates.add(currCell);

                            if (currCandidates.size() > 1)
                                break;
                        }

                    }

                    if(currCandidates.size() == 1) {
                        currCell = (Integer)currCandidates.get(0);
                        setCellValue(currCell, currCandidate);
                        this.eliminationMade = false;
                        return currCell;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A non-null result has already been written into the internal grid, so a repeated call moves
     * on to another cell.
     */
    public SudokuPuzzleHint hint() {
        this.contradictionFound = false;
        // Index 1 is singleCandidate, so after eliminations only openSingles is
        // skipped. Placements and updateCell clear the flag, so the next call starts from
        // openSingles.
        return findHintFrom(this.eliminationMade ? 1 : 0);
    }

    /**
     * Has to run before hint() or updateCell, since both read cells and units. Only the values of
     * the incoming cells are copied, and stepCount and eliminationMade are reset; empty cells
     * start with candidates 1 to 9, which updateCandidates prunes later.
     */
    public void initValuesWithSudoku(List<SudokuPuzzleCell> cells) {
        this.stepCount = 0;
        this.eliminationMade = false;

        this.cells = Lists.newArrayList( Collections.nCopies(cells.size(), null) );
        for (int i = 0; i < cells.size(); i++) {
            SudokuPuzzleCellHint newCell = new SudokuPuzzleCellHint();
            newCell.value = cells.get(i).value;

            if(newCell.value == null)
                SudokuPuzzleCellHint.setCandidates(newCell, Lists.newArrayList(digits));

            this.cells.set(i, newCell);
        }

        units = new ArrayList(3);

        units.add(new ArrayList());
        units.add(new ArrayList());
        units.add(new ArrayList());
        Integer iGridSize = 9;

        int n = (int) Math.sqrt(iGridSize);

        for(int i = 0; i < iGridSize; i++) {
            ArrayList tmpRow = new ArrayList();
            ArrayList tmpCol = new ArrayList();
            ArrayList tmpBox = new ArrayList();

            for(int j = 0; j < iGridSize; j++) {
                tmpRow.add(j + i*iGridSize);
                tmpCol.add(i + j*iGridSize);

                // Box i takes the three rows from 3 * floor(i / 3) and the three columns from 3 *
                // (i % 3), adding one row of three cells for each of the first three j. Example:
                // box 4 starts at 27 + 3 = 30, row 3 column 3.
                if(j < n)
                    for(int m = 0; m < n; m++)
                          tmpBox.add((j*iGridSize + (int) Math.floor((float) i / n) * n * iGridSize) + (i%n*n) + m);
            }
            ((List)units.get(0)).add(tmpRow);
            ((List)units.get(1)).add(tmpCol);

            ((List)units.get(2)).add(tmpBox);
        }
    }

    /**
     * Copies an edit from the board into the internal grid. Setting a value clears that cell's
     * candidates; its peers are pruned at the next updateCandidates.
     */
    public void updateCell(lv.zentabex.app.sections.today.misc.SudokuPuzzleCell updatedCell, int index) {
        if (updatedCell.getValue() != null) {
            ((SudokuPuzzleCellHint)cells.get(index)).value = updatedCell.getValue();
            SudokuPuzzleCellHint.setCandidates((SudokuPuzzleCellHint)cells.get(index), Lists.newArrayList(Collections.nCopies(9, null)));
        } else {
            this.contradictionFound = false;
            ((SudokuPuzzleCellHint)cells.get(index)).value = null;
            // Clearing a value can make digits possible again anywhere, so all candidates are
            // rebuilt from the values; this also drops eliminations made by the pointing and
            // subset strategies.
            resetCandidates();
            updateCandidates();
        }
        this.eliminationMade = false;
    }
}
