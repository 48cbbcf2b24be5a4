/*
 * Separator entry in the list; the companion factories build a centred or right-aligned divider.
 */
package lv.zentabex.app.sections.more.data.models

import lv.zentabex.app.sections.more.base.Item

data class MoreDivider(
    val alignment: Alignment
) : Item() {

    enum class Alignment {
        Center, Right
    }

    companion object {
        fun center() = MoreDivider(Alignment.Center)
        fun right() = MoreDivider(Alignment.Right)
    }

}
