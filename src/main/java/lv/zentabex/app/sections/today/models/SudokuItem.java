/*
 * Wraps a Sudoku post as a full-span card whose layout, closed or open, is fixed by the flag
 * passed to the constructor. Binding hands the holder both this item and the BaseWrapper built
 * from the same Sudoku. update copies fresh values into the Sudoku this item already holds, so the
 * item keeps one and the same Sudoku instance throughout.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.today.posts.struct.Sudoku;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.SudokuHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SudokuItem extends RecyclerItem<SudokuHolder> implements TodayCard {
    public Sudoku sudoku;
    /**
     * Set once in the constructor; it picks the layout and, through getViewType, the view type.
     */
    private boolean open;
    public BaseWrapper baseWrapper;

    @Override
    public SudokuHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SudokuHolder(itemView);
    }

    @Override
    public void setViewHolder(SudokuHolder holder) {
        holder.setItem(this);
        holder.setCommonData(getBase());
    }

    public SudokuItem(Sudoku sudoku, boolean open) {
        this.sudoku = sudoku;
        this.open = open;
        fullSpan = true;
        baseWrapper = new BaseWrapper(sudoku);
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

    @Override
    public long getId() {
        return sudoku.id.intValue();
    }

    public Sudoku getSudoku() {
        return sudoku;
    }

    @Override
    public int getViewType() {
        // The view type is the layout id, so open and closed Sudoku cards get different view types
        // and their holders are never swapped between the two layouts.
        if (!open)
            return R.layout.today_card_sudoku;
        else
            return R.layout.today_card_sudoku_open;
    }

    /**
     * Only userDifficulty and the puzzles map are refreshed; all other fields keep their old
     * values. The map is cleared before putAll, so any puzzle key missing from the new data is
     * dropped.
     */
    public void update(Sudoku sudoku) {
        this.sudoku.userDifficulty = sudoku.userDifficulty;
        this.sudoku.puzzles.clear();
        this.sudoku.puzzles.putAll(sudoku.puzzles);
    }
}
