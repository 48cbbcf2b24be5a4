package lv.zentabex.app.sections.profile.gdpr

import lv.zentabex.app.R

/**
 * The policy's main title, shown above its paragraphs.
 */
data class TitleItem(val title: String) : PolicyItem() {

    override val viewType: Int = R.layout.item_policy_title

}
