/*
 * LinearLayout that inflates view_label_progress_bar into itself and keeps the TextView with id
 * label. Callers change that text with setLabel, passing a string resource. Every constructor
 * chains to the three-argument one, which inflates before the lookup.
 */
package lv.zentabex.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import lv.zentabex.app.R

class LabelProgressBar : LinearLayout {

    private val labelView: TextView

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(this.context, R.layout.view_label_progress_bar, this)

        // The lookup must follow the inflate; the cast throws if the layout has no TextView with
        // this id.
        labelView = findViewById<View>(R.id.label) as TextView
    }

    fun setLabel(@StringRes stringRes: Int) {
        labelView.setText(stringRes)
    }
}
