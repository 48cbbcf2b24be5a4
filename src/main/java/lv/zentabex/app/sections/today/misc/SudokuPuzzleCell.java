/*
 * Shows one Sudoku cell as a text view bound to a mutable cell record from the api package. set()
 * stores the record and shows its value, and setValue() writes back into that same record. Every
 * text change re-picks the background from whether the cell is a given ("default") cell and
 * whether it shows a digit. Two animators flash the background for a hint or a rejected entry,
 * each first cancelling both and then attaching a one-shot listener. Clicks reach the selection
 * listener only for non-default cells, so set() must run before the cell is clicked or its value
 * is read.
 */
package lv.zentabex.app.sections.today.misc;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.concurrent.TimeUnit;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class SudokuPuzzleCell extends AppCompatTextView {

    /**
     * Interpolates from, to, from over 600 ms and plays twice, so one invalid flash lasts 1200 ms.
     */
    private final ValueAnimator invalidAnimator;
    private final ValueAnimator hintAnimator;

    private OnSelectedListener selectedListener;
    /**
     * Grid coordinates assigned by the owner through setPosition; stays null until then.
     */
    private Position position;

    /**
     * Shared with the caller: setValue mutates this same object rather than a copy held here.
     */
    private lv.zentabex.api.today.struct.SudokuPuzzleCell cellData;

    public interface OnSelectedListener {
        void onCellSelected(SudokuPuzzleCell sudokuPuzzleCell);
    }

    public static class Position {
        private final int x;
        private final int y;

        public Position(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }

    public SudokuPuzzleCell(Context context) {
        this(context, null);
    }

    public SudokuPuzzleCell(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SudokuPuzzleCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The same grey is restored by the hint reset, so the two must stay in step.
        this.setTextColor(Color.parseColor("#565656"));

        // The invalid animation goes from -> to -> from, and is played twice (repeat count is set to 1).
        final int[] colorStates = {
                ResourcesCompat.getColor(getResources(), R.color.sudoku_invalid_bg_from, null),
                ResourcesCompat.getColor(getResources(), R.color.sudoku_invalid_bg_to, null),
                ResourcesCompat.getColor(getResources(), R.color.sudoku_invalid_bg_from, null)
        };

        invalidAnimator = ValueAnimator.ofInt(colorStates);
        // ArgbEvaluator interpolates each colour channel on its own; plain int interpolation of
        // packed ARGB values would pass through unrelated colours.
        invalidAnimator.setEvaluator(new ArgbEvaluator());
        invalidAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A fresh drawable is built every frame and replaces the background; the 2 dp
                // stroke stays fixed at the "to" colour while the fill moves.
                GradientDrawable drawable = new GradientDrawable();

                drawable.setColor((Integer) animation.getAnimatedValue());
                drawable.setStroke(MetricsHelper.dpToPxRound(2), colorStates[1]);
                setBackground(drawable);
            }
        });
        invalidAnimator.setDuration(600);
        invalidAnimator.setRepeatCount(1);
        invalidAnimator.setInterpolator(new LinearInterpolator());

        final int[] hintColors = {
            ResourcesCompat.getColor(getResources(), android.R.color.transparent, null),
            ResourcesCompat.getColor(getResources(), R.color.sudoku_hint_bg_to, null)
        };

        // Fades from transparent to the hint colour once in 300 ms and stays at the end colour
        // until the delayed reset in animateHint.
        hintAnimator = ValueAnimator.ofInt(hintColors);
        hintAnimator.setEvaluator(new ArgbEvaluator());
        hintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                GradientDrawable drawable = new GradientDrawable();

                drawable.setColor((Integer) animation.getAnimatedValue());
                setBackground(drawable);
                // White text is reapplied every frame so the digit stays readable on the hint
                // fill.
                setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            }
        });
        hintAnimator.setDuration(300);
        hintAnimator.setRepeatCount(0);
        hintAnimator.setInterpolator(new LinearInterpolator());

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Objects.equal treats a null isDefault the same as false, so such cells are
                // clickable; cellData must already be set or this line throws.
                if (Objects.equal(cellData.isDefault, true) == false && selectedListener != null) {
                    selectedListener.onCellSelected(SudokuPuzzleCell.this);
                }
            }
        });
    }

    public static Position toPosition(int x, int y) {
        return new Position(x, y);
    }

    /**
     * Cancelling first runs the cancel and end callbacks of a listener still attached to a running
     * animation, so its cleanup happens before the new run starts.
     */
    public void animateHint(final Integer newValue) {
        cancelAnimation();

        hintAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The value is written when the fade begins, so the digit appears together with
                // the colour.
                setValue(newValue);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener removes itself so a later start() does not run it again; the grey
                // text and state background come back 2000 ms later.
                hintAnimator.removeListener(this);
                SudokuPuzzleCell.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTextColor(Color.parseColor("#565656"));
                        invalidateBackground();
                    }
                }, TimeUnit.SECONDS.toMillis(2));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hintAnimator.removeListener(this);
                SudokuPuzzleCell.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTextColor(Color.parseColor("#565656"));
                        invalidateBackground();
                    }
                }, TimeUnit.SECONDS.toMillis(2));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        hintAnimator.start();
    }

    /**
     * The rejected digit is shown during the flash and cleared afterwards; with a null oldValue
     * only the background flashes and the text is left alone.
     */
    public void animateInvalid(final Integer oldValue) {
        cancelAnimation();

        invalidAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (oldValue != null) {
                    setValue(oldValue);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invalidAnimator.removeListener(this);
                if (oldValue != null) {
                    // setValue(null) also clears the record's value and sets the text to "".
                    setValue(null);
                }
                invalidateBackground();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                invalidAnimator.removeListener(this);
                if (oldValue != null) {
                    setValue(null);
                }
                invalidateBackground();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        invalidAnimator.start();
    }

    /**
     * cancel() comes before removeAllListeners() so the attached listeners still get to restore
     * the value and background.
     */
    public void cancelAnimation() {
        invalidAnimator.cancel();
        invalidAnimator.removeAllListeners();

        hintAnimator.cancel();
        hintAnimator.removeAllListeners();
    }

    public Position getPosition() {
        return position;
    }

    public Integer getValue() {
        return cellData.value;
    }

    /**
     * Chooses one of three drawables: default cells keep the plain one even when they show text, a
     * non-default cell showing "5" gets the filled one, and one showing "" gets the empty one.
     * With no record bound yet, the plain one is used.
     */
    public void invalidateBackground() {
        if (cellData != null) {
            if (Objects.equal(cellData.isDefault, true)) {
                setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sudoku_button_background, null));
            } else if (getText().length() > 0) {
                setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sudoku_filled_button_background, null));
            } else {
                setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sudoku_empty_button_background, null));
            }
        } else {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sudoku_button_background, null));
        }
    }
    public boolean isDefault()
    {
        return cellData.isDefault;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Runs on every setText, including ones before set() binds a record, which is why
        // invalidateBackground checks for a null record.
        invalidateBackground();
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void set(lv.zentabex.api.today.struct.SudokuPuzzleCell cellData) {
        cancelAnimation();
        this.cellData = cellData;
        // firstNonNull turns a null value into "", so an empty cell shows no text, while 7 shows
        // "7".
        this.setText(String.valueOf(MoreObjects.firstNonNull(cellData.value, "")));
    }

    public void setOnSelectedListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setPosition(int x, int y) {
        this.position = toPosition(x, y);
    }

    @Override
    public void setSelected(boolean selected) {
        // This acts as kind of a shadow.
        ViewCompat.setElevation(this, selected ? MetricsHelper.dpToPx(2) : 0);
        super.setSelected(selected);
    }

    public void setValue(Integer value) {
        // Requires a bound record; the change is visible to anyone holding the record passed to
        // set().
        this.cellData.value = value;
        this.setText(String.valueOf(MoreObjects.firstNonNull(value, "")));
    }

}
