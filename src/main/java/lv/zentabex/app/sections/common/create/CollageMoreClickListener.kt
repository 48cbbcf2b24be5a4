/*
 * Opens the same media editing screen as an item tap when the collage's more control is tapped,
 * passing only the bound content's id.
 */
package lv.zentabex.app.sections.common.create

import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.sections.common.create.medias.CreateContentMediasActivity

class CollageMoreClickListener(private val view: CollageView, private val content: Content) : CollageView.OnMoreClickListener {

    override fun onMoreClick() {
        CreateContentMediasActivity.Builder(view.context)
            .contentId(content.id)
            .open()
    }
}
