/*
 * Base of all rows; viewType doubles as the layout resource.
 */
package lv.zentabex.app.sections.profile.gdpr

import androidx.annotation.LayoutRes

sealed class PolicyItem {

    @get:LayoutRes
    abstract val viewType: Int

}
