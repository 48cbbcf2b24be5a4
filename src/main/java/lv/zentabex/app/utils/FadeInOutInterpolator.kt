/*
 * Ramps linearly from 0 to 1 over the first tenth, holds at 1, and falls back to 0 over the last
 * tenth, so 0.05 and 0.95 both give 0.5.
 */
package lv.zentabex.app.utils

import android.view.animation.Interpolator

class FadeInOutInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {

        var output = 1f

        if (input <= 0.1f) {
            output = 10f * input
        } else if (input >= 0.9f) {
            output = 1 - 10 * (input - 0.9f)
        }

        return output
    }
}
