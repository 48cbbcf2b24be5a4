/*
 * Callback that presents list holders call with the clicked item.
 */
package lv.zentabex.app.sections.presents

import lv.zentabex.app.sections.presents.models.PresentsItem

interface OnPresentsItemClickListener {

    fun onItemClicked(item: PresentsItem)
}
