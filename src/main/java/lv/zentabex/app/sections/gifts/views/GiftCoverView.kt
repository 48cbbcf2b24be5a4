/*
 * A FrameLayout that stacks a shadow, a cover and a ribbon image and lets the user drag the cover
 * away with one touch gesture. onTouchEvent records where the finger went down. Each move then
 * translates the whole view with the finger. Once the finger is more than 15dp above its start,
 * the view also rotates toward the drag direction and the shadow fades. On up or cancel it either
 * animates back to rest or flings off screen through openCover, which sets coverOpened and
 * notifies onCoverOpenListener.
 */
package lv.zentabex.app.sections.gifts.views

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import lv.zentabex.app.R
import lv.zentabex.app.sections.gifts.data.Gift
import lv.zentabex.app.sections.gifts.data.Ribbon
import lv.zentabex.app.utils.helpers.MetricsHelper
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import timber.log.Timber
import kotlin.math.atan2
import kotlin.math.floor
import kotlin.math.min

class GiftCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {


    private lateinit var coverView: ImageView
    private lateinit var ribbonView: ImageView
    private lateinit var shadowView: ImageView

    var onCoverOpenListener: OnCoverOpenListener? = null
    /**
     * Screen coordinates of the press; its x is moved along with the finger while the drag stays
     * below the upward threshold.
     */
    private val downRawPoint = PointF(0f, 0f)
    private val downLocalPoint = PointF(0f, 0f)
    private var lastTouchTime: Long = 0L
    /**
     * Set when a down comes within 300ms of the previous down, and cleared by the next up or
     * cancel.
     */
    private var doubleTapPending = false
    private var shouldOpenCover = false
    /**
     * Non-null only while the current drag is past the upward threshold; it serves as a marker and
     * its value is not read here.
     */
    private var rotationOrigin: PointF? = null
    /**
     * Once the drag falls back below the threshold, the remaining moves of that gesture are
     * ignored until the next down.
     */
    private var rotationStartPoint = false
    /**
     * Only ever set to true, in openCover; it keeps a double-tap release from pulling back a cover
     * that is already flying.
     */
    private var coverOpened = false


    /**
     * Children are added in this order, so the shadow is drawn beneath the cover and the ribbon
     * above it.
     */
    init {
        with(AnkoContext.createDelegate(this)) {
            shadowView = imageView {
                imageResource = R.drawable.vaka_ena
            }
            coverView = imageView {
                imageResource = R.drawable.diz0_vaks
            }
            ribbonView = imageView {
                imageResource = R.drawable.krs0_bante
            }
        }
    }

    fun setGift(gift: Gift) {
        coverView.imageResource = gift.cover
    }

    fun setRibbon(ribbon: Ribbon) {
        ribbonView.imageResource = ribbon.simple
    }

    /**
     * Animates this whole view, shadow and ribbon included, over 300ms to the given offset and
     * rotation while fading it out; the listener is called at once, not when the animation ends.
     */
    private fun openCover(translationX: Float, translationY: Float, rotation: Float) {
        coverOpened = true
        animate().setDuration(300).translationY(translationY)
                .translationX(translationX)
                .rotation(rotation)
                .alpha(0f)
        onCoverOpenListener?.onCoverOpened()
    }


    // Angle of the line from (x1, y1) to (x2, y2) in degrees, normalized to [0, 360) and rounded to 0.1
    private fun angleDegrees(x1: Double, y1: Double, x2: Double, y2: Double): Int {
        val angle = atan2(y2 - y1, x2 - x1) * 180 / Math.PI
        return (floor(((angle + 360) % 360) * 10 + 0.5) / 10.0).toInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking removes the pointer-index bits, so multi-touch variants compare equal to the
        // base actions.
        val action = event.action and MotionEvent.ACTION_MASK
        // Negative: a dy below it means the finger is more than 15dp above the press point.
        val maxOffset = -MetricsHelper.dpToPxRound(15f)
        val displayMetrics = resources.displayMetrics
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if ((System.currentTimeMillis() - lastTouchTime) < 300) {
                    doubleTapPending = true
                }
                rotationStartPoint = false
                rotationOrigin = null
                lastTouchTime = System.currentTimeMillis()
                downRawPoint.set(event.rawX, event.rawY)
                downLocalPoint.set(event.x, event.y)
                return true
            }
            MotionEvent.ACTION_UP -> {
            }
            MotionEvent.ACTION_MOVE -> {
                if (rotationStartPoint) {
                    return true
                }
                val dx = event.rawX - downRawPoint.x
                val dy = event.rawY - downRawPoint.y
                val isSwipingUp = dy < maxOffset
                // dy 0 gives alpha 1, and dy equal to maxOffset gives alpha 0.
                shadowView.alpha = 1f - 1f * dy / maxOffset

                // Until the upward threshold is crossed, dx therefore counts only from where the
                // upward swipe began.
                if (!isSwipingUp) {
                    downLocalPoint.x = event.x
                    downRawPoint.x = event.rawX
                }

                shouldOpenCover = isSwipingUp && (dy < -MetricsHelper.dpToPxRound(60f) || dx > MetricsHelper.dpToPxRound(60f) || dx < -MetricsHelper.dpToPxRound(60f))

                if (isSwipingUp) {
                    if (rotationOrigin == null) {
                        rotationOrigin = PointF(event.rawX, event.rawY)
                    }
                    // Measured as if the drag started at screen centre: straight up gives atan2
                    // -90, normalized to 270, so rotation 360 (upright); up-right at 45 degrees
                    // gives 315, so rotation 405.
                    rotation = 90 + angleDegrees((displayMetrics.widthPixels / 2).toDouble(), (displayMetrics.heightPixels / 2).toDouble(), (displayMetrics.widthPixels / 2 + dx).toDouble(), (displayMetrics.heightPixels / 2 + dy).toDouble()).toFloat()
                } else if (rotationOrigin != null) {
                    // Swipe fell back below the threshold: snap the cover back into place
                    rotationStartPoint = true
                    rotationOrigin = null
                    if (rotation > 180) {
                        animate().rotation(360f).translationX(0f).translationY(0f)
                    } else {
                        animate().rotation(0f).translationX(0f).translationY(0f)
                    }
                    shadowView.animate().alpha(1f)
                }
                // min keeps the view from following the finger below its start.
                translationY = min(0f, dy)
                translationX = if (isSwipingUp) dx else 0f
            }
            MotionEvent.ACTION_CANCEL -> {
            }
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (doubleTapPending) {
                // This timing check only logs; the branch always resets the pending flag.
                if ((System.currentTimeMillis() - lastTouchTime) < 100) {
                    Timber.d("Double Tap")
                }
                doubleTapPending = false
                // A cover already flung by the first tap keeps flying.
                if (!coverOpened) {
                    animate().translationX(0f).translationY(0f).rotation(if (rotation > 180) 360f else 0f)
                    shadowView.animate().alpha(1f)
                }
            } else if ((System.currentTimeMillis() - lastTouchTime) < 100) {
                val translationY = (-displayMetrics.heightPixels / 2).toFloat()
                val isLeft = translationX < 0
                val translationX = if (isLeft) -displayMetrics.widthPixels / 2 else displayMetrics.widthPixels / 2

                val rotation = if (isLeft) this.rotation - 90 else this.rotation + 90
                openCover(translationX.toFloat(), translationY, rotation)
            } else if (!shouldOpenCover) {
                animate().translationX(0f).translationY(0f).rotation(if (rotation > 180) 360f else 0f)
                shadowView.animate().alpha(1f)
            } else {
                // With a 1080x1920 screen and a leftward drag, the cover flies to (-540, -960) and
                // turns a further -90 degrees.
                val translationY = (-displayMetrics.heightPixels / 2).toFloat()
                val isLeft = translationX < 0
                val translationX = if (isLeft) -displayMetrics.widthPixels / 2 else displayMetrics.widthPixels / 2

                val rotation = if (isLeft) this.rotation - 90 else this.rotation + 90

                openCover(translationX.toFloat(), translationY, rotation)
            }


            return true
        }
        return true
    }


    interface OnCoverOpenListener {
        fun onCoverOpened()
    }


}
