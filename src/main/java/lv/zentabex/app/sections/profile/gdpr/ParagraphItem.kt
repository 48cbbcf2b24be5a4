/*
 * One policy paragraph. position is a var so the activity can mark the first and last items after
 * building the list.
 */
package lv.zentabex.app.sections.profile.gdpr

import lv.zentabex.app.R

data class ParagraphItem(
    val text: String,
    var position: Position = Position.None
) : PolicyItem() {

    sealed class Position {
        object None : Position()
        object First : Position()
        object Last : Position()
    }

    override val viewType: Int = R.layout.item_policy_paragraph

}
