/*
 * Draws a bitmap confetto that flips horizontally as it spins, using rotation to drive a
 * horizontal scale that gives a fake 3D turn.
 */
package lv.zentabex.app.sections.gifts.exclusive.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.github.jinatonic.confetti.confetto.Confetto

import kotlin.math.abs

class Bitmap3DConfetto(private val bitmap: Bitmap) : Confetto() {
    private val pivotY = bitmap.height / 2f

    override fun drawInternal(canvas: Canvas, matrix: Matrix, paint: Paint, x: Float, y: Float, rotation: Float, percentageAnimated: Float) {
        // Horizontal scale in [-1, 1] derived from the rotation, giving a flipping effect
        var size = ((rotation % 720) - 180) / 180
        // Folds the rotation into a triangle wave: for rotation 0 size is -1, for 360 it is 1, for
        // 450 it is 0.5 and for 540 it is 2, which folds back to 0.
        if (size > 1) {
            size = 1 - (size - 1)
        }
        val translateX = (width * size) / 2
        // Shifts the origin by half the scaled width: rightwards when mirrored, leftwards
        // otherwise.
        if (size < 0) {
            matrix.preTranslate(x + abs(translateX), y)
        } else {
            matrix.preTranslate(x - abs(translateX), y)
        }
        matrix.preRotate(rotation, 0f, pivotY)
        matrix.preScale(size, 1f)
        canvas.drawBitmap(bitmap, matrix, paint)
    }

    override fun getHeight(): Int {
        return bitmap.height
    }

    override fun getWidth(): Int {
        return bitmap.width
    }
}
