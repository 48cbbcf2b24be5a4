/*
 * Item for the top image row; it carries only its layout id.
 */
package lv.zentabex.app.sections.profile.gdpr

import lv.zentabex.app.R

class ImageItem : PolicyItem() {

    override val viewType = R.layout.item_policy_image

}
