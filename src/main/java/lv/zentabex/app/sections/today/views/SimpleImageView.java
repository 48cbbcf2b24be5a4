/*
 * Shows a card picture in a single ImageView. In the list state it uses the fixed card height with
 * center crop. Otherwise the height is derived from the screen width and the picture's aspect
 * ratio, and the image is stretched with FIT_XY. onMeasure rewrites the layout params on each
 * pass, and forced sizes, when set, bypass that logic.
 */
package lv.zentabex.app.sections.today.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class SimpleImageView extends TodayCardImageView {

    ImageView imageView;
    /**
     * -1 means not forced. When either forced size is set, that size replaces the matching layout
     * param and the aspect logic is skipped.
     */
    private int forcedWidth = -1;
    private int forcedHeight = -1;

    /**
     * Like the other constructors, this one reaches the superclass three-argument constructor,
     * which calls init.
     */
    public SimpleImageView(Context context) {
        super(context);
    }

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.today_card_image_view, this);
        imageView = view.findViewById(R.id.image_view);
    }

    @Override
    public void loadImage() {
        Glide
                .with(getContext())
                .load(getPicUrl())
                .centerCrop()
                .into(imageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (forcedWidth != -1 || forcedHeight != -1) {
            // A side that is not forced keeps its current layout param.
            getLayoutParams().width = forcedWidth == -1 ? getLayoutParams().width : forcedWidth;
            getLayoutParams().height = forcedHeight == -1 ? getLayoutParams().height : forcedHeight;
        } else {
            int newHeight;
            if (state == State.IN_LIST) {
                // If we are in today list we paint maximum allowed height
                newHeight = getResources().getDimensionPixelSize(R.dimen.today_card_image_view_fixed_height);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // The width used is the full screen width in pixels, not the width this view was
                // measured at.
                int actualWidth = getResources().getDisplayMetrics().widthPixels;
                // If we are in today card open we paint proper height
                if (getPicHeight() == 0 || getPicWidth() == 0) {
                    newHeight = 0;
                } else {
                    // A -1 on either side means the size is unknown and falls back to the fixed
                    // height. For example, with a 1080px screen, an 800x600 picture gets
                    // 1080*600/800 = 810px.
                    if (getPicHeight() != -1 && getPicWidth() != -1) {
                        newHeight = actualWidth * getPicHeight() / getPicWidth();
                    } else {
                        newHeight = getResources().getDimensionPixelSize(R.dimen.today_card_image_view_fixed_height);
                    }
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The layout editor preview gets a fixed 192dp.
            if (!isInEditMode()) {
                getLayoutParams().height = newHeight;
            } else {
                getLayoutParams().height = MetricsHelper.dpToPxRound(192);
            }
        }
    }

    /**
     * Background color and image resource go to the inner ImageView, not to the layout around it.
     */
    @Override
    public void setBackgroundColor(int color) {
        imageView.setBackgroundColor(color);
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }
}
