package lv.zentabex.app.views.aspectratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import lv.zentabex.app.R;

/**
 * An image view that can use a provided aspect ratio (width over height) when calculating its
 * measurements: the dominant measurement is taken from the spec and the other follows from it.
 * While disabled, it measures as a plain image view.
 */
public class AspectRatioImageView extends AppCompatImageView {
    private float aspectRatio = AspectRatio.DEFAULT_ASPECT_RATIO;
    private boolean aspectRatioEnabled = AspectRatio.DEFAULT_ASPECT_RATIO_ENABLED;
    @AspectRatio.Measurement
    private int dominantMeasurement = AspectRatio.DEFAULT_DOMINANT_MEASUREMENT;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView);
        aspectRatio = a.getFloat(R.styleable.AspectRatioView_aspect_ratio, AspectRatio.DEFAULT_ASPECT_RATIO);
        aspectRatioEnabled = a.getBoolean(R.styleable.AspectRatioView_aspect_ratio_enabled, AspectRatio.DEFAULT_ASPECT_RATIO_ENABLED);
        setDominantMeasurement(a.getInt(R.styleable.AspectRatioView_dominant_measurement, AspectRatio.DEFAULT_DOMINANT_MEASUREMENT));
        a.recycle();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * The ratio is ignored while disabled, so only relayout when it takes effect.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (aspectRatioEnabled) {
            requestLayout();
        }
    }

    public boolean isAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    @AspectRatio.Measurement
    public int getDominantMeasurement() {
        return dominantMeasurement;
    }

    /**
     * Only the two measurement constants pass; an unknown XML value fails construction.
     */
    public void setDominantMeasurement(@AspectRatio.Measurement int dominantMeasurement) {
        if (dominantMeasurement != AspectRatio.MEASUREMENT_WIDTH && dominantMeasurement != AspectRatio.MEASUREMENT_HEIGHT) {
            throw new IllegalArgumentException("Invalid measurement type.");
        }
        this.dominantMeasurement = dominantMeasurement;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!aspectRatioEnabled) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int measureSpecWidth = widthMeasureSpec;
        int measureSpecHeight = heightMeasureSpec;

        if (dominantMeasurement == AspectRatio.MEASUREMENT_WIDTH) {
            // Width 300 with ratio 1.5 gives height 200, exactly: a list row's wrap_content height
            // would otherwise take the drawable's (a placeholder colour's 1 px, to which Glide
            // then sizes its load).
            int specWidth = MeasureSpec.getSize(widthMeasureSpec);
            measureSpecHeight = MeasureSpec.makeMeasureSpec((int) (specWidth / aspectRatio),
                    MeasureSpec.EXACTLY);
        } else {
            // Height 200 with ratio 1.5 gives width 300.
            int specHeight = MeasureSpec.getSize(heightMeasureSpec);
            measureSpecWidth = MeasureSpec.makeMeasureSpec((int) (specHeight * aspectRatio),
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(measureSpecWidth, measureSpecHeight);
    }
}
