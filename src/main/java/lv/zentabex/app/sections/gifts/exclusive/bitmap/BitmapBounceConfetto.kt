/*
 * Draws a bitmap confetto that falls until it reaches the bottom of its bound and then bounces
 * there. drawInternal runs a small state machine (none, UP, DOWN) and keeps lastY between frames,
 * so each frame's movement is the change in y since the previous frame.
 */
package lv.zentabex.app.sections.gifts.exclusive.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect

import com.github.jinatonic.confetti.confetto.BitmapConfetto

class BitmapBounceConfetto(private val bitmap: Bitmap) : BitmapConfetto(bitmap) {

    enum class Bounce {
        UP,
        DOWN
    }

    private lateinit var bound: Rect
    /**
     * Evaluated lazily on the first draw, so prepare must have set bound before then.
     */
    private val limit: Float by lazy {
        (bound.height() - bitmap.height).toFloat()
    }
    private var bounceState: Bounce? = null
    private var offset: Float = 0f
    private var speed: Float = .5f
    private val damping = .08f
    private var lastY: Float = 0f

    override fun drawInternal(
        canvas: Canvas?,
        matrix: Matrix?,
        paint: Paint?,
        x: Float,
        y: Float,
        rotation: Float,
        percentageAnimated: Float
    ) {
        // A fresh animation run resets the bounce so a reused confetto starts falling again.
        if (percentageAnimated == 0f) {
            offset = 0f
            bounceState = null
            speed = .5f
        }
        when (bounceState) {
            Bounce.UP -> {
                // Upward step shrinks as speed grows by damping each frame; once a frame moves
                // less than one pixel, the piece starts falling.
                val step = (y - lastY) / (speed * speed)
                offset += step
                speed += damping
                if (step < 1) {
                    bounceState = Bounce.DOWN
                }
                super.drawInternal(canvas, matrix, paint, x, limit - offset, rotation, percentageAnimated)
            }
            Bounce.DOWN -> {
                offset -= ((y - lastY) / (speed))
                speed -= damping
                // Touching the floor starts a new, slower rise from the base speed.
                if (offset <= 0) {
                    bounceState = Bounce.UP
                    speed = .5f
                }
                super.drawInternal(canvas, matrix, paint, x, limit - offset, rotation, percentageAnimated)
            }
            else -> {
                // Until the piece first passes the floor, it is drawn at its own falling position.
                if (limit < y) {
                    bounceState = Bounce.UP
                }
                super.drawInternal(canvas, matrix, paint, x, y, rotation, percentageAnimated)
            }
        }
        lastY = y;
    }

    override fun prepare(bound: Rect) {
        this.bound = bound
        val tmpBound = Rect(bound)
        // Doubles the bottom handed to the base class so y keeps advancing past the visible floor
        // while this class draws at limit - offset.
        tmpBound.bottom *= 2
        super.prepare(tmpBound)
    }
}
