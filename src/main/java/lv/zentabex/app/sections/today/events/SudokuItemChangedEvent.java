/*
 * Event holding one Sudoku reference, fixed at construction and returned by its only getter.
 */
package lv.zentabex.app.sections.today.events;

import lv.zentabex.api.today.posts.struct.Sudoku;

public class SudokuItemChangedEvent {
  private final Sudoku sudoku;

  public SudokuItemChangedEvent(Sudoku sudoku) {
    this.sudoku = sudoku;
  }

  public Sudoku getSudoku() {
    return sudoku;
  }
}
