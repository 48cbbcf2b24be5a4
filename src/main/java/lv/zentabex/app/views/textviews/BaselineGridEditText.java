/*
 * Measures the text field in two stages: line spacing is rounded up to whole grid steps whenever a
 * hint changes, and each measure pass adds top and bottom padding so the first baseline and the
 * total height land on the grid. The extra padding is stored in fields that the compound padding
 * getters add on, so the text layout uses it too. With maxLinesByHeight set and an exact height,
 * the line count is capped to what fits.
 */
package lv.zentabex.app.views.textviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import lv.zentabex.app.R;

/**
 * An {@link android.widget.EditText} which keeps its line height and its overall height
 * aligned to a 4dp baseline grid by adjusting line spacing and top/bottom padding.
 */
public class BaselineGridEditText extends AppCompatEditText {
    private float lineHeightMultiplierHint = 1;
    private float lineHeightHint = 0;
    private boolean maxLinesByHeight;

    /**
     * 4 dp converted to pixels; for example 8 px at a density of 2.
     */
    private final float baselineGrid;
    private int topPadding = 0;
    private int bottomPadding = 0;

    public BaselineGridEditText(Context context) {
        this(context, null);
    }

    public BaselineGridEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BaselineGridEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaselineGridTextView);
        lineHeightMultiplierHint = ta.getFloat(R.styleable.BaselineGridTextView_lineHeightMultiplierHint, 1);
        lineHeightHint = ta.getDimension(R.styleable.BaselineGridTextView_lineHeightHint, 0);
        maxLinesByHeight = ta.getBoolean(R.styleable.BaselineGridTextView_maxLinesByHeight, false);

        ta.recycle();

        baselineGrid = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4.0F, getResources().getDisplayMetrics());

        updateLineSpacing();
    }

    private void applyMaxLines(int height, int heightMode) {
        if (!maxLinesByHeight) {
            return;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            // Uses the compound paddings, which already include the grid padding computed in this
            // pass.
            final int availableHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
            // Integer division drops any partial line; for example 160 px available at 24 px per
            // line gives 6 lines.
            setMaxLines((int) Math.floor(availableHeight / getLineHeight()));
        }
    }

    private void updateLineSpacing() {
        final Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        final float defaultLineHeight = Math.abs(fontMetrics.ascent - fontMetrics.descent) +
                fontMetrics.leading;
        final float baseLineHeight;
        if (lineHeightHint > 0) {
            baseLineHeight = lineHeightHint;
        } else {
            baseLineHeight = defaultLineHeight * lineHeightMultiplierHint;
        }
        // Example with an 8 px grid and a 19 px default line at multiplier 1: ceil(19/8) = 3
        // steps, lineHeightPx = 24, so 5 px of extra spacing is added.
        final float gridsPerLine = (float) Math.ceil(baseLineHeight / baselineGrid);
        final int lineHeightPx = (int) (baselineGrid * gridsPerLine + 0.5f);
        final float spacingExtra = (lineHeightPx - defaultLineHeight);
        setLineSpacing(spacingExtra, 1.0f);
    }

    private int computeTopPadding() {
        float firstBaseline = getBaseline();
        // For a baseline at 37 px on an 8 px grid the remainder is 5, so 3 px of top padding moves
        // it to 40.
        float extraTopSpacing = firstBaseline % baselineGrid;
        if (extraTopSpacing != 0) {
            extraTopSpacing = (float) Math.ceil(extraTopSpacing);
            topPadding = (int) (baselineGrid - extraTopSpacing);
        }
        return topPadding;
    }

    private int computeBottomPadding(int height) {
        // Example: a height of 61 px leaves 5, giving 3 px of bottom padding and a total of 64.
        float extraBottomSpacing = height % baselineGrid;
        if (extraBottomSpacing != 0) {
            bottomPadding = (int) (baselineGrid - Math.ceil(extraBottomSpacing));
        }
        return bottomPadding;
    }

    @Override
    public int getCompoundPaddingBottom() {
        return super.getCompoundPaddingBottom() + bottomPadding;
    }

    @Override
    public int getCompoundPaddingTop() {
        return super.getCompoundPaddingTop() + topPadding;
    }

    public float getLineHeightHint() {
        return lineHeightHint;
    }

    public float getLineHeightMultiplierHint() {
        return lineHeightMultiplierHint;
    }

    public boolean getMaxLinesByHeight() {
        return maxLinesByHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reset first because super.onMeasure reads the compound paddings, which add these fields;
        // stale values would build up across passes.
        topPadding = 0;
        bottomPadding = 0;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredHeight = getMeasuredHeight();
        measuredHeight += computeTopPadding();
        measuredHeight += computeBottomPadding(measuredHeight);

        setMeasuredDimension(getMeasuredWidth(), measuredHeight);

        applyMaxLines(measuredHeight, MeasureSpec.getMode(heightMeasureSpec));
    }

    public void setLineHeightHint(float lineHeightHint) {
        this.lineHeightHint = lineHeightHint;
        updateLineSpacing();
    }

    public void setLineHeightMultiplierHint(float lineHeightMultiplierHint) {
        this.lineHeightMultiplierHint = lineHeightMultiplierHint;
        updateLineSpacing();
    }

    public void setMaxLinesByHeight(boolean maxLinesByHeight) {
        this.maxLinesByHeight = maxLinesByHeight;
        requestLayout();
    }
}
