/*
 * A text view for error messages that shows the given reason and hides itself when there is none,
 * drawn in the primaryDark color.
 */
package lv.zentabex.app.sections.profile.users.userdefault.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import lv.zentabex.app.R

class ErrorView : TextView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setTextColor(ContextCompat.getColor(context, R.color.primaryDark))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    /**
     * A null reason collapses the view with GONE so it takes no layout space, while any non-null
     * text, even empty, makes it visible.
     */
    fun setError(reason: String?) {
        text = reason
        visibility = if (reason == null) View.GONE else View.VISIBLE
    }

    companion object
}
