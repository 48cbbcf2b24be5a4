/*
 * Abstract base activity for pickers, holding the shared RESULT key constant.
 */
package lv.zentabex.app.sections.common.picker.base

import lv.zentabex.app.BaseActivity

abstract class BasePickerActivity : BaseActivity() {

    companion object {
        @JvmField val RESULT = "result"
    }
}
