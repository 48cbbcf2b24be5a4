/*
 * Holds only the string resource id shown as a subheader's title.
 */
package lv.zentabex.app.sections.presents.models

import androidx.annotation.StringRes

data class SubHeaderItem(@StringRes val title: Int)
