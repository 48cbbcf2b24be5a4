/*
 * Makes a ViewPager swipe from anywhere outside the centred gift column while touches inside it go
 * through the normal interception.
 */
package lv.zentabex.app.sections.gifts.opener

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import org.jetbrains.anko.dimen

import lv.zentabex.app.R

class GiftViewPager @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ViewPager(context, attributeSet) {

    // Touches outside the centered gift area are intercepted so they always page
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val sideSpace = resources.displayMetrics.widthPixels - context.dimen(R.dimen.gift_max_width)
        // Screens narrower than the gift width fall back to default handling.
        if (sideSpace < 0) {
            return super.onInterceptTouchEvent(event)
        }
        // With a 1080 px screen and a 600 px gift width, startX is 240 and endX is 840, so a touch
        // at x = 100 is always taken for paging.
        val startX = sideSpace / 2
        val endX = startX + context.dimen(R.dimen.gift_max_width)
        val xRange = startX..endX
        return if (xRange.contains(event.x.toInt())) super.onInterceptTouchEvent(event) else true
    }
}
