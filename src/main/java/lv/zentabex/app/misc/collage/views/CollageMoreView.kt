/*
 * Shows a collage item's small image under a half-transparent black layer carrying a centered
 * white label such as "+3" for a count of 3. The image view is added first and the text view
 * second, so the label and its tinted background fill the whole cell on top of the picture.
 */
package lv.zentabex.app.misc.collage.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.items.CollageItem
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.setTextAppearance
import org.jetbrains.anko.textColor

class CollageMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var imageView: CollageImageView

    private var countView: TextView

    init {
        imageView = ankoView({ CollageImageView(it) }, 0) {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        }
        countView = ankoView({ AppCompatTextView(it) }, 0) {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            setTextAppearance(R.style.TextAppearance_Zentabex_Title)
            // Alpha 0x7f out of 0xff makes the black backdrop about half transparent, dimming the
            // picture behind the label.
            backgroundColor = Color.parseColor("#7f000000")
            textColor = Color.WHITE
            gravity = Gravity.CENTER
        }
    }

    /**
     * Always loads the small variant; count is printed as given, so 0 shows "+0" and -2 shows
     * "+-2".
     */
    fun setItem(item: CollageItem, count: Int) {
        imageView.setItem(item, false)
        countView.text = "+$count"
    }
}
