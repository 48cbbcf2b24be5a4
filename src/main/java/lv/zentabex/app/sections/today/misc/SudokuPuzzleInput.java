/*
 * Builds a number pad in code: a hint label on top, then ten equal cells holding digits 1 to 9
 * followed by an erase icon. Digit taps report onInput with the digit and the erase icon reports
 * onClear. The orientation field drives three things kept in step: corner rounding of the cell
 * backgrounds, the hint strip's border, and the grid laid out in onMeasure as two rows of five in
 * portrait or five rows of two in landscape. setOrientation reapplies the backgrounds and requests
 * a new layout so onMeasure rebuilds the rules.
 */
package lv.zentabex.app.sections.today.misc;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class SudokuPuzzleInput extends RelativeLayout {

    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;

    @IntDef({PORTRAIT, LANDSCAPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {}

    private OnInputListener inputListener;
    /**
     * Indices 0 to 8 hold digits 1 to 9 in order, and index 9 (length minus 1) holds the erase
     * icon, which keeps the bottom-right slot in both layouts.
     */
    private View[] cellViews = new View[10];
    private TextView hintView;

    private int orientation = PORTRAIT;

    public interface OnInputListener {
        void onInput(Integer value);
        void onClear();
    }

    private enum CellCorner {
        TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, NONE
    }

    public SudokuPuzzleInput(Context context) {
        this(context, null);
    }

    public SudokuPuzzleInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SudokuPuzzleInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The hint view is created and added first because the first grid cell is placed below it
        // by id.
        this.hintView = new TextView(getContext());
        hintView.setId(View.generateViewId());
        hintView.setText(getResources().getString(R.string.sudoku_hint));
        hintView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.sudoku_hint_color, null));
        hintView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        hintView.setPadding(0, 0, 0, MetricsHelper.dpToPxRound(8));

        updateHintBackground();
        addView(hintView);

        for(int i = 0; i < 9; i++) {
            // Copied into a final local so each click handler reports its own digit: cell 0
            // reports 1, cell 8 reports 9.
            final int number = (i + 1);
            TextView tv = new TextView(getContext());
            tv.setId(View.generateViewId());
            tv.setText(String.valueOf(number));
            tv.setTextColor(ResourcesCompat.getColor(getResources(), R.color.sudoku_input_text_color, null));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(inputListener != null) {
                        inputListener.onInput(number);
                    }
                }
            });
            cellViews[i] = tv;
            addView(tv);
        }

        // No layout rule ever anchors on index 9, so this view can go without a generated id.
        ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icn_erase, null));
        iv.setScaleType(ImageView.ScaleType.CENTER);
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(inputListener != null) {
                    inputListener.onClear();
                }
            }
        });
        cellViews[cellViews.length - 1] = iv;
        addView(iv);

        updateCellBackgrounds();
    }

    private StateListDrawable createCellBackground(CellCorner corner) {
        // Only the one outer corner named by the argument gets this 6 dp radius; the other corners
        // stay square.
        float radius = MetricsHelper.dpToPx(6);

        GradientDrawable selected = new GradientDrawable();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        selected.setShape(GradientDrawable.RECTANGLE);

        switch (corner) {
            case TOP_LEFT:
                // The radii array holds x,y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so the first pair rounds the top-left corner.
                drawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, 0, 0});
                selected.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, 0, 0});
                break;
            case TOP_RIGHT:
                drawable.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, 0, 0});
                selected.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, 0, 0});
                break;
            case BOTTOM_RIGHT:
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, 0, 0});
                selected.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, 0, 0});
                break;
            case BOTTOM_LEFT:
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, radius, radius});
                selected.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, radius, radius});
                break;
            case NONE:
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                selected.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                break;
        }

        drawable.setColor(ResourcesCompat.getColor(getResources(), R.color.sudoku_input_default_bg, null));
        selected.setColor(ResourcesCompat.getColor(getResources(), R.color.sudoku_input_selected_bg, null));
        drawable.setStroke(MetricsHelper.dpToPxRound(0.5f), ResourcesCompat.getColor(getResources(), R.color.sudoku_input_border_bg, null));
        selected.setStroke(MetricsHelper.dpToPxRound(0.5f), ResourcesCompat.getColor(getResources(), R.color.sudoku_input_border_bg, null));

        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable uses the first matching state, so pressed and focused must come
        // before the wildcard default.
        stateListDrawable.addState(new int[] {android.R.attr.state_pressed},selected);
        stateListDrawable.addState(new int[] {android.R.attr.state_focused},selected);
        stateListDrawable.addState(StateSet.WILD_CARD, drawable);
        return stateListDrawable;
    }

    private int computeGridHeight(int heightMeasureSpec) {
        if(orientation == PORTRAIT) {
            // Portrait splits the height 38:112 between hint and grid; for a 150 px spec the grid
            // gets 112 px.
            return (MeasureSpec.getSize(heightMeasureSpec) * 112) / 150;
        }
        return (MeasureSpec.getSize(heightMeasureSpec) * 323) / 438;
    }

    private int computeHintHeight(int widthMeasureSpec) {
        if(orientation == PORTRAIT) {
            // Called from onMeasure with the height spec despite the parameter name; in portrait
            // 150 px gives a 38 px hint, and in landscape 438 px gives 115 px.
            return (MeasureSpec.getSize(widthMeasureSpec) * 38) / 150;
        }
        return (MeasureSpec.getSize(widthMeasureSpec) * 115) / 438;
    }

    private int computeCellHeight(int heightMeasureSpec) {
        if(orientation == PORTRAIT) {
            // Two rows share the grid height: 150 px gives 112 / 2 = 56 px per cell.
            return (((MeasureSpec.getSize(heightMeasureSpec) * 112) / 150) / 2);
        }
        // Five rows share the grid height: 438 px gives 323 / 5 = 64 px, with integer division
        // dropping the remainder.
        return (((MeasureSpec.getSize(heightMeasureSpec) * 323) / 438) / 5);
    }

    private int computeCellWidth(int widthMeasureSpec) {
        if(orientation == PORTRAIT) {
            // Five columns in portrait (500 px gives 100 px each), two in landscape (300 px gives
            // 150 px each).
            return (MeasureSpec.getSize(widthMeasureSpec) / 5);
        }
        return (MeasureSpec.getSize(widthMeasureSpec) / 2);
    }

    private void updateCellBackgrounds() {
        if(orientation == PORTRAIT) {
            // Rounds the outer corners of the 5x2 grid: index 0 top-left, 4 top-right, 5
            // bottom-left and 9 bottom-right.
            for(int i = 0; i < cellViews.length; i++) {
                if(i == 0) {
                    cellViews[i].setBackground(createCellBackground(CellCorner.TOP_LEFT));
                } else if(i == 4) {
                    cellViews[i].setBackground(createCellBackground(CellCorner.TOP_RIGHT));
                } else if(i == 5) {
                    cellViews[i].setBackground(createCellBackground(CellCorner.BOTTOM_LEFT));
                } else if(i == 9) {
                    cellViews[i].setBackground(createCellBackground(CellCorner.BOTTOM_RIGHT));
                } else {
                    cellViews[i].setBackground(createCellBackground(CellCorner.NONE));
                }
            }
        } else {

            // In the 2x5 grid the corners fall on index 0 top-left, 1 top-right, 8 bottom-left and
            // 9 bottom-right.
            for(int i = 0; i < cellViews.length; i++) {
                if(i == 0) {
                    cellViews[i].setBackground(createCellBackground(CellCorner.TOP_LEFT));
                } else if(i == 1) {
                    cellViews[i].setBackground(createCellBackground(CellCorner.TOP_RIGHT));
                } else if(i == 8) {
                    cellViews[i].setBackground(createCellBackground(CellCorner.BOTTOM_LEFT));
                } else if(i == 9) {
                    cellViews[i].setBackground(createCellBackground(CellCorner.BOTTOM_RIGHT));
                } else {
                    cellViews[i].setBackground(createCellBackground(CellCorner.NONE));
                }
            }
        }
    }

    private void updateHintBackground() {
        if(orientation == LANDSCAPE) {
            // Landscape uses a drawable named for a top stroke; portrait clears the background.
            hintView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sudoku_hint_stroke_top, null));
        } else {
            hintView.setBackground(null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        RelativeLayout.LayoutParams lp = (LayoutParams) hintView.getLayoutParams();
        // Width 0 together with the left and right parent alignments makes the hint span the full
        // width.
        lp.width = 0;
        lp.height = computeHintHeight(heightMeasureSpec);
        lp.addRule(ALIGN_PARENT_TOP);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        hintView.setLayoutParams(lp);

        if(orientation == PORTRAIT) {
            int cellWidth = computeCellWidth(widthMeasureSpec);
            int cellHeight = computeCellHeight(heightMeasureSpec);

            for(int row = 0; row < 2; row++) {
                for(int i = 0; i < 5; i++) {
                    // row * 5 + i maps row 1, column 2 to index 7, matching the corner layout
                    // chosen in updateCellBackgrounds.
                    RelativeLayout.LayoutParams params = (LayoutParams) cellViews[row * 5 + i].getLayoutParams();
                    params.height = cellHeight;
                    params.width = cellWidth;
                    if(row == 0 && i == 0) {
                        params.addRule(BELOW, hintView.getId());
                        params.addRule(ALIGN_PARENT_LEFT);
                    } else if(row == 0) {
                        // Cells after the first in a row take the row-start cell's top edge and
                        // sit right of their left neighbour.
                        params.addRule(ALIGN_TOP, cellViews[row * 5 + 0].getId());
                        params.addRule(RIGHT_OF, cellViews[row * 5 + (i - 1)].getId());
                    } else if(i == 0) {
                        // Each row's first cell goes below the previous row's first cell, so rows
                        // stack without overlap.
                        params.addRule(BELOW, cellViews[(row - 1) * 5].getId());
                        params.addRule(ALIGN_PARENT_LEFT);
                    } else {
                        params.addRule(ALIGN_TOP, cellViews[row * 5 + (i - 1)].getId());
                        params.addRule(RIGHT_OF, cellViews[row * 5 + (i - 1)].getId());
                    }
                    cellViews[row * 5 + i].setLayoutParams(params);
                }
            }
        } else {
            int cellWidth = computeCellWidth(widthMeasureSpec);
            int cellHeight = computeCellHeight(heightMeasureSpec);

            for(int cell = 0; cell < 5; cell++) {
                for(int i = 0; i < 2; i++) {
                    // cell * 2 + i maps row 3, column 1 to index 7; each row holds two cells.
                    RelativeLayout.LayoutParams params = (LayoutParams) cellViews[cell * 2 + i].getLayoutParams();
                    params.height = cellHeight;
                    params.width = cellWidth;
                    if(cell == 0 && i == 0) {
                        params.addRule(BELOW, hintView.getId());
                        params.addRule(ALIGN_PARENT_LEFT);
                    } else if(i == 0) {
                        params.addRule(BELOW, cellViews[(cell - 1) * 2].getId());
                        params.addRule(ALIGN_PARENT_LEFT);
                    } else {
                        params.addRule(ALIGN_TOP, cellViews[cell * 2 + (i - 1)].getId());
                        params.addRule(RIGHT_OF, cellViews[cell * 2 + (i - 1)].getId());
                    }
                }
            }
        }

        // The reported height is the hint plus the grid, e.g. 38 + 112 = 150 px in portrait.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), computeHintHeight(heightMeasureSpec) + computeGridHeight(heightMeasureSpec));
        // The layout rules are set above before this call so RelativeLayout positions the children
        // with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setOrientation(@Orientation int orientation) {
        // Backgrounds and the hint border are reapplied at once, and requestLayout makes onMeasure
        // rebuild the grid for the new orientation.
        this.orientation = orientation;
        updateHintBackground();
        updateCellBackgrounds();
        requestLayout();
    }

}
