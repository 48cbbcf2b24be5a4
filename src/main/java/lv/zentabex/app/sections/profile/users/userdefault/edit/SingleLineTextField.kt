/*
 * A TextField that inflates the shared text-input layout and keeps its input on one line.
 */
package lv.zentabex.app.sections.profile.users.userdefault.edit

import android.content.Context
import android.util.AttributeSet
import lv.zentabex.app.R

class SingleLineTextField : TextField {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle, R.layout.profile_input_text) {
        input.setSingleLine(true)
    }

    /**
     * Both shorter constructors end in the three-argument one, so the single-line setting is
     * applied however the view is created.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)
}
