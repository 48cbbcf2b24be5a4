/*
 * Holds one rating category's id together with its icon and title resource ids.
 */
package lv.zentabex.app.sections.rate.fab

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CategoryItem(
    val categoryId: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
)
