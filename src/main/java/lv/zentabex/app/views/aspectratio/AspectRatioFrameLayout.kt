package lv.zentabex.app.views.aspectratio

import android.content.Context
import android.util.AttributeSet
import android.view.ViewManager
import android.widget.FrameLayout
import lv.zentabex.app.R
import org.jetbrains.anko.internals.AnkoInternals

/**
 * A special kind of layout that has the ability to use
 * provided aspect ratio when calculating its measurements.
 *
 * That, for example, gives ability to have a SQUARE layout
 * by providing its height instead of width, since
 * dimension are ignored when `match_parent` is used.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Layout's target aspect ratio.
     */
    var aspectRatio = AspectRatio.DEFAULT_ASPECT_RATIO
        set(value) {
            field = value

            // The ratio is ignored while disabled, so only relayout when it takes effect.
            if (aspectRatioEnabled) {
                requestLayout()
            }
        }

    /**
     * Flag whenever layout calculates its dimensions
     * using aspect ratio or not.
     *
     * See [AspectRatioFrameLayout] for more information.
     */
    var aspectRatioEnabled = AspectRatio.DEFAULT_ASPECT_RATIO_ENABLED
        set(value) {
            field = value

            // Toggling switches between plain and ratio measuring, so always relayout.
            requestLayout()
        }

    /**
     * Measurement type that should be used to
     * calculate layout's dimensions.
     */
    @AspectRatio.Measurement
    var dominantMeasurement = AspectRatio.DEFAULT_DOMINANT_MEASUREMENT
        set(value) {
            // Only the two measurement constants pass. An unknown XML value fails construction,
            // since init goes through this setter.
            if (value !in arrayOf(AspectRatio.MEASUREMENT_HEIGHT, AspectRatio.MEASUREMENT_WIDTH)) {
                throw IllegalArgumentException("Invalid measurement type.")
            }

            field = value

            requestLayout()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView).apply {
            aspectRatio = getFloat(R.styleable.AspectRatioView_aspect_ratio, AspectRatio.DEFAULT_ASPECT_RATIO)
            aspectRatioEnabled = getBoolean(R.styleable.AspectRatioView_aspect_ratio_enabled, AspectRatio.DEFAULT_ASPECT_RATIO_ENABLED)
            dominantMeasurement = getInt(R.styleable.AspectRatioView_dominant_measurement, AspectRatio.DEFAULT_DOMINANT_MEASUREMENT)
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // While disabled, this measures as a plain FrameLayout.
        if (!aspectRatioEnabled) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val specHeight = MeasureSpec.getSize(heightMeasureSpec)

        var measureSpecWidth = widthMeasureSpec
        var measureSpecHeight = heightMeasureSpec

        when (dominantMeasurement) {
            AspectRatio.MEASUREMENT_WIDTH -> {
                // The ratio is width over height: width 300 with ratio 1.5 gives height 200, and
                // any fraction is truncated. The height's own mode is kept, so AT_MOST makes this
                // only a cap.
                measureSpecHeight = MeasureSpec.makeMeasureSpec(
                        (specWidth / aspectRatio).toInt(),
                        MeasureSpec.getMode(heightMeasureSpec)
                )
            }

            AspectRatio.MEASUREMENT_HEIGHT -> {
                // Height 200 with ratio 1.5 gives width 300.
                measureSpecWidth = MeasureSpec.makeMeasureSpec(
                        (specHeight * aspectRatio).toInt(),
                        MeasureSpec.getMode(widthMeasureSpec)
                )
            }

            else -> {
                // The setter admits only the two constants, so this is not reached through it.
                throw IllegalStateException("Unknown measurement with ID $dominantMeasurement")
            }
        }

        super.onMeasure(measureSpecWidth, measureSpecHeight)
    }
}

inline fun ViewManager.aspectRatioFrameLayout(theme: Int = 0) = aspectRatioFrameLayout(theme) {}

/**
 * init runs before the layout is added to the parent.
 */
inline fun ViewManager.aspectRatioFrameLayout(theme: Int = 0, init: AspectRatioFrameLayout.() -> Unit): AspectRatioFrameLayout {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val layout = AspectRatioFrameLayout(context)
    layout.init()
    AnkoInternals.addView(this, layout)
    return layout
}
