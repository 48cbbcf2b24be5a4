/*
 * Draws a bitmap confetto that rotates around its centre and grows with animation progress,
 * reaching full size when percentageAnimated is 1.
 */
package lv.zentabex.app.sections.gifts.exclusive.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.github.jinatonic.confetti.confetto.Confetto

class BitmapStretchConfetto(private val bitmap: Bitmap) : Confetto() {
    private val pivotX = bitmap.width / 2f
    private val pivotY = bitmap.height / 2f

    override fun drawInternal(
            canvas: Canvas, matrix: Matrix, paint: Paint, x: Float, y: Float, rotation: Float, percentageAnimated: Float) {
        // Translate to the location of this confetto.
        matrix.preTranslate(x, y)

        // Rotate around the center of this confetto.
        matrix.preRotate(rotation, pivotX, pivotY)

        // Scale
        matrix.preScale(percentageAnimated, percentageAnimated)

        // Simply draw the bitmap!
        canvas.drawBitmap(bitmap, matrix, paint)
    }

    override fun getHeight(): Int {
        return bitmap.height
    }

    override fun getWidth(): Int {
        return bitmap.width
    }
}
