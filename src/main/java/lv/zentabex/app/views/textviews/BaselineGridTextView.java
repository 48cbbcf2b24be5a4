/*
 * Line spacing is fixed once, in the constructor, by rounding the font's line height up to whole
 * grid steps. Padding is worked out on every measure: the top so the first baseline sits on a grid
 * line, the bottom so the total height is a grid multiple. Both paddings live in fields that the
 * overridden compound-padding getters add in, and onMeasure zeroes them first so each pass starts
 * fresh. With maxLinesByHeight set, an exact height also caps the line count.
 */
package lv.zentabex.app.views.textviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import lv.zentabex.app.R;

/**
 * A {@link android.widget.TextView} which keeps its line height and its overall height aligned to
 * a 4dp baseline grid by adjusting line spacing and top/bottom padding, as
 * {@link BaselineGridEditText} does for edit texts.
 */
public class BaselineGridTextView extends AppCompatTextView {
    private final float lineHeightMultiplierHint;
    private final float lineHeightHint;
    private final boolean maxLinesByHeight;

    private final float baselineGrid;
    private int topPadding = 0;
    private int bottomPadding = 0;

    public BaselineGridTextView(Context context) {
        this(context, null);
    }

    public BaselineGridTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BaselineGridTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaselineGridTextView);
        // The defaults are a multiplier of 1, no explicit line height (0), and max lines not tied
        // to height.
        lineHeightMultiplierHint = ta.getFloat(R.styleable.BaselineGridTextView_lineHeightMultiplierHint, 1);
        lineHeightHint = ta.getDimension(R.styleable.BaselineGridTextView_lineHeightHint, 0);
        maxLinesByHeight = ta.getBoolean(R.styleable.BaselineGridTextView_maxLinesByHeight, false);
        ta.recycle();

        // One grid step in pixels, e.g. 8 px at a density of 2.
        baselineGrid = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4.0F, getResources().getDisplayMetrics());

        updateLineSpacing();
    }

    private void applyMaxLines(int height, int heightMode) {
        if (!maxLinesByHeight) {
            return;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            final int availableHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
            // Example: an exact height of 100, 20 px of compound padding and a 24 px line height
            // give 80 / 24 = 3 lines. Integer division already drops the remainder.
            setMaxLines((int) Math.floor(availableHeight / getLineHeight()));
        }
    }

    /**
     * Rounds the line height up to whole grid steps. An explicit line height takes precedence over
     * the multiplier.
     */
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
        // Example: a grid of 8 px and a 19 px line give ceil(19 / 8) = 3 steps, so 24 px, and 5 px
        // of extra spacing is added to the default height.
        final float gridsPerLine = (float) Math.ceil(baseLineHeight / baselineGrid);
        final int lineHeightPx = (int) (baselineGrid * gridsPerLine + 0.5f);
        final float spacingExtra = (lineHeightPx - defaultLineHeight);
        setLineSpacing(spacingExtra, 1.0f);
    }

    /**
     * Moves the first baseline down onto a grid line.
     */
    private int computeTopPadding() {
        float firstBaseline = getBaseline();
        // Example: a baseline at 30 px on an 8 px grid leaves 6, so 2 px of padding moves it to
        // 32. A remainder of 0 leaves the padding at its reset value of 0.
        float extraTopSpacing = firstBaseline % baselineGrid;
        if (extraTopSpacing != 0) {
            extraTopSpacing = (float) Math.ceil(extraTopSpacing);
            topPadding = (int) (baselineGrid - extraTopSpacing);
        }
        return topPadding;
    }

    /**
     * Rounds the total height up to a grid multiple.
     */
    private int computeBottomPadding(int height) {
        // Example: a height of 37 px on an 8 px grid leaves 5, so 3 px more brings it to 40.
        float extraBottomSpacing = height % baselineGrid;
        if (extraBottomSpacing != 0) {
            bottomPadding = (int) (baselineGrid - Math.ceil(extraBottomSpacing));
        }
        return bottomPadding;
    }

    /**
     * Both getters add the grid padding, so TextView code and applyMaxLines that read the compound
     * padding see it included.
     */
    @Override
    public int getCompoundPaddingBottom() {
        return super.getCompoundPaddingBottom() + bottomPadding;
    }

    @Override
    public int getCompoundPaddingTop() {
        return super.getCompoundPaddingTop() + topPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reset before super.onMeasure so the padding of the last pass does not build up.
        topPadding = 0;
        bottomPadding = 0;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The top padding is added before the bottom one is computed, so the bottom rounds a
        // height that already contains the top padding.
        int measuredHeight = getMeasuredHeight();
        measuredHeight += computeTopPadding();
        measuredHeight += computeBottomPadding(measuredHeight);

        setMeasuredDimension(getMeasuredWidth(), measuredHeight);

        // Runs with the padded height, so the allowed lines fit inside the grid padding as well.
        applyMaxLines(measuredHeight, MeasureSpec.getMode(heightMeasureSpec));
    }
}
