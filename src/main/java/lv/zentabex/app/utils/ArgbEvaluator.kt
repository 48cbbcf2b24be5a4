/*
 * Fixes start and end colours so callers interpolate by fraction alone.
 */
package lv.zentabex.app.utils

class ArgbEvaluator(val startValue: Int, val endValue: Int) : android.animation.ArgbEvaluator() {
    fun evaluate(fraction: Float) = evaluate(fraction, startValue, endValue) as Int
}
