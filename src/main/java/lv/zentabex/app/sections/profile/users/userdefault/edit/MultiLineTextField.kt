/*
 * A TextField whose input wraps across lines, inflated from the same text-input layout as the
 * single-line field.
 */
package lv.zentabex.app.sections.profile.users.userdefault.edit

import android.content.Context
import android.util.AttributeSet
import lv.zentabex.app.R

class MultiLineTextField : TextField {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle, R.layout.profile_input_text) {
        input.setSingleLine(false)
        input.setMinLines(2)
        // The input starts at least two lines tall and grows with its content up to 512 lines.
        input.setMaxLines(512)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)
}
