/*
 * Holds the icon, title and text resources for a section's state, plus an optional button whose
 * text and click listener may both be null.
 */
package lv.zentabex.app.utils.section

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class SectionState(
    @DrawableRes val iconResource: Int,
    @StringRes val titleResource: Int,
    @StringRes val textResource: Int,
    val addPostfix: Boolean = false,
    @StringRes val buttonResource: Int? = null,
    val buttonListener: View.OnClickListener? = null
)
