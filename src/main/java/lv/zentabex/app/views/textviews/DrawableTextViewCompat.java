/*
 * Lets a text view set compound drawables from its own XML attributes, read once in the
 * constructors that receive an AttributeSet. The drawables are placed with intrinsic bounds; any
 * attribute left out leaves its slot empty. The constructor that takes only a context reads no
 * attributes.
 */
package lv.zentabex.app.views.textviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

import lv.zentabex.app.R;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class DrawableTextViewCompat extends AppCompatTextView {

    public DrawableTextViewCompat(Context context) {
        super(context);
    }

    public DrawableTextViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        readDrawableAttributes(context, attrs);
    }

    public DrawableTextViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readDrawableAttributes(context, attrs);
    }

    private void readDrawableAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray drawableAttrs = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextViewCompat);
            // Start and end go to the left and right slots, whatever the layout direction.
            Drawable startDrawable = drawableAttrs.getDrawable(R.styleable.DrawableTextViewCompat_compatDrawableStart);
            Drawable endDrawable = drawableAttrs.getDrawable(R.styleable.DrawableTextViewCompat_compatDrawableEnd);
            Drawable bottomDrawable = drawableAttrs.getDrawable(R.styleable.DrawableTextViewCompat_compatDrawableBottom);
            // The top drawable is read inline, and all four slots are replaced together.
            setCompoundDrawablesWithIntrinsicBounds(startDrawable, drawableAttrs.getDrawable(R.styleable.DrawableTextViewCompat_compatDrawableTop), endDrawable, bottomDrawable);
            drawableAttrs.recycle();
        }
    }

    /**
     * Sets only the left drawable and clears the top, right and bottom slots, including any set
     * from XML.
     */
    public void setDrawableLeftCompat(final @DrawableRes int drawableStartId) {
        setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(drawableStartId), null, null, null);
    }
}
