package lv.zentabex.app.views.aspectratio

/**
 * Preserve view's aspect ratio.
 */
object AspectRatio {
    // region constant values
    // region measurement types
    const val MEASUREMENT_WIDTH = 0
    const val MEASUREMENT_HEIGHT = 1
    // endregion

    // region default attributes
    const val DEFAULT_ASPECT_RATIO = 1f
    const val DEFAULT_ASPECT_RATIO_ENABLED = false
    /**
     * Width leads unless set otherwise, so height is derived from width.
     */
    const val DEFAULT_DOMINANT_MEASUREMENT = MEASUREMENT_WIDTH
    // endregion
    // endregion

    /**
     * Dominant measurement for [AspectRatioView].
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Measurement
}
