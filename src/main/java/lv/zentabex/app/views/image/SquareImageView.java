/*
 * A RoundImageView, so rounded corners still apply, whose height is measured under its width's
 * constraint, making it square whenever that constraint fixes a size.
 */
package lv.zentabex.app.views.image;

import android.content.Context;
import android.util.AttributeSet;

public class SquareImageView extends RoundImageView {
    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The real heightMeasureSpec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
