/*
 * LinearLayout whose content is view_full_screen_progress_bar inflated into itself. Both shorter
 * constructors chain to the three-argument one, so every construction path inflates that layout
 * exactly once.
 */
package lv.zentabex.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import lv.zentabex.app.R

class FullScreenProgressBar : LinearLayout {

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(this.context, R.layout.view_full_screen_progress_bar, this)
    }
}
