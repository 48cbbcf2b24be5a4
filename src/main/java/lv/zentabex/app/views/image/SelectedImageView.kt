/*
 * Tints the image with a solid color while it is selected by setting a source-atop color filter,
 * and removes the filter when it is deselected.
 */
package lv.zentabex.app.views.image

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import lv.zentabex.app.R

class SelectedImageView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * This is read only inside setSelected, so changing it applies at the next selection change,
     * not at once.
     */
    var selectedColor: Int = ResourcesCompat.getColor(resources, R.color.zentabex_orange, null)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if(this.isSelected) {
            colorFilter = null
            colorFilter = PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            colorFilter = null
        }
    }
}
